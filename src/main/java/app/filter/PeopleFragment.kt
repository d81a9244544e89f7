/*
 * Shows a people screen that lists stories in a RecyclerView, reacts to five view-model LiveData
 * streams and a search field, and opens other screens by adding fragments on top of itself in the
 * parent container. All view binding, observers, click handlers and scroll and search listeners
 * are set up in onViewCreated, so the lateinit views must not be touched before it runs. Both
 * adapters are given this fragment as their callbacks. The ProfileCallbacks and MapCallbacks
 * methods either toggle a like, push a story list into the activity-scoped StoryViewModel, write a
 * view count to Firestore, or push a fragment with a back stack entry. The photo picker's static
 * callbacks are bound to this fragment while it is open and are reset in onDestroy.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model2.StoryEntity
import app.model2.UserProfile
import app.social.StoryViewModel
import app.social.UsersViewModel3
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.PeopleAdapter
import app.ui.handlers.PeopleAdapter3
import app.ui.handlers.ViewClickHandler
import app.ui2.ActionClickListener
import app.ui2.AvatarPhotoPickerFragment
import app.ui2.StoryExpandFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.ListChecks
/**
 * The layout is inflated by the Fragment(int) constructor, so onViewCreated can find every view of
 * fragment_people.
 */
class PeopleFragment : Fragment(R.layout.fragment_people), ProfileCallbacks, MapCallbacks {

    // --- Views ---
    lateinit var cardTypeBtn: View
    /** The same button under the name the card-type switch (ActionClickListener kind 12) reads. */
    @JvmField
    var cardTypeIcon: View? = null
    lateinit var likedCardsBtn: View
    lateinit var filterBtn: View
    lateinit var filterWhiteRound: View
    lateinit var filterBlueRound: View
    lateinit var mainRecyclerView: RecyclerView
    lateinit var editText: EditText
    lateinit var cancelBtn: View
    lateinit var cardsContainer: LinearLayout

    // --- State ---
    @JvmField
    var isSearchActive = false
    @JvmField
    var isRefreshing = false
    @JvmField
    var hasPendingUpdate = false

    // --- Lists ---
    @JvmField
    var allStories: List<StoryEntity> = mutableListOf()
    /**
     * This list and the next are fixed instances that can only be changed in place, never
     * reassigned.
     */
    @JvmField
    val likedStories = ArrayList<StoryEntity>()
    @JvmField
    val selectedStories = ArrayList<StoryEntity>()
    /**
     * When set, the map callbacks append this story after allStories in the list they hand to
     * StoryViewModel; three stories plus a selection give four, with the selection at index 3.
     */
    @JvmField
    var selectedFilter: StoryEntity? = null

    @JvmField
    var extrasMap: MutableMap<String, Any> = mutableMapOf()

    // --- Adapters & layout manager ---
    val storyAdapter: PeopleAdapter3 by lazy { PeopleAdapter3(requireContext(), this, this) }
    /**
     * Both adapters are lazy because requireContext throws before the fragment is attached; only
     * storyAdapter is put on the RecyclerView here.
     */
    val avatarAdapter: PeopleAdapter by lazy { PeopleAdapter(requireContext(), this, this) }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Wraps the private lazy, so both names yield the one LinearLayoutManager set on
     * mainRecyclerView.
     */
    @JvmField
    val layoutManagerLazy: Lazy<LinearLayoutManager> = lazy { layoutManager }

    /** 0 while the story cards show, 1 for the avatar list; switched by the card type button. */
    @JvmField
    var selectedIndex = 0
    @JvmField
    var searchEditText: EditText? = null

    // --- ViewModels ---
    val peopleViewModel: UsersViewModel3 by viewModel()

