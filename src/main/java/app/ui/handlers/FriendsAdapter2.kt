/*
 * Shows UserProfile entries from friends as request_card rows in a RecyclerView. Each bind loads
 * the avatar with Glide, chooses status and highlight backgrounds, and works out from the friend's
 * visibility and MapFragment.currentUser whether to show the distance. It then attaches click and
 * swipe listeners that receive this adapter, so they can read and change its lists. The two play
 * methods start frame animations on row images, with callbacks that get the drawable and the
 * image.
 */
package app.ui.handlers

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.camera.ViewUtils
import app.model2.UserProfile
import app.ui2.EventActionListener
import app.ui2.MapFragment
import app.viewholder.UserRequestViewHolder
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.Locale
import com.google.firebase.Timestamp

class FriendsAdapter2(
    val context: Context,
    friendMovementListener: FriendsFragment,
    @JvmField
    val columnCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The FriendsFragment given to the constructor, kept under its EventActionListener type.
     */
    @JvmField
    val movementListener: EventActionListener = friendMovementListener
    @JvmField
    var friends: ArrayList<UserProfile> = ArrayList()
    /** The friends list under the name the swipe listener and the delayed refresh read. */
    val data: ArrayList<UserProfile> get() = friends
    /**
     * Uids in this list get the blue-bordered card background when bound.
     */
    @JvmField
    var friendIds: ArrayList<String> = ArrayList()
    @JvmField
    val pendingIds: ArrayList<Boolean> = ArrayList()
    var isRefreshing = false
    @JvmField
    val selectedIds = ArrayList<Boolean>()
    /**
     * Built once per adapter, so its Timestamp is the time the adapter was created.
     */
    @JvmField
    var emptyFriend = UserProfile(
        "", null, "", "", "", 3, 0, 13, emptyList(), false, Timestamp(Date()), emptyList(), "", true, 0,
        emptyList(), null, emptyList(), emptyList()
    )
    var hasStarted = false

    /**
     * setBackgroundDrawable makes the view the drawable's callback; setting callback afterwards
     * replaces it, so frame updates go to ImageAnimationCallback, which also gets this adapter and
     * the friend.
     */
    fun playSwipeDeleteAnimation(avatarImage: ImageView, friend: UserProfile) {
        val first = context.resources
        val theme = first.newTheme()
        val animation = ResourcesCompat.getDrawable(first, R.drawable.chat_animation_swipe_delete, theme) as AnimationDrawable
        avatarImage.setBackgroundDrawable(animation)
        animation.callback = ImageAnimationCallback(animation, avatarImage, this, friend)
        animation.start()
    }

    /**
     * Same pattern as the swipe animation, with HideOnFinishCallback receiving the frame updates
     * in place of the view.
     */
    fun playCheckDisappearAnimation(checkImage: ImageView) {
        val first = context.resources
        val theme = first.newTheme()
        val animation = ResourcesCompat.getDrawable(first, R.drawable.friends_check_disappear_animation, theme) as AnimationDrawable
        checkImage.setBackgroundDrawable(animation)
        animation.callback = HideOnFinishCallback(animation, checkImage)
        animation.start()
    }

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hV = holder as UserRequestViewHolder
        val friend = friends[position]
        // 16dp in pixels, e.g. 32px at density 2.0; the card listeners use it as their distance
        // threshold.
        val deltaR = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.resources.displayMetrics)
        // Mutable float boxes made fresh on each bind and shared by the swipe touch listener
        // across its events.
        val downX = Ref.FloatRef()
        val startX = Ref.FloatRef()
        Glide.with(context).load(friend.avatarDbPath).into(hV.avatarImageView)
        hV.nameTextView.setText(friend.userName)
        if (friend.isTalkable) {
            hV.statusIconView.setBackgroundResource(R.drawable.online_status_green_round)
            hV.readyToConversationTextView.setText(context.getString(R.string.ready_to_communicate))
        } else {
            hV.statusIconView.setBackgroundResource(R.drawable.online_status_red_round)
            hV.readyToConversationTextView.setText(context.getString(R.string.not_ready_to_communicate))
        }
        if (friendIds.contains(friend.uid)) {
            hV.cardBackgroundLayout.setBackgroundResource(R.drawable.friend_card_background_with_blue)
        } else {
            hV.cardBackgroundLayout.setBackgroundResource(R.drawable.friend_card_background)
        }
        val theme = friend.visibility
        // Visibility 0 shows to everyone, 1 only to the current user's friends, 2 only to
        // non-friends; with no current user, 1 and 2 hide, as does any other value.
        val flag: Boolean = when (theme) {
            0 -> true
            1 -> {
                val currentUser = MapFragment.currentUser
                currentUser != null && currentUser.friends.contains(friend.uid)
            }
            2 -> {
                val currentUser = MapFragment.currentUser
                currentUser != null && !currentUser.friends.contains(friend.uid)
            }
            else -> false
        }
        if (flag) {
            hV.visibilityView.setBackgroundResource(R.drawable.grey_eye)
            // A null friend location gives an empty text; a missing current user or user location
            // leaves res[0] at 0, giving "0km".
            val distance = friend.location?.let { st1 ->
                val str1 = StringBuilder()
                val res = FloatArray(1)
                val currentUser = MapFragment.currentUser
                if (currentUser != null) {
                    val location = currentUser.location
                    if (location != null) {
                        Location.distanceBetween(location.latitude, location.longitude, st1.latitude, st1.longitude, res)
                    }
                }
                // Whole kilometres only: keep the digits before the decimal point
                val str = java.lang.String.format(Locale.US, "%.2f", res[0] / 1000).toString()
                // Rounding to two places happens before truncation, so 12345.6 m gives "12.35" and
                // then "12km", while 999.996 m gives "1.00" and then "1km".
                val iterator = str.iterator()
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    if (c == '.') break
                    str1.append(c)
                }
                str1.append("km").toString()
            } ?: ""
            hV.distanceTextView.setText(distance)
        } else {
            hV.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
            hV.distanceTextView.setText("")
        }
        hV.visibilityTextView.setText(
            when (theme) {
                0 -> context.getString(R.string.visible)
                1 -> {
                    val currentUser = MapFragment.currentUser
                    if (currentUser != null && currentUser.friends.contains(friend.uid)) context.getString(R.string.visible)
                    else context.getString(R.string.invisible)
                }
                2 -> {
                    val currentUser = MapFragment.currentUser
                    if (currentUser == null || currentUser.friends.contains(friend.uid)) context.getString(R.string.invisible)
                    else context.getString(R.string.visible)
                }
                3 -> context.getString(R.string.invisible)
                else -> ""
            }
        )
        hV.avatarAnimationImageView.setOnClickListener(ClickListener(2, this))
        // A click on the delete image animates the accept image, not the view that was clicked.
        hV.deleteAnimationImageView.setOnClickListener {
            playCheckDisappearAnimation(hV.acceptAnimationImageView)
        }
        hV.cardView.setOnClickListener(CardPressListener(hV, deltaR, this))
        hV.cardView.setOnClickListener(CardClickListener(hV, deltaR, this))
        // Receives the row position as it was at bind time, together with the shared boxes and the
        // 16dp threshold.
        hV.cardView.setOnTouchListener(SwipeActionTouchListener(startX, hV, this, position, downX, deltaR))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to the parent here, since RecyclerView adds the row itself.
        val view = ViewUtils.inflateView(parent, "parent", R.layout.request_card, parent, false, "from(parent.context).inf\u2026uest_card, parent, false)")
        return UserRequestViewHolder(view)
    }
}
