/*
 * Binds a list of UserProfile entries into ban cards showing avatar, name, readiness, visibility
 * and distance from the current user, and wires each card for swiping and tapping. Every bind
 * creates a CardSwipeTouchListener that reads and writes this adapter's deleteReady, hideReady,
 * selectedItem, leftAppeared and rightAppeared. That listener hands committed actions to
 * itemMovementHandler, which is the BanFragment passed in. Tapping a card at rest asks that
 * handler to show the user on the map. The delete and pin animations are played here, each with
 * its own drawable callback.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model2.UserProfile
import app.ui2.EventActionListener2
import app.ui2.MapFragment
import app.viewholder.BanCardViewHolder
import com.bumptech.glide.Glide
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.BanFragment
import kotlin.jvm.internal.Ref.FloatRef
import java.util.Date
import java.util.Locale
import com.google.firebase.Timestamp

import androidx.core.content.res.ResourcesCompat
/**
 * screenWidth scales every swipe threshold in CardSwipeTouchListener.
 */
class NotificationAdapter(
    val context: Context,
    itemMovementListener: BanFragment,
    @JvmField
    val screenWidth: Int
) :
    RecyclerView.Adapter<BanCardViewHolder>() {
    /**
     * Armed by a leftward drag past 0.51 width and consumed by the touch listener's up event or
     * the delete icon's click.
     */
    var deleteReady = false
    /**
     * Armed by a rightward drag past 0.51 width; the up event then calls onEventDelete.
     */
    var hideReady = false
    @JvmField
    val itemMovementHandler: EventActionListener2 =
        itemMovementListener


    @JvmField
    var data = ArrayList<UserProfile>()
    /** The list for the Java delete callback (MessageRemovalCallback), which reads it through a getter. */
    fun getData(): ArrayList<UserProfile> = data
    /**
     * Per-position flags for whether the pin (leftAppeared) or delete (rightAppeared) icon has
     * been revealed. The touch listener indexes them by bind position, so they need an entry for
     * every position that is bound.
     */
    @JvmField
    val leftAppeared = ArrayList<Boolean>()
    @JvmField
    val rightAppeared = ArrayList<Boolean>()


    /**
     * A placeholder profile until the first press on a card replaces it. Swipe commits and the
     * delete icon always act on this field.
     */
    @JvmField
    var selectedItem = UserProfile(
        "", null, "", "", "", 3, 0, 13, emptyList(), false, Timestamp(Date()), emptyList(), "", true, 0,
        emptyList(), null, emptyList(), emptyList()
    )

    /**
     * Sets the swipe-delete frames as the button's background, then replaces the button as the
     * drawable's callback. Frame updates therefore go through MessageRemovalCallback, which also
     * receives this adapter and the profile.
     */
    fun playDeleteAnimation(button: ImageView, eventEntity: UserProfile) {
        val drawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.chat_animation_swipe_delete, context.resources.newTheme()) as AnimationDrawable
        button.background = drawable
        drawable.callback =
            MessageRemovalCallback(
                drawable,
                button,
                this@NotificationAdapter,
                eventEntity
            )
        drawable.start()
    }

    /**
     * Uses the same pattern for the pin icon, with AnimationHideCallback receiving the frames. It
     * runs when a rightward swipe is undone or committed.
     */
    fun playDisappearAnimation(pinAnimationImageView: ImageView) {
        pinAnimationImageView.apply {
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.friend_chat_disappear_animation, context.resources.newTheme()) as AnimationDrawable
            background = drawable
            drawable.callback = AnimationHideCallback(drawable, pinAnimationImageView)
            drawable.start()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BanCardViewHolder, position: Int) {
        val eventEntity = data[position]
        // 16 dp in pixels, the card's resting x; at density 2.75 this is 44 px.
        val restX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)

        // Both refs are new per bind and shared only with this card's touch listener.
        val startXRef = FloatRef()
        val startX = FloatRef()


        // Load media to banitem
        Glide.with(context).load(eventEntity.avatarDbPath).into(holder.avatarImageView)
        holder.nameTextView.text = eventEntity.userName
        // The status dot is set inside each branch as a side effect of choosing the text.
        holder.readyToConversationTextView.text =
            if (eventEntity.isTalkable) {
                holder.statusIconView.setBackgroundResource(R.drawable.online_status_green_round)
                context.getString(R.string.ready_to_communicate)
            } else {
                holder.statusIconView.setBackgroundResource(R.drawable.online_status_red_round)
                context.getString(R.string.not_ready_to_communicate)
            }
        // Visibility modes: 0 everyone, 1 only friends of the current user, 2 everyone except them, 3 nobody
        holder.visibilityTextView.text =
            when (eventEntity.visibility) {
                0 -> {
                    context.getString(R.string.visible)
                }
                1 -> {
                    // With no current user or friends list, mode 1 treats the profile as a
                    // non-friend and mode 2 as a friend, so both read invisible.
                    val isFriend =
                        MapFragment.currentUser?.friends?.contains(
                            eventEntity.userUid
                        )
                            ?: false
                    if (isFriend) {
                        context.getString(R.string.visible)
                    } else {
                        context.getString(R.string.invisible)
                    }
                }
                2 -> {
                    val hasValue =
                        MapFragment.currentUser?.friends?.contains(
                            eventEntity.userUid
                        ) ?: true
                    if (hasValue.not()) {
                        context.getString(R.string.visible)
                    } else {
                        context.getString(R.string.invisible)
                    }
                }

                3 -> context.getString(R.string.invisible)
                else -> ""
            }

        // Repeats the decision made for the text above as a Boolean, which picks the eye icon and
        // whether distance is shown.
        val isCanShowUserOnMap = when(eventEntity.visibility) {
            0 -> true
            1 -> MapFragment.currentUser?.friends?.contains(eventEntity.userUid) ?: false
            2 -> MapFragment.currentUser?.friends?.contains(eventEntity.userUid)?.not() ?: false
            3 -> false
            else -> false
        }

        if (isCanShowUserOnMap) {
            holder.visibilityView.setBackgroundResource(R.drawable.grey_eye)

            // Metres are converted to kilometres, formatted to two decimals, and cut at the first
            // '.', so 12345.6 m becomes "12km". Locale.ROOT gives the '.' in every locale. Without a
            // user location, results stays 0 and shows "0km".
            holder.distanceTextView.text = eventEntity.location?.run {
                // Inside run, latitude and longitude are the profile's own location; a profile
                // without one leaves the text empty through orEmpty.
                var distance = ""
                val results = FloatArray(1)
                MapFragment.currentUser?.location?.let {
                    Location.distanceBetween(it.latitude, it.longitude, latitude, longitude, results)
                }

                String.format(Locale.ROOT, "%.2f", results[0] / 1000).forEach {
                    if (it == '.') {
                        return@run distance + "km"
                    } else {
                        distance += it.toString()
                    }
                }
                distance + "km"
            }.orEmpty()
        } else {
            holder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey)
            holder.distanceTextView.text = ""
        }

        holder.pinAnimationImageView.setOnClickListener {
        }
        // Acts on selectedItem, the last profile pressed in any card, and only while deleteReady
        // is armed.
        holder.deleteAnimationImageView.setOnClickListener {
            if (deleteReady) {
                itemMovementHandler.onEventSelected(selectedItem)
                playDeleteAnimation(holder.deleteAnimationImageView, selectedItem)
            }
        }

        holder.cardView.setOnClickListener {
            val id = holder.absoluteAdapterPosition
            if (id != RecyclerView.NO_POSITION) {
                // The map opens only while x is exactly restX; any other offset closes instead.
                if (holder.cardView.x == restX) {
                    val clickedEntity = data[id]
                    // Visibility is re-evaluated for the profile at the current position rather
                    // than the one bound, since positions can shift after binding.
                    val isCanShowUserOnMap = when(clickedEntity.visibility) {
                        0 -> true
                        1 -> MapFragment.currentUser?.friends?.contains(clickedEntity.userUid) ?: false
                        2 -> MapFragment.currentUser?.friends?.contains(clickedEntity.userUid)?.not() ?: false
                        3 -> false
                        else -> false
                    }

                    itemMovementHandler.showUserOnMap(context, clickedEntity, isCanShowUserOnMap)

                } else {
                    itemMovementHandler.onClose()
                }
            } else {
                // With no adapter position, the tap only slides the card back to restX.
                holder.cardView.animate()
                    .x(restX)
                    .setDuration(200)
                    .start()
            }
        }

        // Replaced on every bind, so a recycled holder's listener carries the current position and
        // fresh refs.
        holder.cardView.setOnTouchListener(
            CardSwipeTouchListener(
                startX,
                holder,
                this,
                position,
                startXRef,
                restX
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanCardViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        return BanCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ban_item_card, parent, false))
    }
}
