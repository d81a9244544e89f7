/*
 * Shows notification cards in a RecyclerView and groups them by type (MESSAGE, FRIENDS, EVENTS,
 * EVENTS_ENDING), with the first row of each type acting as that group's header. The
 * `notifications` list holds the rows on screen, and `allItems` supplies the group sizes that
 * decide whether a header shows its collapsed card or its top bar. updateHeaderPositions runs on
 * every bind, so header checks always use the current list. startHideChildAnimation puts rows into
 * per-type removal lists and rebinds them from the bottom up so each one starts its disappear
 * animation; it then removes them from `notifications`, sends the removal notifications and finds
 * the headers again. layoutManager must be set by onAttachedToRecyclerView before any hide runs.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.EventsFilter
import app.events.EventsFilter.EVENTS
import app.events.EventsFilter.EVENTS_ENDING
import app.events.EventsFilter.FRIENDS
import app.events.EventsFilter.MESSAGE
import app.model2.NotificationEntity
import app.ui2.NotificationCenterFragment
import app.ui2.RouteCallbacks
import app.viewholder.NotificationItemViewHolder
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment passed in is kept only as its RouteCallbacks interface in `listener`, which
 * receives row taps, view-all taps and the end of a hide.
 */
class NotificationAdapter2(
    val context: Context,
    onNotificationListener: NotificationCenterFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A header's hideCardView click flips the expanded flag for its group and rebinds the header.
     * Binding reads the flag to choose between the collapsed card, while the group is closed, and
     * the top bar, while it is open.
     */
    @JvmField
    var chatRequestsExpanded = false
    @JvmField
    var friendRequestsExpanded = false
    @JvmField
    var eventsExpanded = false
    @JvmField
    var receivedEventsExpanded = false
    /**
     * onBindViewHolder sets these on every bind. A flag is true only while the header of its own
     * group is being bound, that group has more than one item in `allItems`, and the group is not
     * expanded.
     */
    var showChatRequestsToggle = false
    var showFriendRequestsToggle = false
    var showEventsToggle = false
    var showReceivedEventsToggle = false

    /**
     * Index in `notifications` of each group's header, or -1 when the type has no rows. The value
     * stays 0 until updateHeaderPositions first runs. Two absent types both hold -1, and no bound
     * position is ever -1, so neither matches a row.
     */
    @JvmField
    var messageHeaderPosition = 0
    @JvmField
    var friendsHeaderPosition = 0
    @JvmField
    var eventsHeaderPosition = 0
    @JvmField
    var endingEventsHeaderPosition = 0

    /**
     * Set in onAttachedToRecyclerView. startHideChildAnimation dereferences it with `!!`, so a
     * hide started before the adapter is attached throws.
     */
    var layoutManager: LinearLayoutManager? = null
    var job: Job? = null
    @JvmField
    val listener: RouteCallbacks = onNotificationListener
    /**
     * Holds the full set of items and is used only for counting each type. Positions index into
     * `notifications`, not into this list.
     */
    @JvmField
    var allItems: List<NotificationEntity> = ArrayList()
    /**
     * The rows as displayed: getItemCount, getItemId and every position passed to onBindViewHolder
     * refer to this list.
     */
    @JvmField
    val notifications = ArrayList<NotificationEntity>()
    /**
     * A bind of a row whose item is in this list starts the appear animation.
     * startHideChildAnimation clears it so rows rebound during a hide don't replay that animation.
     */
    @JvmField
    val animatingItems = ArrayList<NotificationEntity>()
    /**
     * startHideChildAnimation fills these lists. A bind of a row whose item is in any of them
     * starts the disappear animation, and all four are emptied once the rows are gone from
     * `notifications`.
     */
    val messageRemovals = ArrayList<NotificationEntity>()
    val friendRemovals = ArrayList<NotificationEntity>()
    val eventRemovals = ArrayList<NotificationEntity>()
    val endingRemovals = ArrayList<NotificationEntity>()
    /**
     * Starts at 1 and is set back to 1 before each hide sequence.
     */
    var pendingAnimations = 1

    /**
     * Loaded once and shared by every holder that binds an item from `animatingItems`.
     */
    val appearAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.notification_card_appear_anim)

    /**
     * Records the index of the first item of each type, or -1 when the type is absent. Example:
     * types [MESSAGE, MESSAGE, FRIENDS, EVENTS] give 0, 2, 3 and -1.
     */
    // Rows just inserted into `notifications` start their appear animation when bound; the
    // headers below them have moved.
    fun animateNewItems() = updateHeaderPositions()

    /**
     * Runs on every bind and again after each hide. indexOf is called at most once per type, at
     * the first item of that type, because the index is fixed after that.
     */
    fun updateHeaderPositions() {
        var messageIndex = -1
        var friendsIndex = -1
        var eventsIndex = -1
        var endingEventsIndex = -1

        notifications.forEach {
            when (it.notificationType) {
                MESSAGE -> {
                    if (messageIndex == -1) messageIndex = notifications.indexOf(it)
                }

                FRIENDS -> {
                    if (friendsIndex == -1) friendsIndex = notifications.indexOf(it)
                }

                EVENTS -> {
                    if (eventsIndex == -1) eventsIndex = notifications.indexOf(it)
                }

                EVENTS_ENDING -> {
                    if (endingEventsIndex == -1) endingEventsIndex = notifications.indexOf(it)
                }
            }
        }

        messageHeaderPosition = messageIndex
        friendsHeaderPosition = friendsIndex
        eventsHeaderPosition = eventsIndex
        endingEventsHeaderPosition = endingEventsIndex
    }

    fun startHideChildAnimation(
        topHeaderPosition: Int,
        bottomHeaderPosition: Int,
        notificationType: EventsFilter,
        isHideAll: Boolean
    ) {
        // The +1 takes in the row just below the last visible one. Example: last visible 7 gives
        // 8. With nothing visible, LinearLayoutManager returns -1, which gives 0.
        val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition() + 1

        // Animate no further than the bottomHeaderPosition or the lastVisibleItemPosition,
        // whichever comes first
        val adjustedEndPosition = if (bottomHeaderPosition <= lastVisibleItemPosition) {
            bottomHeaderPosition
        } else {
            lastVisibleItemPosition
        }

        // Header position of the group being hidden
        val headerPosition: Int

        // Logic to prepare child items for removal based on their type
        when (notificationType) {
            // MESSAGE: Prepare all message items from topHeaderPosition to adjustedEndPosition for removal
            MESSAGE -> {
                // Read before any removal, because the later notifyItemRangeRemoved calls need the
                // header index as it was while the rows were still in the list.
                headerPosition = messageHeaderPosition
                // Loop through each item from the top header to the adjusted end position and add it to messageRemovals
                for (i in topHeaderPosition..adjustedEndPosition) {
                    messageRemovals.add(notifications[i]) // Add notification to the removal list
                }
            }

            // FRIENDS: Prepare all friend notifications from topHeaderPosition to adjustedEndPosition for removal
            FRIENDS -> {
                headerPosition = friendsHeaderPosition
                // Loop and add all friend notifications to friendRemovals list
                for (i in topHeaderPosition..adjustedEndPosition) {
                    friendRemovals.add(notifications[i])
                }
            }

            // EVENTS: Similar to FRIENDS, but for event notifications
            EVENTS -> {
                headerPosition = eventsHeaderPosition
                // Add all event notifications in the range to eventRemovals list
                for (i in topHeaderPosition..adjustedEndPosition) {
                    eventRemovals.add(notifications[i])
                }
            }

            // EVENTS_ENDING: Similar to EVENTS, but targeting the ending events group
            EVENTS_ENDING -> {
                headerPosition = endingEventsHeaderPosition
                // Add all ending event notifications in the range to endingRemovals list
                for (i in topHeaderPosition..adjustedEndPosition) {
                    endingRemovals.add(notifications[i])
                }
            }
        }

        // Reset pendingAnimations to 1
        pendingAnimations = 1
        // Rows rebound for the hide must not replay the appear animation.
        animatingItems.clear() // Clear animating items

        // Coroutine to handle the delay before actual removal from the data set
        CoroutineScope(Dispatchers.Main).launch {
            // Notify items from the bottom up so they animate one after another
            for (i in adjustedEndPosition downTo topHeaderPosition) {
                // Each rebind reaches onBindViewHolder, which finds the item in a removal list and
                // starts the disappear animation. Going from the bottom up with 95 ms between rows
                // staggers them. Example: rows 3 to 7 take about 475 ms before the data changes.
                notifyItemChanged(i)

                // Delay each item update slightly, so they animate sequentially
                delay(95)
            }

            // Logic to handle entire group removal if isHideAll is true or remove individual items otherwise
            if (isHideAll) {
                // Create a list of items to remove, based on the notification type
                val list = ArrayList<NotificationEntity>()
                // With isHideAll, every item of the type is removed, header included, so the
                // notified range starts at headerPosition. RecyclerView expects the notified count
                // to match the number of items actually removed from `notifications`. Example: 5
                // removed items notify 5 rows.
                notifications.filterTo(list) { it.notificationType == notificationType }

                // Remove each item from the notifications list
                list.forEach {
                    // remove takes out the first element equal to `it`, so `notifications` shrinks
                    // by list.size when each entry is found.
                    notifications.remove(it)
                }

                // Notify RecyclerView to remove the range of items from the adapter
                notifyItemRangeRemoved(
                    headerPosition,
                    list.size
                )
            } else {
                // If not hiding the entire group, just remove the items below the group header
                val list = getGroupItems(notifications, notificationType)

                // getGroupItems leaves the first item of the type (the header) in place and
                // returns only the consecutive rows after it.
                list.forEach {
                    notifications.remove(it)
                }

                // Notify the RecyclerView to remove the specific child items but keep the header
                notifyItemRangeRemoved(
                    headerPosition + 1,
                    bottomHeaderPosition - topHeaderPosition + 1
                )

                // Update the header to reflect that it has no child items
                notifyItemChanged(headerPosition)
            }

            // Clear removal lists after updates are done
            messageRemovals.clear()
            // All four lists are emptied, not just the list for the hidden type, so later binds of
            // any row no longer start a disappear animation.
            friendRemovals.clear()
            eventRemovals.clear()
            endingRemovals.clear()

            // Inform the listener
            listener.onCancel()

            // Recalculate and update header positions after removal
            updateHeaderPositions()
        }
    }

    /**
     * Counts only the displayed rows, so a collapsed group adds just the rows that `notifications`
     * holds for it.
     */
    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * The id is the item's hashCode, so items with equal hashes share an id. RecyclerView uses it
     * only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return notifications[position].hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // `as LinearLayoutManager?` lets null through but throws ClassCastException for any other
        // kind of layout manager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager?
    }

    /**
     * viewType is ignored: every row, header or child, inflates the same card, and binding decides
     * how a header differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_card, parent, false)
        return NotificationItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a NotificationItemViewHolder, so this cast
        // succeeds for them.
        holder as NotificationItemViewHolder

        // Rows can be added or removed between binds, so the headers are found again before the
        // comparisons below use them.
        updateHeaderPositions()

        val item = notifications[position]

        // Holders are recycled, so the optional parts are hidden first and the branches below show
        // only what the current row needs.
        holder.fakeNotificationCard.visibility = View.GONE
        holder.topBarLayout.visibility = View.GONE
        holder.bottomDividerView.visibility = View.GONE

        // isFriend has three states: true, false and null for an unknown status, and each state
        // picks its own icon.
        when (item.isFriend) {
            true -> holder.friendStatusIconView.setBackgroundResource(R.drawable.handshake)

            false -> holder.friendStatusIconView.setBackgroundResource(R.drawable.stranger_view)

            null -> holder.friendStatusIconView.setBackgroundResource(R.drawable.user_circle)
        }

        // The avatar and the type icon are shown one at a time. The type icon set further down is
        // visible only when there is no avatar path.
        if (item.userAvatarDbPath != null) {
            holder.avatarCardView.visibility = View.VISIBLE
            holder.typeIconView.visibility = View.GONE
            Glide.with(context).load(item.userAvatarDbPath).listener(ImageLoadListener(
                holder = holder,
                item = item
            )).into(holder.avatarImageView)
        } else {
            holder.avatarCardView.visibility = View.GONE
            holder.typeIconView.visibility = View.VISIBLE
        }

        val timestamp = item.time.toDate().time

        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Now minus the item's time in milliseconds. A time up to a minute in the future truncates
        // to 0 in all three fields below and reads as "now".
        val diffInMillis = calendar.time.time - timestamp

        // Whole days, then the hour within the day, then the minute within the hour. Example: 26 h
        // 5 min gives allDays 1, timeOfDay 2 and timeInMinutes 5.
        val allDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
        val timeOfDay = ((diffInMillis / (1000 * 60 * 60)) % 24).toInt()
        val timeInMinutes = ((diffInMillis / (1000 * 60)) % 60).toInt()

        holder.titleTextView.text = item.title
        holder.descriptionTextView.text = item.description

        // The four when blocks run in order, and their conditions never overlap, so at most one of
        // them sets the text. This block covers only ages under one hour. Example: 3 minutes picks
        // the 2 to 4 minute string with 3.
        when {
            allDays == 0 && timeOfDay == 0 && timeInMinutes == 0 -> holder.timeTextView.text =
                context.getString(R.string.now)

            allDays == 0 && timeOfDay == 0 && timeInMinutes == 1 -> holder.timeTextView.text =
                context.getString(R.string.minute_ago)

            allDays == 0 && timeOfDay == 0 && timeInMinutes in 2..4 ->
                holder.timeTextView.text =
                    context.getString(R.string._2_4_minutes_ago, timeInMinutes)

            allDays == 0 && timeOfDay == 0 && timeInMinutes > 4 ->
                holder.timeTextView.text = context.getString(R.string.minutes_ago, timeInMinutes)
        }

        when {
            // Ages from 1 to 23 hours. Entries are tried in order, so 22 hours matches the 21 to
            // 23 hour string before the general hours entry. Example: 7 hours gives hours_ago with
            // 7.
            allDays == 0 && timeOfDay == 1 -> holder.timeTextView.text =
                context.getString(R.string.hour_ago)

            allDays == 0 && timeOfDay in 2..4 ->
                holder.timeTextView.text = context.getString(R.string._2_4_hours_ago, timeOfDay)

            allDays == 0 && timeOfDay in 21..23 ->
                holder.timeTextView.text = context.getString(R.string._21_23_hours_ago, timeOfDay)

            allDays == 0 && timeOfDay > 4 ->
                holder.timeTextView.text = context.getString(R.string.hours_ago, timeOfDay)
        }

        when {
            // Ages from 1 to 6 days. An age of 7 days or more falls through to the weeks block.
            allDays == 1 -> holder.timeTextView.text = context.getString(R.string.yesterday)
            allDays in 2..4 -> holder.timeTextView.text =
                context.getString(R.string._2_4_days_ago, allDays)

            allDays in 5..6 -> holder.timeTextView.text =
                context.getString(R.string._5_6_days_ago, allDays)
        }

        // Integer division. Example: 15 days gives 2 weeks and the 2 to 4 week string, and 35 days
        // gives 5 and weeks_ago.
        val numberOfWeeks = allDays / 7

        when {
            numberOfWeeks == 1 -> holder.timeTextView.text = context.getString(R.string.week_ago)
            numberOfWeeks in 2..4 ->
                holder.timeTextView.text =
                    context.getString(R.string._2_4_weeks_ago, numberOfWeeks)

            numberOfWeeks > 4 ->
                holder.timeTextView.text = context.getString(R.string.weeks_ago, numberOfWeeks)
        }

        // Sets the background of typeIconView, which is visible only when the row has no avatar
        // path.
        when (item.notificationType) {
            MESSAGE -> holder.typeIconView.setBackgroundResource(R.drawable.message_notification)

            FRIENDS -> holder.typeIconView.setBackgroundResource(R.drawable.friend_notification)

            EVENTS -> holder.typeIconView.setBackgroundResource(R.drawable.event_notification)

            EVENTS_ENDING -> holder.typeIconView.setBackgroundResource(R.drawable.event_ending_notification)
        }

        // A non-header row shows its bottom divider when the next row is of another type, marking
        // the end of its group. The last row keeps the GONE set above.
        if (position != messageHeaderPosition
            && position != friendsHeaderPosition
            && position != eventsHeaderPosition
            && position != endingEventsHeaderPosition
        ) {
            if (notifications.size > 1 && position != notifications.size - 1) {
                if (item.notificationType == notifications[position + 1].notificationType) {
                    holder.bottomDividerView.visibility = View.GONE
                } else {
                    holder.bottomDividerView.visibility = View.VISIBLE
                }
            }
        }

        // Taps on non-header rows go to onNotificationClick. Header rows get their tap listeners
        // further down.
        if (position != messageHeaderPosition
            && position != friendsHeaderPosition
            && position != eventsHeaderPosition
            && position != endingEventsHeaderPosition
        ) {
            holder.cardContainer.setOnClickListener {
                listener.onNotificationClick(item, context)
            }
        }

        // Example: three MESSAGE items in `allItems`, the group not expanded and the message
        // header being bound give true. Binding any other row gives false.
        showChatRequestsToggle = position == messageHeaderPosition &&
                allItems.filter { it.notificationType == MESSAGE }.size > 1 && !chatRequestsExpanded

        showFriendRequestsToggle = position == friendsHeaderPosition &&
                allItems.filter { it.notificationType == FRIENDS }.size > 1 && !friendRequestsExpanded

        showEventsToggle = position == eventsHeaderPosition &&
                allItems.filter { it.notificationType == EVENTS }.size > 1 && !eventsExpanded

        showReceivedEventsToggle = position == endingEventsHeaderPosition &&
                allItems.filter { it.notificationType == EVENTS_ENDING }.size > 1 && !receivedEventsExpanded

        // A View keeps only its last click listener, so the deleteView, cardContainer and
        // hideCardView listeners set on headers later in this method replace the ones set in these
        // blocks.
        if (position == messageHeaderPosition) {
            holder.hideCardView.setOnClickListener {
                chatRequestsExpanded = !chatRequestsExpanded
                notifyItemChanged(messageHeaderPosition)
            }

            // Finds the MESSAGE marker row with an equality lookup and scans from it for the next
            // MESSAGE row. That row's offset in the sublist sets the bottom of the range to hide,
            // and the row below this header is the top.
            holder.deleteView.setOnClickListener {
                val parentMarker = NotificationEntity(
                    title = "Marker",
                    description = "Marker",
                    notificationType = MESSAGE
                )

                val topIndex = notifications.indexOf(parentMarker)
                val sublist = notifications.subList(topIndex, notifications.size)
                val topParentIndex = notifications.indexOf(item)

                for ((index, child) in sublist.withIndex()) {
                    if (child.notificationType == MESSAGE && index != sublist.indices.first) {
                        startHideChildAnimation(
                            topParentIndex + 1,
                            topParentIndex + index,
                            notificationType = MESSAGE,
                            isHideAll = true
                        )

                        break
                    }
                }
            }

            // A collapsed group of more than one item shows the extra card behind its header and
            // no top bar.
            if (showChatRequestsToggle) {
                holder.fakeNotificationCard.visibility = View.VISIBLE
                holder.topBarLayout.visibility = View.GONE
            } else {
                holder.fakeNotificationCard.visibility = View.GONE
            }

            val list = allItems.filter { it.notificationType == MESSAGE }

            // An expanded group of more than one item shows the top bar with the group's title.
            // Otherwise the top bar stays hidden.
            if (list.size > 1 && chatRequestsExpanded) {
                holder.topBarLayout.visibility = View.VISIBLE
                holder.topBarTitleView.text = context.getString(R.string.chat_requests)
            } else {
                holder.topBarLayout.visibility = View.GONE
            }
        }

        // Same handlers as the message header, with FRIENDS as the type and friendRequestsExpanded
        // as the flag.
        if (position == friendsHeaderPosition) {
            holder.deleteView.setOnClickListener {
                val parentMarker = NotificationEntity(
                    title = "Marker",
                    description = "Marker",
                    notificationType = FRIENDS
                )

                val topIndex = notifications.indexOf(parentMarker)
                val sublist = notifications.subList(topIndex, notifications.size)
                val topParentIndex = notifications.indexOf(item)

                for ((index, child) in sublist.withIndex()) {
                    if (child.notificationType == FRIENDS && index != sublist.indices.first) {
                        startHideChildAnimation(
                            topParentIndex + 1,
                            topParentIndex + index,
                            notificationType = FRIENDS,
                            isHideAll = true
                        )

                        break
                    }
                }
            }

            holder.hideCardView.setOnClickListener {
                friendRequestsExpanded = !friendRequestsExpanded
                notifyItemChanged(friendsHeaderPosition)
            }

            when {
                showFriendRequestsToggle -> {
                    holder.fakeNotificationCard.visibility = View.VISIBLE
                    holder.topBarLayout.visibility = View.GONE
                    // The top bar title is set here while the top bar stays hidden. When the group
                    // is expanded, the branch below shows the top bar without setting the title
                    // again.
                    holder.topBarTitleView.text = context.getString(R.string.friend_request)
                }

                else -> holder.fakeNotificationCard.visibility = View.GONE
            }

            val list = allItems.filter { it.notificationType == FRIENDS }

            when {
                list.size > 1 && friendRequestsExpanded -> holder.topBarLayout.visibility =
                    View.VISIBLE

                else -> holder.topBarLayout.visibility = View.GONE
            }
        }

        // Same handlers as the message header, with EVENTS as the type and eventsExpanded as the
        // flag.
        if (position == eventsHeaderPosition) {
            holder.hideCardView.setOnClickListener {
                eventsExpanded = !eventsExpanded
                notifyItemChanged(eventsHeaderPosition)
            }

            holder.deleteView.setOnClickListener {
                val parentMarker = NotificationEntity(
                    title = "Marker",
                    description = "Marker",
                    notificationType = EVENTS
                )

                val topIndex = notifications.indexOf(parentMarker)
                val sublist = notifications.subList(topIndex, notifications.size)
                val topParentIndex = notifications.indexOf(item)

                for ((index, child) in sublist.withIndex()) {
                    if (child.notificationType == EVENTS && index != sublist.indices.first) {
                        startHideChildAnimation(
                            topParentIndex + 1,
                            topParentIndex + index,
                            notificationType = EVENTS,
                            isHideAll = true
                        )

                        break
                    }
                }
            }

            if (showEventsToggle) {
                holder.fakeNotificationCard.visibility = View.VISIBLE
                holder.topBarLayout.visibility = View.GONE
                holder.topBarTitleView.text = context.getString(R.string.ending_soon_events)
            } else {
                holder.fakeNotificationCard.visibility = View.GONE
            }

            val list = allItems.filter { it.notificationType == EVENTS }

            if (list.size > 1 && eventsExpanded) holder.topBarLayout.visibility = View.VISIBLE
            else holder.topBarLayout.visibility = View.GONE
        }

        // Same handlers as the message header, with EVENTS_ENDING as the type and
        // receivedEventsExpanded as the flag.
        if (position == endingEventsHeaderPosition) {
            holder.hideCardView.setOnClickListener {
                receivedEventsExpanded = !receivedEventsExpanded
                notifyItemChanged(endingEventsHeaderPosition)
            }

            holder.deleteView.setOnClickListener {
                val parentMarker = NotificationEntity(
                    title = "Marker",
                    description = "Marker",
                    notificationType = EVENTS_ENDING
                )

                val topIndex = notifications.indexOf(parentMarker)
                val sublist = notifications.subList(topIndex, notifications.size)
                val topParentIndex = notifications.indexOf(item)

                for ((index, child) in sublist.withIndex()) {
                    if (child.notificationType == EVENTS_ENDING && index != sublist.indices.first) {
                        startHideChildAnimation(
                            topParentIndex + 1,
                            topParentIndex + index,
                            notificationType = EVENTS_ENDING,
                            isHideAll = true
                        )

                        break
                    }
                }
            }

            if (showReceivedEventsToggle) {
                holder.fakeNotificationCard.visibility = View.VISIBLE
                holder.topBarLayout.visibility = View.GONE
                holder.topBarTitleView.text = context.getString(R.string.received_events)
            } else {
                holder.fakeNotificationCard.visibility = View.GONE
            }

            val list = allItems.filter { it.notificationType == EVENTS_ENDING }

            if (list.size > 1 && receivedEventsExpanded) {
                holder.topBarLayout.visibility = View.VISIBLE
            } else {
                holder.topBarLayout.visibility = View.GONE
            }
        }

        // A header's clear goes through its group's clear handler: the group's rows leave the list
        // and its list in notifications/{uid} is emptied (the group markers above are never listed).
        when (position) {
            // Set after the deleteView listeners above, so these are the ones that stay on each
            // header.
            messageHeaderPosition -> holder.deleteView.setOnClickListener(ItemClickListener(this, item, holder, 1))
            friendsHeaderPosition -> holder.deleteView.setOnClickListener(CommentDislikeListener(this, item, holder, 1))
            eventsHeaderPosition -> holder.deleteView.setOnClickListener(CardActionClickListener(this, item, holder, 2))
            endingEventsHeaderPosition -> holder.deleteView.setOnClickListener(ActionClickListener2(this, item, holder, 1))
        }

        // Starts the shared appear animation on the card, then hands the holder and item to
        // AppearAnimationCoroutine on the main thread.
        if (animatingItems.contains(item)) {
            holder.cardContainer.startAnimation(appearAnimation)

            CoroutineScope(Dispatchers.Main).launch {
                AppearAnimationCoroutine(this@NotificationAdapter2, holder, item)
            }
        }

        // The local `appearAnimation` shadows the shared field and holds a freshly loaded
        // disappear animation, so each removed row gets its own instance and its own end listener.
        if (messageRemovals.contains(item)) {
            val appearAnimation =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.notification_card_disappear_anim_child
                )

            appearAnimation.setAnimationListener(HideOnAnimationEnd(this))
            holder.cardContainer.startAnimation(appearAnimation)
        }

        if (friendRemovals.contains(item)) {
            val appearAnimation =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.notification_card_disappear_anim_child
                )

            appearAnimation.setAnimationListener(HideOnAnimationEnd2(this))
            holder.cardContainer.startAnimation(appearAnimation)
        }

        if (eventRemovals.contains(item)) {
            val appearAnimation =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.notification_card_disappear_anim_child
                )

            appearAnimation.setAnimationListener(AnimationEndDelegate(this))
            holder.cardContainer.startAnimation(appearAnimation)
        }

        if (endingRemovals.contains(item)) {
            val appearAnimation =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.notification_card_disappear_anim_child
                )

            appearAnimation.setAnimationListener(AnimationEndDelegate(this))
            holder.cardContainer.startAnimation(appearAnimation)
        }

        // Header taps report a view-all for their group. The when block after these replaces these
        // listeners on header rows.
        if (position == messageHeaderPosition) {
            holder.cardContainer.setOnClickListener {
                listener.onViewAll(item, MESSAGE)
            }
        }

        if (position == friendsHeaderPosition) {
            holder.cardContainer.setOnClickListener {
                listener.onViewAll(item, FRIENDS)
            }
        }

        if (position == eventsHeaderPosition) {
            holder.cardContainer.setOnClickListener {
                listener.onViewAll(item, EVENTS)
            }
        }

        if (position == endingEventsHeaderPosition) {
            holder.cardContainer.setOnClickListener {
                listener.onViewAll(item, EVENTS_ENDING)
            }
        }

        // A header's tap first opens its group in place (a group of one, or an open one, opens its
        // screen), and the top bar's hide closes the group again.
        when (position) {
            // Runs last in the bind, so these cardContainer and hideCardView listeners are the
            // ones left on each header row.
            messageHeaderPosition -> holder.cardContainer.setOnClickListener(NotificationClickListener(this, item, 1))
                .also { holder.hideCardView.setOnClickListener(ActionClickListener5(3, this, holder)) }
            friendsHeaderPosition -> holder.cardContainer.setOnClickListener(NotificationClickListener(this, item, 0))
                .also { holder.hideCardView.setOnClickListener(HolderClickListener(2, this, holder)) }
            eventsHeaderPosition -> holder.cardContainer.setOnClickListener(ClickActionListener(4, this, item))
                .also { holder.hideCardView.setOnClickListener(ActionClickListener(4, this, holder)) }
            endingEventsHeaderPosition -> holder.cardContainer.setOnClickListener(MultiActionClickListener2(3, this, item))
                .also { holder.hideCardView.setOnClickListener(ActionClickListener3(4, this, holder)) }
        }
    }

    companion object {
        /**
         * Walks `list` in three states: startIndex -2 until the first matching item, -1 after it,
         * and the index of the second matching item after that. endIndex follows the last match.
         * The walk stops at the first non-match once startIndex holds an index. Examples for M:
         * [F, M, M, M, E] gives (2, 3), [M, E, M, E] gives (2, 2), [M, E] gives (-1, 0), and no
         * match gives (-2, -1).
         */
        @JvmStatic
        fun notifyGroupRange(
            list: ArrayList<NotificationEntity>,
            type: EventsFilter,
            callback: (Int, Int) -> Unit
        ) {
            // -2 marks that no item of the type has been seen yet
            var startIndex = -2
            // Stays -1 until a matching item is seen.
            var endIndex = -1

            for ((index, notification) in list.withIndex()) {
                if (notification.notificationType == type) {
                    if (startIndex == -1) {
                        startIndex = index
                    }

                    // This check comes after the -1 check, so the first match only moves -2 to -1.
                    // An index is recorded only from the second match on.
                    if (startIndex == -2) {
                        startIndex = -1
                    }

                    endIndex = index
                } else if (startIndex != -1 && endIndex != -1) {
                    break
                }
            }

            callback(startIndex, endIndex)
        }

        /** The rows that expanding the group of `type` inserts below its header. */
        @JvmStatic
        fun filterByType(list: List<NotificationEntity>, type: EventsFilter): List<NotificationEntity> =
            getGroupItems(list, type)

        /**
         * Skips the first item of `type`, which is the header, collects the matching items that
         * follow it without a break, and returns at the first other type. Example: [F, M, M, M, E]
         * with M gives the last two M items. A list without the type, or with only the header,
         * gives an empty list.
         */
        @JvmStatic
        fun getGroupItems(
            list: List<NotificationEntity>,
            type: EventsFilter
        ): ArrayList<NotificationEntity> {
            var initial = true
            val result = ArrayList<NotificationEntity>()

            list.forEach {
                if (!initial && it.notificationType == type) result.add(it)
                if (!initial && it.notificationType != type) return result
                if (it.notificationType == type) initial = false
            }

            return result
        }

        /**
         * Runs IncreaseViewSizeCoroutine for `layout` on a new main-thread scope, invoked as a
         * suspend block with null as its second argument.
         */
        @JvmStatic
        fun startLayoutAnimation(layout: LinearLayout) {
            CoroutineScope(Dispatchers.Main).launch {
                (IncreaseViewSizeCoroutine(layout, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }

        /** The group headers' handlers under their own names: the same top bar animation and range search. */
        @JvmStatic
        fun animateTopBar(layout: LinearLayout) = startLayoutAnimation(layout)

        /**
         * Gives the callback the same (start, end) pair as notifyGroupRange, for example (-2, -1)
         * when no item has the type.
         */
        @JvmStatic
        fun applyFilter(list: ArrayList<NotificationEntity>, type: EventsFilter, callback: (Int, Int) -> Unit) =
            notifyGroupRange(list, type, callback)

        /**
         * Same search as notifyGroupRange. The callback receives the pair and itself decides what
         * to do with it.
         */
        @JvmStatic
        fun removeNotifications(list: ArrayList<NotificationEntity>, type: EventsFilter, callback: (Int, Int) -> Unit) =
            notifyGroupRange(list, type, callback)
    }
}
