/*
 * A share screen for an event: its id comes in through the arguments, and a bottom sheet lets the
 * user search for users and pick them. Search results from SearchViewModel3 are passed to
 * FriendsListHandler2, and picks made in the lists are toggled in selectedUsers through the
 * listener callbacks. The adding and cancel clicks expand or collapse the sheet and swap which
 * bottom bar is visible. onViewCreated must bind the views before bottomSheetBehavior is first
 * read, because that lazy value reads mainBottomSheet.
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
import app.ui2.BottomSheetCoroutine
import app.ui2.FriendsListHandler2
import app.ui2.ListItemListener
import app.ui2.SearchTextWatcher
import app.ui2.SheetSlideListener
import app.ui2.UserCallbacks
import app.model2.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.social.SearchViewModel3
import app.listeners.ClickHandler

class ShareEventFragment : Fragment(R.layout.fragment_share_event), ListItemListener, UserCallbacks {
    private var param1: String? = null
    lateinit var whiteBackgroundView: View
    lateinit var backgroundImageView: ImageView
    lateinit var recyclerView: RecyclerView
    private lateinit var btnsBottomBar: ConstraintLayout
    private lateinit var inputBottomBar: ConstraintLayout
    lateinit var addNewUsersCardView: MaterialCardView
    private lateinit var enterCardView: CardView
    private lateinit var cancelBtn: View
    @JvmField
    var listener: Job? = null
    lateinit var editText: EditText
    private lateinit var cancelEditTextView: View
    private lateinit var mainBottomSheet: LinearLayout
    /**
     * First access must come after onViewCreated assigns mainBottomSheet; before that, reading the
     * lateinit throws UninitializedPropertyAccessException.
     */
    val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {

        BottomSheetBehavior.from(mainBottomSheet)
    }
    /**
     * Kept in step with the behavior's isDraggable, since onDismiss and onRetry always write both
     * together.
     */
    @JvmField var sheetDraggable = true

    // Layout manager that never scrolls vertically on its own
    private val nonScrollableLayoutManager by lazy {
        `ShareEventFragment$nonScrollableLayoutManager$2$1`(this)
    }
    /**
     * Lazy because requireContext throws IllegalStateException until the fragment is attached, so
     * the adapter can only be built once it is in use.
     */
    private val userAdapter: SearchUserAdapter by lazy {
        SearchUserAdapter(
            requireContext(),
            this
        )
    }
    /**
     * Gets the pixel width of the default display along with the context and this fragment as
     * listener.
     */
    private val gridAdapter: SpecificUserAdapter by lazy {
        SpecificUserAdapter(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }

    /**
     * Holds the users picked so far, in the order they were picked; membership goes by UserProfile
     * equality.
     */
    @JvmField val selectedUsers = ArrayList<UserProfile>()

    @JvmField val viewModel: Lazy<SearchViewModel3> = viewModel()

    // The views and adapters under the names the share screen's listeners read
    lateinit var usersBtnsBottomBarContainerConstraintLayout: ConstraintLayout
    lateinit var inputBottomBarContainerConstraintLayout: ConstraintLayout
    /**
     * adapter is the same Lazy object as userAdapterDelegate, so both give back the one
     * SearchUserAdapter held by userAdapter.
     */
    @JvmField val userAdapterDelegate: Lazy<SearchUserAdapter> = lazy { userAdapter }
    @JvmField val adapter: Lazy<SearchUserAdapter> = userAdapterDelegate
    @JvmField val gridAdapterDelegate: Lazy<SpecificUserAdapter> = lazy { gridAdapter }

    /** The id of the event to share (arg param1). */
    val argument: String? get() = param1

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Only removes; a user who is not in the list leaves it unchanged, since ArrayList.remove then
     * just returns false.
     */
    override fun onUserClick(user: UserProfile) {
        selectedUsers.remove(user)
    }

    override fun onDismiss() {
        sheetDraggable = false
        bottomSheetBehavior.isDraggable = sheetDraggable
    }

    override fun onRetry() {
        sheetDraggable = true
        bottomSheetBehavior.isDraggable = sheetDraggable
    }

    /**
     * Toggles the pick: a first click on user A adds A, a second click on A removes it, so this
     * path never puts a user in twice.
     */
    override fun onUserItemClick(user: UserProfile, position: Int) {
        if (!selectedUsers.contains(user)) {
            selectedUsers.add(user)
        } else {
            selectedUsers.remove(user)
        }
    }


    /**
     * requireView throws when the fragment has no view, so this can only be called between
     * onViewCreated and the view's destruction.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // param1 stays null when there are no arguments or the "param1" key is absent.
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        whiteBackgroundView = view.findViewById(R.id.share_event_white_background)
        backgroundImageView = view.findViewById(R.id.share_event_background_image_view)

        // bottom sheet related views
        recyclerView = view.findViewById(R.id.share_recycler_view)
        btnsBottomBar = view.findViewById(R.id.share_btns_bottom_bar)
        inputBottomBar = view.findViewById(R.id.share_input_bottom_bar)
        addNewUsersCardView = view.findViewById(R.id.share_add_new_card_view)
        enterCardView = view.findViewById(R.id.share_setup_home_screen_card_view)
        cancelBtn = view.findViewById(R.id.share_cancel_btn)
        editText = view.findViewById(R.id.share_edit_text)
        cancelEditTextView = view.findViewById(R.id.share_edit_text_cancel_view)
        mainBottomSheet = view.findViewById(R.id.share_bottom_sheet)
        usersBtnsBottomBarContainerConstraintLayout = btnsBottomBar
        inputBottomBarContainerConstraintLayout = inputBottomBar

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // builds a new FriendsListHandler2 for that result.
        viewModel.value.results.observe(viewLifecycleOwner) { FriendsListHandler2(this).invoke(it) }


        // The recycler shows the grid of chosen users through gridAdapter, not the search adapter.
        recyclerView.run {
            layoutManager = this@ShareEventFragment.nonScrollableLayoutManager
            adapter = gridAdapter
        }

        bottomSheetBehavior.skipCollapsed = true
        // Runs BottomSheetCoroutine with this fragment on the main thread.
        CoroutineScope(Dispatchers.Main).launch { BottomSheetCoroutine(this@ShareEventFragment) }

        // Switches to input mode: the sheet expands and the input bar takes the place of the
        // buttons bar, which becomes INVISIBLE and so keeps its layout space.
        addNewUsersCardView.setOnClickListener {
            backgroundImageView.setImageResource(R.drawable.save_event_bottom_sheet_background)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            inputBottomBar.visibility = View.VISIBLE
            btnsBottomBar.visibility = View.INVISIBLE
        }

        // Undoes input mode. Clearing the text is a text change, so the SearchTextWatcher added
        // below sees it too.
        cancelEditTextView.setOnClickListener {
            backgroundImageView.setImageResource(R.drawable.background_2)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            btnsBottomBar.visibility = View.VISIBLE
            inputBottomBar.visibility = View.INVISIBLE
            editText.setText("")
            hideKeyboard()
        }

        editText.addTextChangedListener(SearchTextWatcher(this))

        enterCardView.setOnClickListener(ClickHandler(13, this))

        bottomSheetBehavior.addBottomSheetCallback(SheetSlideListener(this))

        // Unlike the edit-text cancel, this leaves the input bar's visibility, the typed text and
        // the keyboard as they are.
        cancelBtn.setOnClickListener {
            backgroundImageView.setImageResource(R.drawable.background_2)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            btnsBottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * Lets other handlers close the keyboard without going through the click listeners.
     */
    fun onInputDismissed() {
        hideKeyboard()
    }

}
