/*
 * Runs a search screen where the first character of the text field picks the mode: '@' searches
 * users, '#' searches events, and anything else asks the chat view model for messages. Results
 * come back through LiveData observers on searchViewModel, which hand each emission to small
 * helper objects or straight to the history adapter, while the RecyclerView swaps between four
 * adapters to match the mode. Picking a result passes the current lists to the activity-scoped
 * historyViewModel, stores a HistoryEntity, and stacks a SearchResultScreenFragment over the main
 * container. onCreate must read the starting query before onViewCreated uses it, and most
 * callbacks end by closing the soft keyboard.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.TypeHash
import app.camera.ViewUtils
import kotlinx.coroutines.Job
import app.model2.Event
import app.model2.HistoryEntity
import app.model2.HistorySearchEntity
import app.model2.SearchResultEntity
import app.model2.UserProfile
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator as BounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter as RecyclerViewDecorAdapter
import app.ui.handlers.ClickDispatcher2
import app.social.ChatViewModel
import app.social.FeedViewModel
import app.ui.handlers.AddressAdapter
import app.ui.handlers.EventListAdapter
import app.ui.handlers.SearchHistoryAdapter
import app.ui.handlers.SearchUserAdapter
import app.ui.listeners.TopBarOverScrollListener
import com.factor.bouncy.BouncyRecyclerView
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The four listener interfaces let the adapters and scroll helpers call back into this fragment,
 * which they get as `this` when they are built.
 */
class SearchFragment : Fragment(R.layout.fragment_search), MapActionsListener, ItemActionCallback, ListItemListener, EventCallback {

    /**
     * These views are bound in onViewCreated, so touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchLayout: LinearLayout
    lateinit var topBarCardView: CardView
    lateinit var recyclerView: BouncyRecyclerView
    lateinit var searchHistoryLayout: ConstraintLayout
    lateinit var searchEditText: EditText
    lateinit var cancelBtn: View
    lateinit var deleteCardView: CardView
    lateinit var searchScreenStabContainer: LinearLayout
    lateinit var historyStabContainer: LinearLayout

    /** Adapters. */
    @JvmField
    val historyAdapter: SearchHistoryAdapter = SearchHistoryAdapter(this)
    @JvmField
    val suggestionAdapter: AddressAdapter = AddressAdapter(this)
    /**
     * These two are lazy because requireContext throws until the fragment is attached, unlike the
     * two adapters above that only need `this`.
     */
    val userAdapter: SearchUserAdapter by lazy { SearchUserAdapter(requireContext(), this) }
    val eventAdapter: EventListAdapter by lazy { EventListAdapter(requireContext(), this) }

    /** Models. */
    @JvmField
    var suggestions: List<HistoryEntity> = emptyList()
    /**
     * eventItems, userItems and tagItems are passed whole to historyViewModel when a row is
     * picked, so they must hold the list the user was looking at.
     */
    @JvmField
    var eventItems: List<SearchResultEntity> = mutableListOf()
    @JvmField
    var userItems: List<UserProfile> = mutableListOf()
    @JvmField
    var tagItems: List<Event> = mutableListOf()

    /** ViewModels. */
    val searchViewModel: ChatViewModel by viewModel()
    /**
     * Activity scope means other fragments in the same activity get this same instance, while
     * searchViewModel is scoped to this fragment.
     */
    val historyViewModel: FeedViewModel by activityViewModels()

    /**
     * An empty string means no starting query was supplied.
     */
    var initialQuery: String = ""

    @JvmField
    var extraState: Job? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a null value both leave initialQuery empty.
            initialQuery = it.getString(ARG_PARAM1) ?: ""
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchLayout = view.findViewById(R.id.search_layout)
        topBarCardView = view.findViewById(R.id.top_bar_card_view)
        recyclerView = view.findViewById(R.id.search_recycler_view)
        searchHistoryLayout = view.findViewById(R.id.search_history_constraint_layout)

