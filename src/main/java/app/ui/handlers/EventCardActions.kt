package app.ui.handlers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.filter.UserProfileFragment
import app.model2.Event
import app.ui2.CommentsFragment
import app.ui2.CreateEventFragment
import app.ui2.ItemEventListener
import app.viewholder.EventCardViewHolder
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlin.random.Random

// The event card's actions and the names EventCardAdapter reads its Event and views by.

/** Event categories, stored in Event.category as the ordinal. */
enum class EventCategory { SALE, EVENT, INTERESTING_PLACE, OTHER }

/** Who may comment on an event. */
enum class CommentPermissions { ALL, ONLY_FRIENDS, ONLY_ME }

/** What a comment belongs to. */
enum class CommentType { EVENT_COMMENT }

val Event.likedBy: List<String> get() = likedList
val Event.title: String get() = name
val Event.commentsAmount: Int get() = commentsCount
val Event.timestamp: Timestamp get() = startDate
val Event.expirationTimestamp: Timestamp get() = expiration
val Event.commentsPermissions: Int get() = commentAccess
val GeoPoint.lat: Double get() = latitude
val GeoPoint.lng: Double get() = longitude

/** Reads a stored comment access value (ViewUtils.mapStatus wrote it: 2 all, 1 friends, 0 nobody). */
fun Int.mapStatus(): CommentPermissions = when (this) {
    2 -> CommentPermissions.ALL
    1 -> CommentPermissions.ONLY_FRIENDS
    else -> CommentPermissions.ONLY_ME
}

/** The card's horizontal gallery layout manager. */
fun EventCardAdapter.LinearLayoutManager(orientation: Int) =
    androidx.recyclerview.widget.LinearLayoutManager(context, orientation, false)

fun Context.mainScope(): CoroutineScope = (this as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toast(textId: Int) = Toast.makeText(this, textId, Toast.LENGTH_SHORT).show()

/**
 * Opens a card's destination over the current screen: R.id.profileFragment the user "userId",
 * R.id.eventFragment the event "id" (its comments with "commentsOn", else the event editor).
 */
fun Context.navigate(destination: Int, args: Bundle) {
    val activity = this as? FragmentActivity ?: return
    val fragment: Fragment = when (destination) {
        R.id.profileFragment -> UserProfileFragment().apply {
            arguments = Bundle().apply { putString("ARG_USER_UID", args.getString("userId")) }
        }
        R.id.eventFragment -> if (args.getBoolean("commentsOn")) CommentsFragment().apply {
            arguments = Bundle().apply { putString("param1", args.getString("id")) }
        } else CreateEventFragment().apply { arguments = args }
        else -> return
    }
    activity.supportFragmentManager.beginTransaction()
        .add(R.id.main_fragment_container, fragment)
        .addToBackStack(null)
        .commit()
}

/** Shows the popup [width] dp wide, fading in. */
fun CardView.show(width: Int) {
    layoutParams?.let {
        it.width = EventCardAdapter.dpToPx(width)
        layoutParams = it
    }
    visibility = View.VISIBLE
    EventCardAdapter.animateAlpha(this, 0f, 1f)
}

/** Fades the popup out and then removes it from the layout. */
fun CardView.hide() {
    EventCardAdapter.animateAlpha(this, 1f, 0f) { visibility = View.GONE }
}

/** One frame of the route button's shimmer: a random one of its three colours. */
fun ImageView.setRandomImage() {
    val frames = intArrayOf(R.drawable.anim_frame_light_grey, R.drawable.anim_frame_light_blue, R.drawable.anim_frame_blue)
    setImageResource(frames[Random.nextInt(frames.size)])
}

/** Opens the route to the event at [address]. */
fun ItemEventListener.showRoute(address: GeoPoint, route: Event) = onItemHidden(route)

/** Opens the comments of [event]. */
fun ItemEventListener.showTypeComment(
    event: Event,
    type: CommentType,
    screenHeight: Int,
    animateHeight: (View, Int) -> Unit,
    listener: ItemEventListener,
    isAnimating: Boolean,
    onRoute: (Event) -> Unit,
) = when (type) {
    CommentType.EVENT_COMMENT -> listener.onItemAction2(event)
}

/** The like button's tap (LikeClickListener3). Returns whether the event is now liked. */
fun EventCardAdapter.likeClick(isLiked: Boolean, event: Event, holder: EventCardViewHolder, context: Context): Boolean =
    Ref.BooleanRef().also { it.element = isLiked; LikeClickListener3(this, event, it, holder).onClick(holder.likeView) }.element

/**
 * Slides the card below the screen and folds its item away, then hands the card's event to
 * [onDismissed]. An open popup is closed first.
 */
fun EventCardAdapter.dismissClick(
    holder: EventCardViewHolder,
    screenHeight: Int,
    animateHeight: (View, Int) -> Unit,
    listener: ItemEventListener,
    isAnimating: Boolean,
    onDismissed: (Event) -> Unit,
) {
    val event = items.getOrNull(holder.bindingAdapterPosition) ?: return
    if (isAnimating) fadeOutCard(holder)
    if (holder.eventCardView.visibility == View.VISIBLE) {
        holder.aboveScrollView.visibility = View.GONE
        holder.eventCardView.animate().y(screenHeight + 200f).setDuration(200L).withEndAction {
            holder.itemView.visibility = View.INVISIBLE
            animateHeight(holder.itemView, collapsedHeight - holder.itemView.height)
            holder.itemView.invalidate()
        }.start()
    }
    onDismissed(event)
}

/** The route button of an event card: the same as dismissing it. */
fun EventCardAdapter.eventCardClick(
    holder: EventCardViewHolder,
    screenHeight: Int,
    animateHeight: (View, Int) -> Unit,
    listener: ItemEventListener,
    isAnimating: Boolean,
    onDismissed: (Event) -> Unit,
) = dismissClick(holder, screenHeight, animateHeight, listener, isAnimating, onDismissed)

/** The popup's share item: closes the popup and opens the share screen for the card's event. */
fun EventCardAdapter.sharePopupOnClick(
    context: Context,
    holder: EventCardViewHolder,
    screenHeight: Int,
    animateHeight: (View, Int) -> Unit,
    listener: ItemEventListener,
    isAnimating: Boolean,
    onRoute: (Event) -> Unit,
) {
    val event = items.getOrNull(holder.bindingAdapterPosition) ?: return
    holder.popupCardView.hide()
    listener.onItemAction1(event)
}