    /**
     * Scoped to the activity, so the list set here outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val sharedViewModel: StoryViewModel by activityViewModels()

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind views
        cardTypeBtn = view.findViewById(R.id.people_card_type_icon)
        cardTypeIcon = cardTypeBtn
        likedCardsBtn = view.findViewById(R.id.people_card_liked_icon)
        filterBtn = view.findViewById(R.id.people_card_filter_icon)
        filterWhiteRound = view.findViewById(R.id.filter_white_round)
        filterBlueRound = view.findViewById(R.id.filter_blue_round)
        mainRecyclerView = view.findViewById(R.id.people_main_recycler_view)
        editText = view.findViewById(R.id.people_search_edit_text)
        // searchEditText is an alias of editText, so both names refer to the same field.
        searchEditText = editText
        cancelBtn = view.findViewById(R.id.people_cancel_btn)
        cardsContainer = view.findViewById(R.id.people_screen_stab_container)

        // Wire observers
        peopleViewModel.randomUsersLiveData().observe(
            viewLifecycleOwner,
            UnhandledEventObserver(this)
        )
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not stack up when onViewCreated runs again for a retained fragment.
        peopleViewModel.usersLiveData().observe(
            viewLifecycleOwner,
            AliasesChangedObserver(this)
        )
        peopleViewModel.pinnedUsersLiveData().observe(
            viewLifecycleOwner,
            StoryMetaFetchObserver(this)
        )
        peopleViewModel.userSummariesLiveData().observe(
            viewLifecycleOwner,
            ThingListContainerChangedObserver(this)
        )
        peopleViewModel.selectedUserLiveData().observe(
            viewLifecycleOwner,
            FrozenValueUpdateObserver(this)
        )

        // RecyclerViews
        mainRecyclerView.layoutManager = layoutManager
        // The list starts on storyAdapter; turning off change animations keeps rebound rows from
        // cross-fading on each item update.
        mainRecyclerView.adapter = storyAdapter
        (mainRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Initial icon visibility
        filterWhiteRound.visibility = View.GONE
        filterBlueRound.visibility = View.GONE

        // Wire click listeners
        cardTypeBtn.setOnClickListener(ActionClickListener(12, this))
        // Each click handler is given a numeric kind and this fragment as its target.
        likedCardsBtn.setOnClickListener(ViewClickHandler(14, this))
        filterBtn.setOnClickListener(ClickDispatcher2(17, this))
        cancelBtn.setOnClickListener(ClickDispatcher(18, this))

        // Scroll listener sharing a loading flag
        val isLoading = Ref.BooleanRef().apply { element = true }
        // A BooleanRef is used because a local Boolean could not be changed from inside the
        // listener; it starts as true.
        mainRecyclerView.addOnScrollListener(
            PaginationScrollListener(this, isLoading)
        )
        // Search text listener
        editText.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onDestroy() {
        // The picker's callbacks are static and capture this fragment, so replacing them with
        // no-ops drops that reference and stops a later pick from popping the back stack or
        // uploading through a destroyed fragment.
        AvatarPhotoPickerFragment.onPhotoPicked = { }
        AvatarPhotoPickerFragment.onPhotoDiscarded = { }
        super.onDestroy()
    }

    // -------------------------------------------------------------------------
    // Callbacks
    // -------------------------------------------------------------------------

    override fun onProfileSaved(user: UserProfile) {

        hideKeyboard()

        // Toggles by likedList: when ListChecks.containsCurrentUser returns true unlikeUser is
        // called, otherwise likeUser.
        if (ListChecks.containsCurrentUser(user.likedList)) peopleViewModel.unlikeUser(user) else peopleViewModel.likeUser(
            user
        )

    }

    /**
     * Opens the story viewer at position 0 of the combined list.
     */
    override fun onMapReady() {
        // The selected story, if any, is appended to the shared list
        val filteredList = selectedFilter?.let { selected ->
            allStories + listOf(selected)
        } ?: allStories

        // The list is pushed before the commit is queued, so it is already in StoryViewModel when
        // the new fragment starts.
        sharedViewModel.updateStories(filteredList)

        parentFragmentManager.commit {
            // add rather than replace keeps this fragment and its view alive under the new one,
            // and the back stack entry lets Back remove it.
            add(
                R.id.main_fragment_container, StoryExpandFragment().apply {
                    // arg_param_1 carries the position in the list just pushed.
                    arguments = Bundle().apply { putInt("arg_param_1", 0) }
                })
            addToBackStack(null)
        }
    }

