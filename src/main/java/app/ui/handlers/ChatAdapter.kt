/*
 * Shows chat users as swipeable cards in a RecyclerView and forwards row actions to the chat
 * screen through EventCardCallbacks. updateChats swaps in a new list and rebuilds the per-row flag
 * lists. onBindViewHolder fills each card from its ChatUserEntity and hands touch and click
 * handling to the swipe listeners. The animation methods play frame clips on the pin and delete
 * icons behind the card. The list, the notification uids and placeholderItem are public, so those
 * listeners and the fragment can read and change them.
 */
package app.ui.handlers

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import app.model2.ChatUserEntity
import app.ui.AnimationEndCallback
import app.ui.ItemDiffCallback
import app.ui2.EventCardCallbacks
import app.util.AvatarTextHelper
import app.viewholder.ChatViewHolder
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.Date

class ChatAdapter(
    val context: Context,
    itemMovementListener: ChatFragment,
    @JvmField
    val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes the chat fragment but keeps it only as EventCardCallbacks, so the
     * fragment must implement that interface. The adapter reuses its callback names for chat
     * actions, as MovementListener shows: for example, onLikeClick is called to open a chat.
     */
    private val itemMovementListener: EventCardCallbacks = itemMovementListener

    /**
     * This is the caller's list itself, not a copy. updateChats casts the incoming list and stores
     * that reference, so later changes made by the caller through it are seen here.
     */
    @JvmField
    var items: ArrayList<ChatUserEntity> = ArrayList()
    /** The chat list under the name the swipe listener reads. */
    val data: ArrayList<ChatUserEntity> get() = items
    /**
     * Uids whose cards get the blue background. updateChats only appends to this list; it never
     * clears it.
     */
    var notifications: ArrayList<String> = ArrayList()
    /**
     * expandedFlags and checkedFlags hold one false per row, and each updateChats call rebuilds
     * them to the new item count, dropping earlier states.
     */
    val expandedFlags: ArrayList<Boolean> = ArrayList()

    /**
     * Starts as a blank entity stamped with its creation time, so the callbacks in
     * toggleItemVisibility receive a value even before any touch picks a row.
     */
    @JvmField
    var placeholderItem: ChatUserEntity =
        ChatUserEntity("", "", "", false, "", Timestamp(Date()), "", false, true, "", "", true, "", true)
    val checkedFlags: ArrayList<Boolean> = ArrayList()

    var isRefreshing: Boolean = false
    var isDragging: Boolean = false

    /**
     * Plays the delete clip on the row's delete icon. Removing the row is left to
     * RemoveAfterAnimation, which receives the drawable, the icon, this adapter and the user.
     */
    fun playSwipeDeleteAnimation(imageView: ImageView, user: ChatUserEntity) {
        val resources = context.resources
        val theme = resources.newTheme()
        val  animationDrawableSlide  = ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_swipe_delete, theme)

        val animationDrawable = animationDrawableSlide as AnimationDrawable
        imageView.setBackgroundDrawable(animationDrawable)
        // setCallback must follow setBackgroundDrawable. Setting a background makes the view the
        // drawable's callback, so doing it afterwards would replace RemoveAfterAnimation.
        animationDrawable.setCallback(RemoveAfterAnimation(animationDrawable, imageView, this, user))
        animationDrawable.start()

    }

    /** The swipe listener's form, which also hands the row position; the removal goes by user. */
    fun playSwipeDeleteAnimation(imageView: ImageView, position: Int, user: ChatUserEntity) =
        playSwipeDeleteAnimation(imageView, user)

    /**
     * The clip is chosen from the pin state before it changes. A visible pin icon means the row is
     * pinned, so the unpin clip plays; otherwise the pin clip plays.
     */
    fun playHideAnimation(imageView:View, pinView: View) {
        val theme: Resources.Theme
        val resources = context.resources
        val resource: Int = if (pinView.visibility == View.VISIBLE) {
            theme = resources.newTheme()
            R.drawable.chat_animation_dissappear_unpin
        } else {
            theme = resources.newTheme()
            R.drawable.chat_animation_disappear_pin
        }
        val  animationDrawableSlide  = ResourcesCompat.getDrawable(resources, resource, theme)
        val animationDrawable = animationDrawableSlide as AnimationDrawable
        imageView.setBackgroundDrawable(animationDrawable)
        // Registered after the background for the same reason as in playSwipeDeleteAnimation.
        // imageView must really be an ImageView, or this cast throws.
        animationDrawable.setCallback(object : AnimationEndCallback(animationDrawable, imageView as ImageView) {
            override fun onLastFrame() {
                imageView.visibility = View.GONE
            }
        })
        animationDrawable.start()
    }
    /**
     * Replaces the list and chooses how to tell the RecyclerView. A changed item count rebinds
     * every row. An equal count diffs old against new, so five chats where one has a new last
     * message yield a single change notification.
     */
    fun updateChats(items: List<ChatUserEntity>, newNotifications: List<String>) {
        expandedFlags.clear()
        checkedFlags.clear()
        // The argument must be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        val newItems = items as ArrayList<ChatUserEntity>

        for (item in newItems) {
            expandedFlags.add(false)
            checkedFlags.add(false)
        }

        if (this.items.size != newItems.size) {
            this.items = items as ArrayList<ChatUserEntity>
            // Only this branch adds newNotifications. When the count is unchanged, they are not
            // added.
            this.notifications.addAll(newNotifications)
            notifyDataSetChanged()
            // BlueGradientRemovalTask is launched on the main dispatcher, so it starts after the
            // current main-thread work, including this call, has finished.
            CoroutineScope(Dispatchers.Main).launch {
                BlueGradientRemovalTask(this@ChatAdapter).run()
            }
        } else {
            // The diff is computed before this.items is reassigned, because ItemDiffCallback
            // compares against the old list. Dispatch then follows the swap, so the rows it
            // rebinds read the new items.
            val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(this.items, newItems))
            this.items = items as ArrayList<ChatUserEntity>
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /** updateChats, as the chat search names it. */
    fun updateList(items: List<ChatUserEntity>, newNotifications: List<String>) = updateChats(items, newNotifications)

    /**
     * Hiding reports onEventUpdated after the view changes. Showing reports onCommentClick after
     * the view changes. Both pass placeholderItem, the row that the touch picked.
     */
    fun toggleItemVisibility(viewHolder: ChatViewHolder) {
        with(viewHolder) {
            if (pinView.visibility == View.VISIBLE) {
                itemMovementListener.onEventUpdated(placeholderItem)
                pinView.visibility = View.INVISIBLE
            } else {
                pinView.visibility = View.VISIBLE
                itemMovementListener.onCommentClick(placeholderItem)
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = items[position]
        // dpAsPixels is 16 dp in pixels and marks the card's resting x. At a density of 2.0 it is
        // 32 px, and the open position used by the slide handlers is ten times that, 320 px.
        val touchSlop = 16F
        val dpAsPixels: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            touchSlop,
            context.resources.displayMetrics
        )
        val backX = Ref.FloatRef()
        val startX = Ref.FloatRef()

        // One callback clears the initials text and the other fills it with the user's initials,
        // so the text always matches the load result for this row.
        // A recycled row's request is cleared first: Glide would otherwise restart an equal request
        // (the same path) with the old row's callbacks, and the row would show the old user's initials.
        Glide.with(context).clear((holder as ChatViewHolder).avatarImageView)
        AvatarTextHelper.loadAvatar(Glide.with(context).load(user.avatarDbPath), {
            (holder as ChatViewHolder).imageTextView.text = ""
        }, {
            (holder as ChatViewHolder).imageTextView.text =
                AvatarTextHelper.initials(user.userName)
        }).into(((holder as ChatViewHolder).avatarImageView))
        val chatUserCardViewHolder = holder

        // The else branch sets the background back to white, so a recycled card does not keep
        // another row's highlight.
        if (notifications.contains(user.uid)) {
            chatUserCardViewHolder.backgroundConstraintLayout.setBackgroundResource(R.drawable.friend_card_background_with_blue)
        } else {
            chatUserCardViewHolder.backgroundConstraintLayout.setBackgroundColor(context.resources.getColor(R.color.white, context.theme))
        }

        if (user.isTalkable) {
            chatUserCardViewHolder.onlineStatusView.setBackgroundResource(R.drawable.online_status_green_round)
        } else chatUserCardViewHolder.onlineStatusView.setBackgroundResource(R.drawable.online_status_red_round)

        if (user.isFriend) {
            chatUserCardViewHolder.friendStatusView.setBackgroundResource(R.drawable.handshake)
        } else {
            chatUserCardViewHolder.friendStatusView.setBackgroundResource(R.drawable.stranger_view)
        }
        //title
        chatUserCardViewHolder.nameTextView.text = user.userName
        //last message dateTime
        chatUserCardViewHolder.viewTimeTextView.text = user.lastMessage

        if (user.isUserInMute) {
            chatUserCardViewHolder.muteView.visibility = View.VISIBLE
        } else {
            chatUserCardViewHolder.muteView.visibility = View.GONE
        }

        // A null messageCount hides the unread badge. Any non-null string, even an empty one,
        // shows the badge with that text.
        if (user.messageCount!=null) {
            chatUserCardViewHolder.unreadMessageCardView.visibility = View.VISIBLE
            chatUserCardViewHolder.unreadMessageCountTextView.text = user.messageCount
        } else chatUserCardViewHolder.unreadMessageCardView.visibility = View.GONE

        // An unpinned row uses INVISIBLE rather than GONE, so the icon keeps its space.
        // toggleItemVisibility and playHideAnimation tell the two states apart only by whether it
        // is VISIBLE.
        if (user.isPinned) {
            chatUserCardViewHolder.pinView.visibility = View.VISIBLE
        } else {
            chatUserCardViewHolder.pinView.visibility = View.INVISIBLE
        }

        // Clears the offset and raised elevation a recycled card may still carry from another
        // row's swipe.
        chatUserCardViewHolder.itemCardView.translationX = 0F
        chatUserCardViewHolder.itemCardView.cardElevation = 0F

        // The pin icon acts only while the card is away from rest. playHideAnimation must run
        // before toggleItemVisibility, since it reads pinView before the toggle flips it. The card
        // then slides back in 200 ms.
        chatUserCardViewHolder.pinAnimationImageView.setOnClickListener {
            with(chatUserCardViewHolder) {
                if (itemCardView.x != dpAsPixels) {
                    this@ChatAdapter.playHideAnimation(pinAnimationImageView, pinView)
                    toggleItemVisibility(this)
                    itemCardView.animate().x(dpAsPixels).setDuration(200).start()
                }
            }
        }
        // The row is looked up by adapterPosition at tap time, not by the bound position, because
        // rows may have moved since binding. onHide is called before the clip starts, and
        // onItemRemoved below calls onShow again.
        chatUserCardViewHolder.deleteAnimationImageView.setOnClickListener {
            with(chatUserCardViewHolder) {
                val clickedUser = items[adapterPosition]
                itemMovementListener.onHide()
                this@ChatAdapter.playSwipeDeleteAnimation(deleteAnimationImageView, clickedUser) //startiust animaci
            }
        }

        chatUserCardViewHolder.itemCardView.setOnClickListener {
            val theme = context.resources.newTheme()
            chatUserCardViewHolder.apply {
                if (itemCardView.x == dpAsPixels) {
                    itemCardView.animate().x((dpAsPixels*10)).setDuration(200).start()
                    itemCardView.cardElevation = 20F
                    val drawable = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_animation_slide_out,
                            theme
                        )
                        swipeContainerView.background = drawable
                        (drawable as AnimationDrawable).start()

                } else {
                    itemCardView.animate().x(dpAsPixels).setDuration(200).start()
                    itemCardView.cardElevation = 0F
                    val drawable = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.chat_animation_slide_in,
                            theme
                        )
                        swipeContainerView.background = drawable
                        (drawable as AnimationDrawable).start()
                    }
            }
        }


        chatUserCardViewHolder.itemCardView.setOnTouchListener { _, event ->
            with(chatUserCardViewHolder) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX.element = itemCardView.x
                        itemCardView.cardElevation = 20F
                        false
                    }

                    MotionEvent.ACTION_UP -> {
                        itemCardView.cardElevation = 0F
                        backX.element = itemCardView.x
                        if ((startX.element > backX.element || backX.element > startX.element) && (itemCardView.x != dpAsPixels)) {
                            itemCardView.animate().x(dpAsPixels).setDuration(200).start()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
        // The row's own handlers take over: a touch picks this row (placeholderItem) and swipes it
        // to pin or delete, a tap on the card at rest opens its chat.
        chatUserCardViewHolder.itemCardView.setOnTouchListener(CardSwipeTouchListener2(Ref.FloatRef(), holder, this, position,
            Ref.FloatRef().apply { element = dpAsPixels }, dpAsPixels))
        chatUserCardViewHolder.itemCardView.setOnClickListener(SliderSnapClickListener2(dpAsPixels, holder, this))
    }
    /**
     * viewType is ignored, so every row inflates the same card layout. attachToRoot is false
     * because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView: View = layoutInflater.inflate(R.layout.chat_item_card, parent, false)
        return ChatViewHolder(listItemView)
    }

    /**
     * The row events of the swipe listener and the delete animation: a swipe locks the list's
     * scrolling until it ends, a row whose delete animation ended deletes its chat.
     */
    inner class MovementListener {
        fun onSwipeDismiss() = itemMovementListener.onHide()
        fun onSwipeEnd() = itemMovementListener.onShow()
        fun onChatOpen(user: ChatUserEntity) = itemMovementListener.onLikeClick(user)
        /**
         * The removal is reported first and onShow follows, so the scroll lock taken when the
         * delete started is released only after the removal is reported.
         */
        fun onItemRemoved(user: ChatUserEntity) {
            itemMovementListener.onMoreClick(user)
            itemMovementListener.onShow()
        }
    }

    /**
     * There is one instance per adapter, kept as a field for the swipe listener. Because it is an
     * inner class, it calls this adapter's itemMovementListener.
     */
    @JvmField
    val movementListener = MovementListener()
}
