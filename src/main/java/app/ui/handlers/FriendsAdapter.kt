/*
 * Shows friend profiles in friend_card rows with an avatar, a name, a talkable status, a
 * visibility icon and text, and a distance in whole kilometres. setItems swaps the list, rebuilds
 * checkedStates and visibilityStates to one false per row, then rebinds all rows. Each bind
 * attaches new click and touch listeners that receive the adapter itself, with fresh Ref holders
 * for the swipe, so swipe state is kept per bind. Visibility and distance depend on
 * MapFragment.currentUser as read at bind time.
 */
package app.ui.handlers

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickActionListener
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import app.ui2.EventActionListener
import app.ui2.MapFragment
import app.util.AvatarTextHelper
import app.model2.UserProfile
import com.google.firebase.Timestamp
import app.viewholder.FriendCardViewHolder
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.Locale

/**
 * The listener is taken as a FriendsFragment and kept as an EventActionListener.
 */
class FriendsAdapter(
    val context: Context,
    friendMovementListener: FriendsFragment,
    @JvmField
    val width: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val friendMovementListener: EventActionListener = friendMovementListener
    var isDragging: Boolean = false
    var isSwiped: Boolean = false
    /**
     * A blank profile; its Timestamp is the time the adapter was built.
     */
    @JvmField
    var emptyItem: UserProfile = UserProfile("", null, "",
        "", "", 3, 0, 13,
        emptyList(), false,
        Timestamp(Date()), emptyList(), "", true, 0, emptyList(), null, emptyList(), emptyList())
    /**
     * Rows are read from data by position; items returns this same list.
     */
    var data = arrayListOf<UserProfile>()
    /** The friends list under the name the swipe listener reads. */
    val items: ArrayList<UserProfile> get() = data
    /**
     * Both lists start empty and are filled only by setItems, with one entry per row index.
     */
    val checkedStates: MutableList<Boolean> = MutableList(0) { false }
    val visibilityStates: MutableList<Boolean> = MutableList(0) { false }
    /**
     * Plays the swipe-delete drawable on the given image; the RemoveItemAnimation callback gets
     * this adapter and the user.
     */
    fun startSwipeDeleteAnimation(view: ImageView, user: UserProfile) {
        val resources = context.resources
        val animation =
            ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_swipe_delete, resources.newTheme()) as AnimationDrawable
        view.background = animation

        animation.callback = RemoveItemAnimation(
            animation,
            view,
            this,
            user
        )
        animation.start()
    }
    /**
     * Plays the friend disappear drawable on the given image with a HideOnFinishAnimation
     * callback.
     */
    fun startDisappearAnimation(view: ImageView) {
        val resources = context.resources
        val animation =
            ResourcesCompat.getDrawable(resources, R.drawable.friend_chat_disappear_animation, resources.newTheme()) as AnimationDrawable
        view.background = animation

        animation.callback = HideOnFinishAnimation(
            animation,
            view
        )

        animation.start()
    }
    /**
     * The adapter keeps the caller's list itself, not a copy. A non-empty argument must be an
     * ArrayList or the cast throws, and updateEventList wraps its input in one. An empty argument
     * is replaced by a new list.
     */
    fun setItems(data: MutableList<UserProfile>) {
        checkedStates.clear()
        visibilityStates.clear()
        data.forEach {
            checkedStates.add(false)
            visibilityStates.add(false)
        }
        this.data = if (data.isEmpty()) arrayListOf()
        else data as ArrayList<UserProfile>
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.friend_card, parent, false)
        return FriendCardViewHolder(view)
    }
    /**
     * buttonWidth is 16 dp in pixels, which is 32 at density 2.0; it and the new FloatRefs go to
     * the swipe and click listeners below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FriendCardViewHolder
        val friend = data[position]
        val buttonWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
        val x = Ref.FloatRef()
        val dX = Ref.FloatRef()
        val request = Glide.with(context)
            .load(friend.avatarDbPath)
        AvatarTextHelper.addListeners(request, ClearTextAction(viewHolder), BindAddressTextAction(viewHolder, friend))
            .into(viewHolder.avatarImageView)
        viewHolder.cardNameTextView.text = friend.userName
        // The status icon is set as a side effect while the text is chosen.
        viewHolder.readyToConversationTextView.text = if (friend.isTalkable) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.online_status_green_round)
            context.getString(R.string.ready_to_communicate)
        } else {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.online_status_red_round)
            context.getString(R.string.not_ready_to_communicate)
        }
        // Mode 0 is visible. Mode 1 is visible only when the current user's friends include this
        // uid, and mode 2 only when that list exists and lacks it. Mode 3 and any other value are
        // hidden. A null current user or a null friends list hides modes 1 and 2.
        val isVisible = when (friend.visibility) {
            0 -> true
            1 -> {
                MapFragment.currentUser?.friends?.contains(friend.uid) == true
            }
            2 -> {
                MapFragment.currentUser?.friends?.contains(friend.uid) == false
            }
            3 -> false
            else -> false
        }
        if (isVisible) {
            viewHolder.visibilityView.setBackgroundResource(R.drawable.grey_eye)
            // The distance is computed only when visible. A hidden row gets an empty distance
            // text.
            viewHolder.distanceTextView.text = if (friend.location != null) {
                // If the current user or their location is null, distanceBetween is skipped and
                // the result stays 0, which is shown as "0km".
                val distanceResult = FloatArray(1)
                MapFragment.currentUser?.location?.let {
                    android.location.Location.distanceBetween(
                        it.latitude,
                        it.longitude,
                        friend.location!!.latitude,
                        friend.location!!.longitude,
                        distanceResult
                    )
                }
                // 850 m gives "0.85" and then "0km"; 999.6 m rounds to "1.00" and then "1km".
                // Locale.ROOT keeps the '.' that ends the loop.
                val distance = String.format(Locale.ROOT, "%.2f", distanceResult[0] / 1000)
                val stringBuilder = StringBuilder()
                // keep only the whole kilometres
                for (i in distance) {
                    if (!(i == '.')) {
                        stringBuilder.append(i)
                    } else break
                }
                stringBuilder.append("km")
                stringBuilder.toString()
            }
            else {
                ""
            }
        }
        else {
            viewHolder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
            viewHolder.distanceTextView.text = ""
        }
        // Follows the same rules as the icon above: a null friends list gives "invisible" for both
        // modes 1 and 2, and unknown modes give empty text.
        viewHolder.visibilityTextView.text = when (friend.visibility) {
            0 -> context.getString(R.string.visible)
            1 -> {
                if (MapFragment.currentUser?.friends?.contains(friend.uid) == true) {
                    context.getString(R.string.visible)
                } else {
                    context.getString(R.string.invisible)
                }
            }
            2 -> {
                if (MapFragment.currentUser?.friends?.contains(friend.uid) != false) {
                    context.getString(R.string.invisible)
                } else {
                    context.getString(R.string.visible)
                }
            }
            3 -> context.getString(R.string.invisible)
            else -> ""
        }
        // All four listeners are created on every bind and hold this adapter; the touch listener
        // also gets the position of this bind.
        viewHolder.pinAnimationImageView.setOnClickListener(
            ClickActionListener(
                4,
                this
            )
        )
        viewHolder.deleteAnimationImageView.setOnClickListener(
            ActionClickListener3(
                2,
                this,
                viewHolder
            )
        )
        viewHolder.friendCard.setOnClickListener(
            SwipeBackClickListener(
                viewHolder,
                buttonWidth,
                this
            )
        )
        viewHolder.friendCard.setOnTouchListener(
            AltCardSwipeTouchListener(
                dX,
                viewHolder,
                this,
                position,
                x,
                buttonWidth
            )
        )
    }

    /** Replaces the rows with the list of the shown tab. */
    fun updateEventList(items: List<UserProfile>) = setItems(ArrayList(items))

    /** Uids of the users whose friend requests wait for the current user's answer. */
    val pendingUids = ArrayList<String>()

    /**
     * Replaces the uids in list order, keeping duplicates, and rebinds every row.
     */
    fun setPendingUids(users: List<UserProfile>) {
        pendingUids.clear()
        users.forEach { pendingUids.add(it.uid) }
        notifyDataSetChanged()
    }
}
