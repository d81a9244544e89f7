/*
 * Lets the user build and edit a selection of other users. In onCreate it reads a list of user ids
 * from a Paper book named after the signed-in Firebase uid, using the key passed as "param1", and
 * fetches each id's Firestore "users" document into NearbyUserMapper. onViewCreated then binds the
 * views, sends the view model's results and pagedResults to list handlers, puts userListAdapter on
 * the RecyclerView and attaches the click and text listeners. Item clicks add to or remove from
 * selectedUsers, and onDismiss and onRetry switch the enabled flag.
 */
package com.zalritra.heavenappandroid.ui.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.social.NearbyUserMapper
import app.social.SearchViewModel
import app.listeners.ClickHandler
import app.model2.UserProfile
import app.ui.clicks.ClickActionListener
import app.ui.handlers.ActionClickListener7
import app.ui.handlers.ScreenClickListener
import app.ui.handlers.SearchUserAdapter
import app.ui.handlers.SpecificUserAdapter
import app.ui2.ExceptingUsersAnimationCoroutine
import app.ui2.ListAppendAction
import app.ui2.ListItemListener
import app.ui2.ListUpdateHandler2
import app.ui2.MapFragment
import app.ui2.SearchTextWatcher10
import app.ui2.UserCallbacks
import com.google.android.material.card.MaterialCardView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import io.paperdb.Paper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ExceptingUsersFragment : Fragment(R.layout.fragment_excepting_users), UserCallbacks,
    ListItemListener {

    private lateinit var backBtn: View
    lateinit var addUsersBtn: MaterialCardView
    lateinit var recyclerView: RecyclerView
    private lateinit var doneBtn: CardView
    lateinit var doneBackground: ImageView
    lateinit var cancelBtn: View
    lateinit var inputContainer: CardView
    lateinit var editText: EditText
    private lateinit var editTextCancelBtn: View
    @JvmField
    var pendingJob: Job? = null
    /**
     * Starts true; onDismiss clears it and onRetry sets it again.
     */
    @JvmField
    var enabled = true

    override fun onDismiss() {
        enabled = false
    }

    override fun onRetry() {
        enabled = true
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares one callback. It stays null, and
         * nothing is called, until some code assigns it.
         */
        @JvmField
        var onIndexChanged: ((Int) -> Unit)? = null

        /** The same callback under the name the done button's listener calls. */
        var onUsersSaved: ((Int) -> Unit)?
            get() = onIndexChanged
            set(value) { onIndexChanged = value }
    }


    /**
     * ArrayList.remove matches by equals and removes only the first match. If the user isn't in
     * the list, nothing changes.
     */
    override fun onUserClick(user: UserProfile) {
        selectedUsers.remove(user)
    }

    /**
     * Works as a toggle: the first click on a user adds it and the next click removes it. Because
     * of the contains check, this path never adds the same user twice.
     */
    override fun onUserItemClick(user: UserProfile, position: Int) {

        if (!selectedUsers.contains(user)) {
            selectedUsers.add(user)
        } else {
            selectedUsers.remove(user)
        }
    }


    // Layout manager whose vertical scrolling follows the enabled flag
    private val nonScrollableLayoutManager by lazy {
        `ExceptingUsersFragment$nonScrollableLayoutManager$2$1`(this)
    }
    /**
     * Not a delegate, so callers read the adapter through .value. requireContext runs on that
     * first read, so the fragment must already be attached.
     */
    @JvmField val exceptingUsersAdapter = lazy { SearchUserAdapter(requireContext(), this) }
    /**
     * Built on first access, which is when onViewCreated assigns it to the RecyclerView. Each item
     * is passed the display's pixel width.
     */
    val userListAdapter by lazy {
        SpecificUserAdapter(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }
    val viewModel: SearchViewModel by viewModel()
    @JvmField
    val selectedUsers = ArrayList<UserProfile>()
    /**
     * Stays empty unless onCreate finds a "param1" argument.
     */
    private var bookKey = ""

    // The Paper key and the done button's background under the names the listeners read
    val storageKey: String get() = bookKey
    val doneBackgroundImageView: ImageView get() = doneBackground

    /**
     * Uses requireView's window token, so it throws if called before the view exists or after it
     * is destroyed.
     */
    fun hideKeyboard() {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "param1" falls back to an empty key.
            bookKey = it.getString("param1") ?: ""
        }


        // With no signed-in user, the empty string is used as the book name.
        val uid = FirebaseAuth.getInstance().uid ?: ""
        val users =
            Paper.book(uid).read<List<String>>(bookKey)

        // read returns null when nothing is stored under the key, and then no Firestore requests
        // are sent.
        if (users != null) {
            // counter, snapshotList and currentUser are shared by every NearbyUserMapper created
            // below. The loop runs on the main thread and Firestore's default success listeners do
            // too, so counter reaches the list size before any callback runs; three ids give 3.
            val counter = Ref.IntRef()
            val snapshotList = ArrayList<UserProfile>()
            // Placeholder profile used when MapFragment.currentUser is null, so each mapper always
            // receives a non-null profile.
            val currentUser = MapFragment.currentUser ?: UserProfile(
                "",
                null,
                "",
                "",
                "",
                3,
                0,
                13,
                emptyList(),
                false,
                Timestamp(Date()),
                emptyList(),
                "",
                true,
                0,
                emptyList(),
                null,
                emptyList(),
                emptyList()
            )
            users.forEach {
                counter.element++
                val currentDistance = FloatArray(1)
                viewModel.firestore.collection("users").document(it).get()
                    .addOnSuccessListener(
                        NearbyUserMapper(
                            currentUser,
                            it,
                            snapshotList,
                            counter,
                            viewModel,
                            currentDistance
                        )::invoke
                    )
            }
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backBtn = view.findViewById(R.id.user_excepting_back_btn)
        addUsersBtn = view.findViewById(R.id.excepting_add_new_user_card_view)
        recyclerView = view.findViewById(R.id.user_excepting_recycler_view)
        doneBtn = view.findViewById(R.id.user_excepting_done_card_view)
        doneBackground = view.findViewById(R.id.user_excepting_done_card_view_background)
        cancelBtn = view.findViewById(R.id.user_excepting_cancel_btn)
        inputContainer = view.findViewById(R.id.excepting_users_input_container_card_view)
        editText = view.findViewById(R.id.excepting_users_edit_text)
        editTextCancelBtn = view.findViewById(R.id.excepting_users_edit_text_cancel_view)
        // Both observers are tied to viewLifecycleOwner and are removed when the view is
        // destroyed.
        viewModel.results.observe(viewLifecycleOwner, ListUpdateHandler2(this)::invoke)
        viewModel.pagedResults.observe(viewLifecycleOwner, ListAppendAction(this)::invoke)
        // The lazy layout manager is created here on first access.
        recyclerView.layoutManager = nonScrollableLayoutManager
        recyclerView.adapter = userListAdapter
        CoroutineScope(Dispatchers.IO).launch {
            ExceptingUsersAnimationCoroutine(this@ExceptingUsersFragment, null).invokeSuspend(Unit)
        }


        backBtn.setOnClickListener(ActionClickListener7(2, this))

        addUsersBtn.setOnClickListener {
            inputContainer.visibility = View.VISIBLE
            // The root view takes focus before InputHelper opens the keyboard for editText.
            requireView().requestFocus()
            InputHelper.openKeyboard(editText, requireContext())
        }
        doneBtn.setOnClickListener(ClickActionListener(10, this))
        cancelBtn.setOnClickListener(ScreenClickListener(5, this))

        editTextCancelBtn.setOnClickListener(ClickHandler(5, this))

        editText.addTextChangedListener(SearchTextWatcher10(this@ExceptingUsersFragment))


    }


}