    override fun onMarkerSelected(story: StoryEntity) {
        val filteredList = selectedFilter?.let { selected ->
            allStories + listOf(selected)
        } ?: allStories

        sharedViewModel.updateStories(filteredList)
        // indexOf compares with equals and returns the first match. A story found in neither
        // allStories nor selectedFilter gives -1, which is passed on unchanged, and a selected
        // story also present in allStories gets its earlier index.
        val index = filteredList.indexOf(story)

        parentFragmentManager.commit {
            add(
                R.id.main_fragment_container, StoryExpandFragment().apply {
                    arguments = Bundle().apply { putInt("arg_param_1", index) }
                })
            addToBackStack(null)
        }
    }

    override fun onProfileLoaded(user: UserProfile) {
        // Each profile callback closes the keyboard first, since editText may still hold focus.
        hideKeyboard()
        parentFragmentManager.commit {

            add(
                R.id.main_fragment_container, UserProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_AVATAR_DB_PATH", user.avatarDbPath)
                        putString("ARG_NICKNAME", user.nickname)
                        putString("ARG_USER_UID", user.uid)
                    }
                })
            addToBackStack(null)
        }
    }

    /**
     * Same three arguments as onProfileLoaded, but the pushed screen is ChatDialogFragment.
     */
    override fun onProfileFailed(user: UserProfile) {
        hideKeyboard()
        parentFragmentManager.commit {

            add(
                R.id.main_fragment_container, ChatDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_AVATAR_DB_PATH", user.avatarDbPath)
                        putString("ARG_NICKNAME", user.nickname)
                        putString("ARG_USER_UID", user.uid)
                    }
                })
            addToBackStack(null)
        }
    }

    private var currentFilterSetIdx = 0
    override fun onMapCleared() {
        parentFragmentManager.commit {
            add(R.id.main_fragment_container, AvatarPhotoPickerFragment().apply {
                arguments = Bundle()
                // These are static fields on AvatarPhotoPickerFragment, so setting them here
                // replaces those of any earlier picker and binds them to this fragment until
                // onDestroy.
                AvatarPhotoPickerFragment.onPhotoPicked = { path ->
                    // Pop everything above the first back stack entry
                    repeat(this@PeopleFragment.parentFragmentManager.backStackEntryCount - 1) {
                        this@PeopleFragment.parentFragmentManager.popBackStack()
                    }
                    peopleViewModel.uploadStoryVideo(
                        path, NotifyItemsAction(this@PeopleFragment)
                    )
                }
                // The discarded path is still uploaded, as a photo, with an action that notifies
                // all items.
                AvatarPhotoPickerFragment.onPhotoDiscarded = { photoPath ->
                    repeat(this@PeopleFragment.parentFragmentManager.backStackEntryCount - 1) {
                        this@PeopleFragment.parentFragmentManager.popBackStack()
                    }
                    peopleViewModel.uploadStoryPhoto(photoPath, NotifyAllItemsAction(this@PeopleFragment))
                }

            })
            addToBackStack(null)
        }
    }

    /**
     * increment is applied on the server, so concurrent views are not lost. arrayUnion adds the
     * uid only if it is absent: a second view by the same user raises views by 1 but leaves
     * viewedBy unchanged. update fails if the story document does not exist.
     */
    override fun onMarkerAdded(storyEntity: StoryEntity) {
        // Counts a view of the story by the current user
        FirebaseFirestore.getInstance().collection("stories").document(storyEntity.uid).update(
            mapOf(
                "views" to FieldValue.increment(1L),
                "viewedBy" to FieldValue.arrayUnion(FirebaseAuth.getInstance().uid)
            )
        )
    }

    override fun onMapResumed() {
    }

    override fun onMapPaused() {
        // Removes the top back stack entry; the pop runs asynchronously.
        parentFragmentManager.popBackStack()
    }
    // -------------------------------------------------------------------------
    // Keyboard helper
    // -------------------------------------------------------------------------

    /**
     * Hides the soft keyboard and clears focus from [editText].
     * Safe to call even when the keyboard is already closed.
     */
    fun hideKeyboard() {
        // requireContext and requireView throw if the fragment is detached or its view is gone, so
        // this must only be called while the view exists.
        editText.clearFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireView().windowToken, 0)

    }

    companion object {
        const val INITIAL_INDEX = 0
        const val defaultFlag = 0
    }
}
