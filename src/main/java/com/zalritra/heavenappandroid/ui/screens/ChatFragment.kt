/*
 * Shows the signed-in user's chats in two tabs, accepted chats and incoming requests, inside one
 * outer scroll view that also holds the tab bar and the search field. loadChats starts the data
 * flow; each notificationsLiveData emission replaces chatUsers, and filterChats picks the rows for
 * the current tab from it, sorts them when needed, hands them to chatAdapter and toggles the empty
 * stub. Clicking a tab flips pinnedFirst and filters again, while adapter callbacks send delete,
 * pin, open and refresh actions back to the view model. All view fields are bound in
 * onViewCreated, so callbacks and observers touching them must not run before it.
 */
package com.zalritra.heavenappandroid.ui.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model2.ChatUserEntity
import app.social.NotificationsViewModel
import app.ui.handlers.ChatAdapter
import app.ui2.EventCardCallbacks
import app.ui2.MessagesBadgeUpdater
import app.ui2.RequestNotificationsHandler
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Фрагмент чата.
 *
 * Использует [ChatAdapter] для отображения списка чатов и [NotificationsViewModel]
 * для управления данными. Содержит табы (основные чаты и запросы), поиск,
 * обработку клика по чату, переключение вкладок.
 */
class ChatFragment : Fragment(R.layout.fragment_chat), EventCardCallbacks {

    /**
     * Shadow under the tab bar, shown once the outer scroll view has scrolled away from its top.
     */
    private lateinit var recyclerViewTopShadow: View
    // The same shadow view under the name the Java scroll listener reads
    @JvmField var topBarCardView: View? = null

    private lateinit var chatTabCardView: CardView
    lateinit var chatTabLinearLayout: LinearLayout
    lateinit var chatTabIconView: View
    lateinit var chatTabTextView: TextView
    lateinit var messagesNotificationCardView: CardView
    private lateinit var messagesNotificationLinearLayout: LinearLayout
    lateinit var messagesNotificationCountTextView: TextView

    private lateinit var requestsTabCardView: CardView
    lateinit var requestsTabLinearLayout: LinearLayout
    lateinit var requestsTabIconView: View
    lateinit var requestsTabTextView: TextView
    lateinit var chatRequestsNotificationCardView: CardView
    private lateinit var chatRequestsNotificationLayout: LinearLayout
    lateinit var chatRequestsCountTextView: TextView

    private lateinit var scrollView: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var chatSearchEditText: EditText
    private lateinit var cancelBtn: View
    private lateinit var stubContainer: LinearLayout

    /**
     * Raw chat list from the view model, cleared and refilled on every emission; the adapter never
     * receives it directly, only the per-tab copies built by filterChats.
     */
    @JvmField val chatUsers: ArrayList<ChatUserEntity> = arrayListOf()
    // The same list under the name the banned-user filter (FilteredListLambda) refills
    @JvmField val filteredLits: ArrayList<ChatUserEntity> = chatUsers
    /**
     * Current tab: true shows the accepted chats, false shows the requests.
     */
    @JvmField var pinnedFirst: Boolean = true

    // Менеджер разметки, запрещающий собственную вертикальную прокрутку списка
    val nonScrollableLayoutManager by lazy {
        `ChatFragment$nonScrollableLayoutManager$2$1`(this)
    }

    /**
     * Built once per fragment instance with the display width read at first use, so it needs an
     * attached activity; the first access happens in onViewCreated or an adapter callback.
     */
    val chatAdapter: ChatAdapter by lazy {
        val screenWidth = requireActivity().windowManager.defaultDisplay.width
        ChatAdapter(requireContext(), this, screenWidth)
    }

    /**
     * Mirrors the scroll view's smooth-scrolling flag, switched by onHide and onShow.
     */
    @JvmField var smoothScrollingEnabled: Boolean = true
    /**
     * Ids given to the adapter together with the next requests-tab list, then emptied.
     */
    @JvmField var pendingUsers: MutableList<String> = mutableListOf()

