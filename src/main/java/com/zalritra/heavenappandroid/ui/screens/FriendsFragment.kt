/*
 * Shows a three-tab friends screen: one RecyclerView whose adapter contents and empty-state stub
 * depend on tabType, fed by LiveData from FriendsViewModel. Views are bound in onViewCreated
 * before any observer is attached. Each observer stores its list in a field, so
 * updateStubVisibility can check the current tab's list later. Adapter callbacks arrive through
 * EventActionListener and either open a profile or chat over this fragment or pass the action to
 * the view model, where what cancel does depends on the tab.
 */
package com.zalritra.heavenappandroid.ui.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import animations.AnimatorUpdateDispatcher

import app.camera.DispatchRunnable2

import com.zalritra.heavenappandroid.R

import app.filter.UserProfileFragment

import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.ClickListener
import app.ui.handlers.FriendsAdapter
import app.ui.handlers.FriendsAdapter2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui2.EventActionListener
import app.ui2.FriendsNotificationsObserver
import app.ui2.NotificationsUpdateAction
import app.ui2.TabSwipeTouchListener

import models.UserItem

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.social.FriendsViewModel

class FriendsFragment : Fragment(R.layout.fragment_friends), EventActionListener {
    /**
     * These views are assigned only in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinsTab: View
    lateinit var friendsNotificationsCardView: CardView
    /** The badge under the name the Kotlin code used first. */
    val notificationCardView: CardView get() = friendsNotificationsCardView
    lateinit var notificationLinearLayout: LinearLayout
    lateinit var notificationCountTextView: TextView
    lateinit var friendsRecyclerView: RecyclerView
    lateinit var backArrow: View
    lateinit var cancelBtn: View
    lateinit var stubContainer: LinearLayout
    lateinit var stubTitle: TextView
    lateinit var stubInviteFriendBtn: TextView


    // Vertical scrolling is switched off while a list item is being swiped
    private val nonScrollableLayoutManager get() = run {
        // Because this is a getter around run, every read builds a new layout manager instance,
        // and it is read once, in onViewCreated.
        `FriendsFragment$nonScrollableLayoutManager$2$1`(this)
    }
    @JvmField
    var isScrollEnabled = true

    @JvmField
    var isDragging = false
    /**
     * 0 selects the friends list, 1 the received requests and 2 the sent requests, as read by
     * updateStubVisibility and the observers.
     */
    @JvmField
    var tabType = 0

    /**
     * The first value access needs the fragment attached to an activity because of requireContext
     * and requireActivity, and onViewCreated makes that first access. The fragment itself is
     * passed as the event listener, and the screen width comes from the default display.
     */
    @JvmField
    val friendsAdapter = lazy {
        FriendsAdapter(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }

    @JvmField
    val notificationsAdapter = lazy {
        FriendsAdapter2(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }

    @JvmField
    val requestsAdapter = lazy {
        FriendsAdapter(
            requireContext(),
            this,
            requireActivity().windowManager.defaultDisplay.width
        )
    }

    /**
     * Each observer keeps the latest list here even when its tab is not shown, so the stub check
     * can use it after a tab change.
     */
    @JvmField
    var friendsList = emptyList<UserItem>()
    @JvmField
    var requestsList = emptyList<UserItem>()
    @JvmField
    var notificationsList = emptyList<UserItem>()
    @JvmField
    var pendingUids: List<String> = mutableListOf<String>()

    val viewModel: FriendsViewModel by viewModel()
    /**
     * Stays -1 only when the fragment has no arguments; with arguments but no "scroll_tag" key,
     * getInt returns 0.
     */
    @JvmField
    var scrollTag = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scrollTag = it.getInt("scroll_tag")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pinsTab = view.findViewById(R.id.friend_tabs_view)
        friendsNotificationsCardView = view.findViewById(R.id.friends_notification_card_view)
        notificationLinearLayout = view.findViewById(R.id.friends_notification_linear_layout)
        notificationCountTextView = view.findViewById(R.id.friends_notification_count_text_view)
        friendsRecyclerView = view.findViewById(R.id.friends_recycler_view)
        backArrow = view.findViewById(R.id.friends_back_btn)
        cancelBtn = view.findViewById(R.id.settings_center_cancel_btn)
        stubContainer = view.findViewById(R.id.friends_screen_stab_container)
        stubTitle = view.findViewById(R.id.friends_screen_stab_title_text_view)
        stubInviteFriendBtn = view.findViewById(R.id.friends_screen_stab_invite_friend_text_view)

        friendsRecyclerView.layoutManager = nonScrollableLayoutManager
        friendsRecyclerView.adapter = friendsAdapter.value

        // The list is always cached, but the adapter is refreshed only while the friends tab is
        // shown.
        viewModel.friends.observe(viewLifecycleOwner) {
            friendsList = it
            if (tabType == 0) {
                friendsAdapter.value.updateEventList(it)
            }
            updateStubVisibility()
        }
        viewModel.pendingFriendRequests.observe(viewLifecycleOwner) {
            // Only the uids are kept, so three pending users give a list of three uid strings.
            pendingUids = it.map { user -> user.uid }
            friendsAdapter.value.setPendingUids(it)
            // The requests sent to me are the requests tab's cards.
            NotificationsUpdateAction(this).invoke(it)
        }

        viewModel.notificationIds.observe(viewLifecycleOwner) { notifications ->
            notificationCountTextView.text = "${notifications.size}"
        }
        // A second observer on the same LiveData, so both run on each change.
        viewModel.notificationIds.observe(viewLifecycleOwner) { FriendsNotificationsObserver(this).invoke(it) }

        viewModel.friendRequests.observe(viewLifecycleOwner) { events ->
            // The requests I sent are the third tab's cards, where cancel withdraws one.
            notificationsList = events
            if (tabType == 2) {
                requestsAdapter.value.updateEventList(events)
            }
            updateStubVisibility()
        }

        // Queued on the view's message queue and run later on the UI thread, after the current
        // onViewCreated pass ends.
        pinsTab.post(DispatchRunnable2(10, this))

        // Mutable float holders shared with the touch listener, so the start coordinates stay
        // available across separate touch events.
        val startX = Ref.FloatRef()
        val startY = Ref.FloatRef()

        pinsTab.setOnTouchListener(TabSwipeTouchListener(startX, startY, this))

        stubInviteFriendBtn.setOnClickListener(ClickDispatcher2(8, this))

        backArrow.setOnClickListener(ClickDispatcher(7, this))

        cancelBtn.setOnClickListener(ClickListener(7, this))
    }

    fun animatePinsTab(targetCoord: Float) {
        // Starts from the tab's current translationX, so a call during a running animation
        // continues from wherever the tab is.
        ValueAnimator.ofFloat(pinsTab.translationX, targetCoord).apply {
            addUpdateListener(AnimatorUpdateDispatcher(2, this@FriendsFragment))
            start()
        }
    }

    fun deleteAllNotificationsWithDelay() {
        // The scope is created here and is not tied to the view lifecycle, so the clear still runs
        // on the main thread one second later after the screen is left.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            viewModel.notificationsInteractor.clearFriendNotifications()
        }
    }