        val searchFindConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.search_find_constraint_layout)

        searchEditText = view.findViewById(R.id.search_edit_text)
        cancelBtn = view.findViewById(R.id.search_cancel_btn)
        deleteCardView = view.findViewById(R.id.delete_card_view)
        searchScreenStabContainer = view.findViewById(R.id.search_screen_stab_container)
        historyStabContainer = view.findViewById(R.id.search_screen_history_stab_container)
        // The same view is kept under a second, nullable name for code that expects
        // stubHistoryContainer.
        stubHistoryContainer = historyStabContainer

        // Each observer is bound to viewLifecycleOwner so it stops when the view is destroyed, and
        // a fresh helper object is built for every emission.
        searchViewModel.usersLiveData.observe(viewLifecycleOwner) { places -> CardListConsumer(this).invoke(places) }

        searchViewModel.searchLiveData.observe(viewLifecycleOwner) { users ->
            ListUpdateAction(this).invoke(users)
        }

        searchViewModel.messagesLiveData.observe(viewLifecycleOwner) { items ->
            ListUpdater(this).invoke(items)
        }

        // Orders matches as prefix hits first, then titles that only contain the text, both
        // case-insensitive; for text "ab" and titles cab, abc, xyz the list becomes abc, cab. With
        // empty text every title is a prefix hit, so all items pass in their original order.
        searchViewModel.chatsLiveData.observe(viewLifecycleOwner) { items ->
            historyAdapter.submitItems(Unit.let {
                items.filter { it.title.startsWith(searchEditText.text.toString(), true) }
                    .toMutableList()
                    .apply {
                        addAll(
                            items.filter {
                                if (!it.title.startsWith(
                                        searchEditText.text.toString(),
                                        true
                                    )
                                ) it.title.contains(searchEditText.text.toString(), true)
                                else false
                            }
                        )
                    }
            })
        }
        // A second observer on the same LiveData, so each emission also reaches
        // HistoryListUpdater.
        searchViewModel.chatsLiveData.observe(viewLifecycleOwner) { HistoryListUpdater(this).invoke(it) }

        // The text watchers are attached further down, so this setText does not start a search by
        // itself.
        if (initialQuery.isNotEmpty()) {
            searchEditText.setText(initialQuery)
            searchEditText.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // A tap anywhere on the search bar focuses the field and opens the keyboard.
        searchLayout.setOnClickListener {
            searchEditText.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // The adapter is emptied and redrawn locally first, then the click goes to
        // ClickDispatcher2 with code 13.
        deleteCardView.setOnClickListener {
            historyAdapter.clearItems()
            historyAdapter.notifyDataSetChanged()
            ClickDispatcher2(13, this@SearchFragment).onClick(it)
        }

        searchEditText.setOnClickListener { }

        // For example "@ann" shows userAdapter and calls searchUsers("ann"), "#run" shows
        // eventAdapter and calls searchEvents("run"), and "park" shows suggestionAdapter and calls
        // getMessages with the whole text; a lone "@" sends an empty query.
        searchEditText.addTextChangedListener(object : TextWatcher {
            public override fun afterTextChanged(s: Editable?) { }
            public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    when (s[0]) {
                        '@' -> {
                            recyclerView.adapter = userAdapter
                            val query = s.substring(1)
                            searchViewModel.searchUsers(query)
                        }
                        '#' -> {
                            recyclerView.adapter = eventAdapter
                            val query = s.substring(1)
                            searchEvents(query)
                        }
                        else -> {
                            recyclerView.adapter = suggestionAdapter
                            s.let {
                                searchViewModel.getMessages(it.substring(0, it.length))
                            }
                        }
                    }
                } else {
                    // Empty text only switches back to suggestions and sends no request.
                    recyclerView.adapter = suggestionAdapter
                }
            }
        })
        // Then the history, its stub and the delete card follow the text: a cleared field shows the history again.
        searchEditText.addTextChangedListener(SearchTextWatcher2(this))

        // Only the key-down of Enter is consumed; other keys and the key-up event return false so
        // the field handles them as usual.
        searchEditText.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // The keyboard is hidden before the removal is committed, because requireView would throw
        // once the view is gone.
        cancelBtn.setOnClickListener {
            searchLayout.requestFocus()
            searchEditText.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            parentFragmentManager.commit {
                remove(this@SearchFragment)
            }
        }

        // The same layout manager is shared with both top-bar listeners, which read scroll
        // positions from it.
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager

        // The history adapter is the list shown until the user types.
        BounceEffectDecorator(RecyclerViewDecorAdapter(recyclerView))
        recyclerView.adapter = historyAdapter

        // The overscroll adapter is shared by the item touch helper and the bounce decorator.
        val swipeDismissCallback = SwipeDismissCallback()
        val decorAdapter = RecyclerViewDecorAdapter(recyclerView, swipeDismissCallback)

        // Overscroll updates from this decorator move the top bar through
        // TopBarOverScrollListener.
        BounceEffectDecorator(decorAdapter).setOverScrollUpdateListener(TopBarOverScrollListener(layoutManager, this))

        recyclerView.addOnScrollListener(TopBarScrollListener(this, layoutManager))
    }

    /**
     * These callbacks, like onUserTouchDown and onDone below, only close the keyboard.
     */
    override fun onRefresh() {
        hideKeyboard()
    }

    override fun onCancel2() {
        hideKeyboard()
    }

    override fun onDismiss() {
        hideKeyboard()
    }

    override fun onUserTouchDown() = hideKeyboard()

    /**
     * Only ordinals 0, 1 and 2 do anything; any other type is ignored. Setting the text also runs
     * the text watchers, which switch the adapter by the prefix before the explicit search call
     * below.
     */
    override fun onEventSelected(item: HistoryEntity) {
        val type = TypeHash.ordinal(item.type)
        when(type) {
            0 -> {
                val builder = ViewUtils.newBuilderWith('@')
                builder.append(item.title)
                searchEditText.setText(builder.toString(), TextView.BufferType.EDITABLE)
                // Puts the cursor after the last character so typing continues the query.
                searchEditText.setSelection(searchEditText.length())
                searchViewModel.searchUsers(item.title)
            }
            1 -> {
                searchEditText.setText(item.title, TextView.BufferType.EDITABLE)
                searchEditText.setSelection(searchEditText.length())
                showSuggestions(item.title)
            }
            2 -> {
                val builder = ViewUtils.newBuilderWith('#')
                builder.append(item.title)
                searchEditText.setText(builder.toString(), TextView.BufferType.EDITABLE)
                searchEditText.setSelection(searchEditText.length())
                searchEvents(item.title)
            }
        }
    }

    /** Utils. */
    fun hideKeyboard() {
        // Needs an attached fragment with a live view; requireContext and requireView throw
        // otherwise.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * The result screen is added, not replaced, and put on the back stack, so Back pops it and
     * returns to this search view; the history entry is stored with type 2.
     */
    override fun onItemSelected(item: HistorySearchEntity, categoryType: Int) {
        hideKeyboard()
        historyViewModel.setSelectedPosition(categoryType)
        historyViewModel.showSearchResults(eventItems)
        searchViewModel.addToHistory(HistoryEntity(item.title, 2))
        parentFragmentManager.commit {
            add(R.id.main_fragment_container, SearchResultScreenFragment())
            addToBackStack(null)
        }
    }

    /**
     * Same flow for users: the clicked position is the selection and the history entry uses type
     * 1.
     */
    override fun onUserItemClick(user: UserProfile, position: Int) {
        historyViewModel.setSelectedPosition(position)
        historyViewModel.showUsers(userItems)
        searchViewModel.addToHistory(HistoryEntity(user.userName, 1))
        parentFragmentManager.commit {
            add(R.id.main_fragment_container, SearchResultScreenFragment())
            addToBackStack(null)
        }
    }

    /**
     * Same flow for events with history type 3; unlike the other two, this path does not close the
     * keyboard.
     */
    override fun onItemAction(event: Event, categoryType: Int) {
        historyViewModel.setSelectedPosition(categoryType)
        historyViewModel.showEvents(tagItems)
        searchViewModel.addToHistory(HistoryEntity(event.name, 3))
        parentFragmentManager.commit {
            add(R.id.main_fragment_container, SearchResultScreenFragment())
            addToBackStack(null)
        }
    }

    override fun onDone() {
        hideKeyboard()
    }

    /**
     * Switches the adapter before asking for results so that they land in the suggestion list.
     */
    fun showSuggestions(query: String) {
        recyclerView.adapter = suggestionAdapter
        searchViewModel.searchEntitiesByQuery(query)
    }

    /**
     * Does not change the adapter; every caller sets eventAdapter first.
     */
    fun searchEvents(query: String) {
        searchViewModel.searchEventsApi(query)
    }

    /** The empty-history stub, as the history observer names it (historyStabContainer). */
    @JvmField var stubHistoryContainer: LinearLayout? = null

    /** Enter on the keyboard: the results already follow the text, so the keyboard closes. */
    fun submitSearch() = onDone()

    companion object {
        const val defaultFlag = 0
        // The bundle key onCreate reads the starting query from.
        private const val ARG_PARAM1 = "arg_param_1"
        const val INITIAL_MODE: Int = 0
    }
}
