/*
 * Lets the user pick a set of users from a list shown inside a bottom sheet, then hands the picks
 * back to whoever set the shared callback. onCreate reads a button label and a list of user ids
 * from the arguments and starts a lookup by those ids. onViewCreated binds the views, attaches the
 * list adapter, routes the view model's two LiveData streams into handler objects, and wires the
 * sheet, search box and buttons. Item clicks toggle entries in selectedUsers. The enter card sends
 * that list to usersCallback and pops the back stack.
 */
package com.zalritra.heavenappandroid.ui.screens

import app.ui.handlers.SearchUserAdapter
import app.ui.handlers.SpecificUserAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model2.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.EnterAnimationCoroutine
import app.ui2.ListItemListener
import app.ui2.ListLoadedHandler
import app.ui2.ScreenSheetCallback
import app.ui2.SearchTextWatcher3
import app.ui2.UserCallbacks
import app.ui2.UserListUpdater
import app.ui2.LiveDataObserver2
import app.ui2.CallbackObserver
import app.social.SearchViewModel5

class SpecificUsersFragment : Fragment(R.layout.fragment_specific_users), ListItemListener,
    UserCallbacks {

    lateinit var whiteBackground: View

    private lateinit var btnsBottomBar: ConstraintLayout
    private lateinit var inputBottomBar: ConstraintLayout
    lateinit var addNewUsersCardView: MaterialCardView
    private lateinit var enterCardView: CardView
    private lateinit var enterText: TextView
    lateinit var enterBackgroundImageView: ImageView
    lateinit var backgroundImageView: ImageView
    lateinit var recyclerView: RecyclerView
    private lateinit var cancelBtn: View
    lateinit var editText: EditText
    private lateinit var cancelEditTextView: View

    private lateinit var mainBottomSheet: LinearLayout
    /**
     * Lazy because mainBottomSheet is only assigned in onViewCreated; reading this earlier would
     * touch an unset lateinit and throw.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(mainBottomSheet)
    }
    /**
     * Kept in step with the sheet's draggable flag by onDismiss and onRetry.
     */
    @JvmField var sheetExpanded: Boolean = true
    @JvmField
    var job: Job? = null

    // The list is shown inside the bottom sheet, so the list itself does not scroll
    private val nonScrollableLayoutManager by lazy {
        `SpecificUsersFragment$nonScrollableLayoutManager$2$1`(this)
    }
    /**
     * Calls requireContext on first access, so it must first be read while the fragment is
     * attached.
     */
    val userAdapter by lazy { SearchUserAdapter(requireContext(), this) }
    /**
     * Gets the current display width in pixels when first read, which also needs an attached
     * activity.
     */
    val shareAdapter: SpecificUserAdapter by lazy {
        SpecificUserAdapter(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }
    /**
     * Created on first read of value: in onCreate when arguments exist, otherwise in
     * onViewCreated.
     */
    @JvmField val viewModelLazy: Lazy<SearchViewModel5> = viewModel()
    private val viewModel: SearchViewModel5 get() = viewModelLazy.value

    // The sheet, adapter and bars under the names the picker's listeners read
    val behavior: BottomSheetBehavior<LinearLayout> get() = bottomSheetBehavior
    /**
     * Reading this value forces the userAdapter lazy above, so the same adapter instance is
     * shared.
     */
    @JvmField val userAdapterLazy: Lazy<SearchUserAdapter> = lazy { userAdapter }
    lateinit var usersBtnsBottomBarContainerConstraintLayout: ConstraintLayout
    lateinit var inputBottomBarContainerConstraintLayout: ConstraintLayout

    /**
     * Replaced in onCreate before any view exists, so this literal is never shown.
     */
    private var buttonText = "Next"

    private var userUidList: ArrayList<String> = arrayListOf()
    @JvmField val selectedUsers = arrayListOf<UserProfile>()

    companion object {
        private const val ARG_PARAM_1 = "arg_param_1"
        private const val ARG_PARAM_2 = "arg_param_2"

        // Static, so it outlives each fragment and is shared by all instances; when null, tapping
        // enter only closes the screen.
        @JvmField var usersCallback: ((List<UserProfile>) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttonText = getString(R.string.send)
        // Without arguments no lookup is started and the label stays the send string.
        arguments?.let { bundle ->
            buttonText = bundle.getString(ARG_PARAM_1) ?: getString(R.string.send)
            userUidList = bundle.getStringArrayList(ARG_PARAM_2) ?: arrayListOf()
            viewModel.searchUsersByUids(userUidList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        whiteBackground = view.findViewById(R.id.share_event_white_background)
        backgroundImageView = view.findViewById(R.id.share_event_background_image_view)
        recyclerView = view.findViewById(R.id.share_recycler_view)
        btnsBottomBar = view.findViewById(R.id.share_btns_bottom_bar)
        inputBottomBar = view.findViewById(R.id.share_input_bottom_bar)
        addNewUsersCardView = view.findViewById(R.id.share_add_new_card_view)
        enterCardView = view.findViewById(R.id.share_setup_home_screen_card_view)
        enterText = view.findViewById(R.id.share_setup_home_screen_text_view)
        enterBackgroundImageView =
            view.findViewById(R.id.share_setup_home_screen_background_image_view)
        cancelBtn = view.findViewById(R.id.share_cancel_btn)
        editText = view.findViewById(R.id.share_edit_text)
        cancelEditTextView = view.findViewById(R.id.share_edit_text_cancel_view)
        mainBottomSheet = view.findViewById(R.id.share_bottom_sheet)
        // The same bar views under the public names that outside listeners read.
        usersBtnsBottomBarContainerConstraintLayout = btnsBottomBar
        inputBottomBarContainerConstraintLayout = inputBottomBar

        recyclerView.layoutManager = nonScrollableLayoutManager
        recyclerView.adapter = shareAdapter

        viewModel.profilesLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver2(4, ListLoadedHandler(this))
        )
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner, CallbackObserver(3, UserListUpdater(this)))
        // With this set, hiding the sheet goes straight from expanded to hidden without stopping
        // at the collapsed state.
        bottomSheetBehavior.skipCollapsed = true
        // Posted so the flag is applied after the sheet view is laid out.
        mainBottomSheet.post { bottomSheetBehavior.isDraggable = true }
        // Runs the entry animation on the main thread as soon as the view is built.
        CoroutineScope(Dispatchers.Main).launch { EnterAnimationCoroutine(this@SpecificUsersFragment, null).invoke(this, null) }
        enterText.text = buttonText

        // Re-expands the sheet, e.g. after it was hidden.
        addNewUsersCardView.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        cancelEditTextView.setOnClickListener { editText.text.clear() }
        editText.addTextChangedListener(SearchTextWatcher3(this))

        enterCardView.setOnClickListener {
            // Passes selectedUsers itself rather than a copy, so the receiver sees the same list
            // object.
            usersCallback?.invoke(selectedUsers)
            parentFragmentManager.popBackStack()
        }
        bottomSheetBehavior.addBottomSheetCallback(ScreenSheetCallback(this))

        cancelBtn.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * Uses this fragment's root view token, so it only works while the view exists.
     */
    fun hideKeyboard() {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Relies on UserProfile equality: the first tap on a profile adds it and a second tap on an
     * equal profile removes it.
     */
    override fun onUserItemClick(userProfile: UserProfile, position: Int) {
        if (!selectedUsers.contains(userProfile)) {
            selectedUsers.add(userProfile)
        } else selectedUsers.remove(userProfile)
    }

    override fun onUserClick(userProfile: UserProfile) {
        // Removes the first equal entry; nothing happens if the profile was not selected.
        selectedUsers.remove(userProfile)
    }

    /**
     * Hidden sheet state: dragging is turned off so the sheet stays hidden until onRetry.
     */
    override fun onDismiss() {
        sheetExpanded = false
        bottomSheetBehavior.isDraggable = sheetExpanded
    }

    /**
     * Turns dragging back on and marks the sheet as expanded again.
     */
    override fun onRetry() {
        sheetExpanded = true
        bottomSheetBehavior.isDraggable = sheetExpanded
    }
}