    fun updateStubVisibility() {
        // Each branch sets the stub title and picks the list to test; tabs 1 and 2 share the same
        // text.
        val itemsList = when (tabType) {
            0 -> {
                stubTitle.text = getString(R.string.your_friends_list_is_still_empty)
                friendsList
            }

            1 -> {
                stubTitle.text =
                    getString(R.string.you_dont_have_any_new_frien_requests_yet)
                requestsList
            }

            2 -> {
                stubTitle.text =
                    getString(R.string.you_dont_have_any_new_frien_requests_yet)
                notificationsList
            }

            else -> {
                // Any other tabType leaves both the title and the stub visibility as they were.
                return
            }
        }

        // An empty list shows the stub, and any non-empty list hides it with GONE, so it takes no
        // layout space.
        if (itemsList.isEmpty()) {
            stubContainer.visibility = View.VISIBLE
        } else {
            stubContainer.visibility = View.GONE
        }
    }

    override fun onEventOpened(item: UserItem) {
        // Uses add rather than replace, so this fragment stays underneath, and addToBackStack lets
        // back pop the profile.
        parentFragmentManager.beginTransaction().apply {
            add(
                R.id.main_fragment_container, UserProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_AVATAR_DB_PATH", item.avatarDbPath)
                        putString("ARG_NICKNAME", item.nickname)
                        putString("ARG_USER_UID", item.uid)
                    }
                }
            )
            addToBackStack(null)
        }.commit()
    }

    override fun onRefresh() {
        // Turns scrolling off while an item is being swiped; onDismiss turns it back on.
        isScrollEnabled = false
    }

    override fun onDismiss() {
        isScrollEnabled = true
    }

    override fun onEventRemoved(item: UserItem) {
        parentFragmentManager.beginTransaction().apply {
            add(
                R.id.main_fragment_container, ChatDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_AVATAR_DB_PATH", item.avatarDbPath)
                        putString("ARG_NICKNAME", item.nickname)
                        putString("ARG_USER_UID", item.uid)
                    }
                }
            )
            addToBackStack(null)
        }.commit()
    }

    override fun onEventUpdated(item: UserItem) {

    }

    override fun onEventJoined(item: UserItem) {
        // Sends a friend request to the tapped user.
        viewModel.addFriendRequest(item)
    }

    override fun onEventCanceled(item: UserItem) {
        // Tab 0 removes the user from friends and tab 2 unsubscribes; on tab 1 a cancel does
        // nothing.
        when (tabType) {
            0 -> { // remove from friends
                viewModel.removeFriendRequest(item)
            }

            2 -> { // unsubscribe
                viewModel.unsubscribeFromUser(item)
            }

            else -> {}
        }
    }

    override fun onEventEdited(item: UserItem) {
        // Declines a friend request from the given user.
        viewModel.denyFriendRequest(item)
    }

    companion object {
        const val DEFAULT_SCROLL_STATE = 0
        const val defaultFlag = 0
    }
}