    /**
     * Resolved by Koin and scoped to this fragment.
     */
    private val chatViewModel: NotificationsViewModel by viewModel()

    /**
     * -1 until onCreate reads arguments, and reset to 0 after the first scroll to the requests
     * tab.
     */
    private var scrollTag: Int = -1

    // The tab flag, badges and notification flags under the names the requests tab's listener
    // (app.listeners.ClickHandler kind 4) reads; false selects the requests tab.
    var clickedTabRequest: Boolean
        get() = pinnedFirst
        set(value) { pinnedFirst = value }
    val requestsNotificationsLinearLayout: LinearLayout get() = chatRequestsNotificationLayout
    val messagesNotificationsLinearLayout: LinearLayout get() = messagesNotificationLinearLayout
    val notificationsInteractor get() = chatViewModel.notificationsInteractor

    /**
     * Deletes the chat through the view model. The stub is judged from the raw list as it stands
     * now, and any later emission of notificationsLiveData rebuilds the rows.
     */
    override fun onMoreClick(chatUserEntity: ChatUserEntity) {
        chatViewModel.deleteChat(chatUserEntity.chatId)
        stubContainer.visibility = if (chatUsers.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Hands the chat to the view model to pin it; the new order shows up once the list is filtered
     * again.
     */
    override fun onCommentClick(chatUserEntity: ChatUserEntity) {
        chatViewModel.pinChat(chatUserEntity)
    }

    /**
     * Opens ChatDialogFragment for this user, passing avatar path, nickname and uid as arguments.
     */
    override fun onLikeClick(chatUserEntity: ChatUserEntity) {
        val chatDialogFragment = ChatDialogFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_AVATAR_DB_PATH", chatUserEntity.avatarDbPath)
                putString("ARG_NICKNAME", chatUserEntity.userName)
                putString("ARG_USER_UID", chatUserEntity.uid)
            }
        }
        // Added on top of the main container and put on the back stack, so Back removes the dialog
        // and shows this screen again.
        parentFragmentManager.beginTransaction()
            .add(R.id.main_fragment_container, chatDialogFragment)
            .addToBackStack(null)
            .commit()

        // reset filter and adapter after navigating
        chatAdapter.updateChats(arrayListOf(), arrayListOf())
        // Rebuilds the current tab's rows from chatUsers after the adapter was emptied above.
        filterChats()
    }

    override fun onHide() {
        smoothScrollingEnabled = false
        scrollView.isSmoothScrollingEnabled = false
    }

    override fun onShow() {
        smoothScrollingEnabled = true
        scrollView.isSmoothScrollingEnabled = true
    }

    override fun onEventUpdated(chatUserEntity: ChatUserEntity) {
        chatViewModel.refreshChatUser(chatUserEntity)
    }

    /** Сравнивает по времени сообщения */
    class ChatTimestampComparator : Comparator<ChatUserEntity> {
        override fun compare(
            chat1: ChatUserEntity,
            chat2: ChatUserEntity
        ): Int {
            // Ascending by last message time; compareValues puts a null before any non-null value.
            return compareValues(chat1.lastMessageTime, chat2.lastMessageTime)
        }
    }

    /** Сортирует чат по признаку pinned */
    class ChatFlagComparator : Comparator<ChatUserEntity> {
        override fun compare(chat1: ChatUserEntity, chat2: ChatUserEntity): Int {
            // Inverts the flag so pinned chats map to false, and false sorts before true, which
            // puts pinned chats first.
            return compareValues(!chat1.isPinned, !chat2.isPinned)
        }
    }

    /**
     * Hides the soft keyboard for this fragment's window, and needs the view to exist.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            requireView().windowToken,
            InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }

    /**
     * Builds the visible rows from chatUsers for the tab chosen by pinnedFirst, sends them to the
     * adapter and updates the stub.
     */
    fun filterChats() {
        if (pinnedFirst) {
            val pinnedChats = mutableListOf<ChatUserEntity>()
            chatUsers.forEach { chat ->
                if (chat.createdBy != FirebaseAuth.getInstance().currentUser?.uid) {
                    if (chat.isAccepted) {
                        pinnedChats.add(chat)
                    }
                } else {
                    // Chats the user started always appear here, accepted or not.
                    pinnedChats.add(chat)
                }
            }
            // Новые сверху, закреплённые чаты перед остальными
            val sortedChats =
                ArrayList(
                    pinnedChats.sortedWith(ChatTimestampComparator()).asReversed()
                        .sortedWith(ChatFlagComparator())
                )

            // sortedWith is stable, so the pinned-first pass keeps newest-first order inside each
            // group. Example: A(pinned, time 1), B(3), C(pinned, 2) gives B, C, A by time,
            // then C, A, B.
            chatAdapter.updateChats(sortedChats, arrayListOf())
            // The stub follows the filtered list, so it can appear even when chatUsers holds only
            // requests.
            updateStubVisibility(sortedChats)

        } else {
            // Requests tab: only chats started by others and not yet accepted; they keep the order
            // of chatUsers, with no sorting.
            val requestChats = arrayListOf<ChatUserEntity>()
            chatUsers.forEach { chat ->
                if (chat.createdBy != FirebaseAuth.getInstance().currentUser?.uid) {
                    if (!chat.isAccepted) {
                        requestChats.add(chat)
                    }
                }
            }
            chatAdapter.updateChats(requestChats, pendingUsers)
            // Emptied after the call, so the next refresh passes an empty list unless new ids are
            // added.
            pendingUsers.clear()

            updateStubVisibility(requestChats)
        }
    }

    fun updateStubVisibility(list: ArrayList<ChatUserEntity>) {
        // Empty list shows the stub and hides nothing else; any non-empty list removes the stub
        // from layout.
        stubContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is missing; without any arguments scrollTag stays -1.
            scrollTag = it.getInt("scroll_tag")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Инициализируем view
        recyclerViewTopShadow = view.findViewById(R.id.recycler_view_top_shadow)
        topBarCardView = recyclerViewTopShadow
        val chatTabsLayout: ConstraintLayout = view.findViewById(R.id.chat_tabs_layout)
        chatTabCardView = view.findViewById(R.id.chat_tab_card_view)
        chatTabLinearLayout = view.findViewById(R.id.chat_tab_linear_layout)
        chatTabIconView = view.findViewById(R.id.chat_tab_icon_view)
        chatTabTextView = view.findViewById(R.id.chat_tab_text_view)
        messagesNotificationCardView = view.findViewById(R.id.messages_notification_card_view)
        messagesNotificationLinearLayout = view.findViewById(R.id.messages_notification_linear_layout)
        messagesNotificationCountTextView = view.findViewById(R.id.messages_notification_count_text_view)

        requestsTabCardView = view.findViewById(R.id.requests_tab_card_view)
        requestsTabLinearLayout = view.findViewById(R.id.requests_tab_linear_layout)
        requestsTabIconView = view.findViewById(R.id.requests_tab_icon_view)
        requestsTabTextView = view.findViewById(R.id.requests_tab_text_view)
        chatRequestsNotificationCardView =
            view.findViewById(R.id.chat_requests_notification_card_view)
        chatRequestsNotificationLayout =
            view.findViewById(R.id.chat_requests_notification_linear_layout)
        chatRequestsCountTextView =
            view.findViewById(R.id.chat_requests_notification_count_text_view)

        scrollView = view.findViewById(R.id.chat_scroll_view)
        recyclerView = view.findViewById(R.id.chat_recycler_view)
        val chatFindConstraintLayout: ConstraintLayout = view.findViewById(R.id.chat_find_constraint_layout)
        chatSearchEditText = view.findViewById(R.id.chat_search_edit_text)
        cancelBtn = view.findViewById(R.id.chat_search_cancel_btn)
        stubContainer = view.findViewById(R.id.chat_screen_stab_container)

        // Each emission replaces the whole raw list and redraws the current tab.
        chatViewModel.notificationsLiveData.observe(viewLifecycleOwner) {
            chatUsers.clear(); chatUsers.addAll(it)
            filterChats()
        }

        // The requests badge counts the new requests, also while the chats are still loading.
        chatViewModel.chatIdsLiveData.observe(viewLifecycleOwner, RequestNotificationsHandler(this)::invoke)

        // Only shows the badge and its count; for example 3 sets the text to "3", while 0 leaves
        // the badge as it was.
        chatViewModel.unreadCountLiveData.observe(viewLifecycleOwner) { unreadCount ->
            if (unreadCount != 0) {
                messagesNotificationCardView.isVisible = true
                messagesNotificationCountTextView.text = unreadCount.toString()
                messagesNotificationLinearLayout.isVisible = true
            }
        }
        // The badge's own observer hides it when nothing is unread.
        chatViewModel.unreadCountLiveData.observe(viewLifecycleOwner, MessagesBadgeUpdater(this)::invoke)


        // Настройка RecyclerView
        recyclerView.layoutManager = nonScrollableLayoutManager
        // The adapter is attached before loadChats, so the first emission has somewhere to go.
        recyclerView.adapter = chatAdapter

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The list does not scroll by itself; the outer NestedScrollView moves it together with
        // the tabs.
        recyclerView.isNestedScrollingEnabled = false

        // With an empty list the shadow is left in whatever state it already has.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _, newY, _, _ ->
            if (chatUsers.isNotEmpty()) {
                recyclerViewTopShadow.visibility = if (newY > 0) View.VISIBLE else View.GONE
            }
        }
        // Posted so the tab views are laid out and requestsTabCardView.top holds its real
        // position.
        chatTabCardView.post {
            when (scrollTag) {
                // A scroll_tag of 0 keeps the screen at the top with no shadow. Any other value,
                // including -1 when no arguments were passed, scrolls to the requests tab once.
                0 -> recyclerViewTopShadow.visibility = View.GONE
                else -> {
                    scrollView.smoothScrollTo(
                        0,
                        requestsTabCardView.top
                    )
                    recyclerViewTopShadow.visibility = View.VISIBLE
                    scrollTag = 0
                }
            }
        }

        // Scrolls up, switches to the main list, then scrolls to just below the chat tab.
        chatTabCardView.setOnClickListener {
            scrollView.smoothScrollTo(0, 0)
            // переключаемся на основной список
            pinnedFirst = true
            // Posted, so this scroll runs after filterChats below has already handed the new rows
            // to the adapter.
            recyclerView.post {
                scrollView.smoothScrollTo(0, chatTabCardView.bottom)
            }
            filterChats()
        }
        // Same steps for the requests tab, ending with the scroll view aligned to the tab's top
        // edge.
        requestsTabCardView.setOnClickListener {
            scrollView.smoothScrollTo(0, 0)
            // переключаемся на запросы
            pinnedFirst = false
            recyclerView.post {
                scrollView.smoothScrollTo(0, requestsTabCardView.top)
            }
            filterChats()
            // Runs after the list has been switched, with the clicked tab view as argument.
            app.listeners.ClickHandler(4, this@ChatFragment).onClick(it)
        }

        cancelBtn.setOnClickListener {
             hideKeyboard()
        }

        chatSearchEditText.addTextChangedListener {
            // Lowercased before use. For example "A" clears the results, while "Ab" searches for
            // "ab"; clearing the field also clears the results.
            val searchQuery = it.toString().lowercase()
            if (searchQuery.length >= 2) {
                chatViewModel.searchChats(searchQuery)
            } else {
                chatViewModel.cleanSearchResults()
            }
        }

        // Called last, after every observer is registered.
        chatViewModel.loadChats()
    }

    override fun onDestroyView() {
        // Detach the kept layout manager so the next view's list can take it.
        recyclerView.layoutManager = null
        super.onDestroyView()
    }

    companion object {
        /**
         * 0 is the scroll_tag value that leaves the screen at the top without the shadow.
         */
        const val DEFAULT_SCROLL_TAG = 0
        const val defaultFlag = 0
    }
}
