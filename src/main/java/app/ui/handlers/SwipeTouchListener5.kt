/*
 * Lets the user drag a list card sideways and, on release, commits a pin toggle or a delete
 * depending on how far the card went. Type 0 handles PinCardViewHolder rows of a PinCardAdapter on
 * both sides; any other type handles SpecificUserResultViewHolder rows of a SpecificUserAdapter on
 * the left side only. startX and backX are shared FloatRefs, so their values carry from one touch
 * event to the next. DOWN stores the finger-to-card offset. MOVE drags the card and, from
 * thresholds that are fractions of viewType or width, arms flags and sets backX. UP acts on the
 * armed flags and animates the card to backX.
 */
package app.ui.handlers

import android.graphics.drawable.AnimationDrawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.CurrentUserCheck
import app.model2.UserProfile
import app.viewholder.PinCardViewHolder
import app.viewholder.SpecificUserResultViewHolder
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref

/**
 * position is fixed when the listener is built and indexes the flag arrays, while item lookups use
 * absoluteAdapterPosition at touch time; originX is the resting x that every reset returns to.
 */
class SwipeTouchListener5(
    val startX: Ref.FloatRef,
    val holder: RecyclerView.ViewHolder,
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val backX: Ref.FloatRef,
    val originX: Float,
    val type: Int
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val h = holder as PinCardViewHolder
                val adapter = this.adapter as PinCardAdapter
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Offset between card and finger: card x 0 with rawX 300 gives -300, so a
                        // later rawX of 350 moves the card to 50.
                        startX.element = h.cardView.x - event.rawX
                        val touchedPosition = h.absoluteAdapterPosition
                        // On NO_POSITION the previous placeholderPin is kept.
                        if (touchedPosition != RecyclerView.NO_POSITION)
                            adapter.placeholderPin = adapter.pins[touchedPosition]
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Runs on every move whose x lies outside 20..50, including all negative
                        // x, so onDragStart can fire many times per gesture and elevation is set
                        // to 12 again each time.
                        if (!(h.cardView.x in 20.0f..50.0f)) {
                            h.cardView.setCardElevation(12.0f)
                            adapter.movementListener.onDragStart()
                        }
                        if (h.cardView.x > 0) {
                            // Checks here read the card's x from before this event, since the card
                            // moves only at the end of MOVE. With viewType 1000 the pin zone is
                            // 190..500. On the first entry, while the flag is clear, the flag is
                            // set and the appear animation plays, using the unpin variant when
                            // pinView is visible. A release here leaves the card at backX 250.
                            if (h.cardView.x.toInt() in ((adapter.viewType * 0.19).toInt())..((adapter.viewType * 0.5).toInt())) {
                                if (!adapter.expandedFlags[position]) {
                                    adapter.expandedFlags[position] = true
                                    h.pinAnimationImageView.clearAnimation()
                                    val anim = h.pinAnimationImageView
                                    val hiddenView = h.pinView
                                    anim.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                    anim.visibility = View.VISIBLE
                                    val resources = adapter.context.resources
                                    anim.background = ResourcesCompat.getDrawable(
                                        resources, if (hiddenView.isVisible)
                                            R.drawable.chat_animation_appear_unpin
                                        else R.drawable.chat_animation_appear_pin, resources.newTheme()
                                    ) as AnimationDrawable
                                    (anim.background as AnimationDrawable).start()
                                }
                                // Being in the zone disarms the toggle; only passing 0.51 after
                                // entering the zone arms it.
                                adapter.isDragging = false
                                backX.element = adapter.viewType * 0.25f
                            }
                            // Past 510 (viewType 1000) the toggle is armed only when the zone was
                            // entered first. Clearing the flag means moving back into the zone
                            // replays the appear animation.
                            if (h.cardView.x > adapter.viewType * 0.51) {
                                if (adapter.expandedFlags[position]) {
                                    adapter.expandedFlags[position] = false
                                    adapter.isDragging = true
                                }
                                backX.element = originX
                            }
                            // Pulling back below 180 cancels: isDragging is cleared, and if the
                            // zone had been entered its flag is cleared and playPinAnimation runs
                            // on the pin views. Between 180 and 190, and between 500 and 510, none
                            // of the three checks change anything.
                            if (h.cardView.x < adapter.viewType * 0.18) {
                                adapter.isDragging = false
                                if (adapter.expandedFlags[position]) {
                                    adapter.expandedFlags[position] = false
                                    adapter.playPinAnimation(h.pinAnimationImageView, h.pinView)
                                }
                                backX.element = originX
                            }
                        } else if (h.cardView.x < 0) {
                            // Left side with viewType 1000: the delete zone is -500..-110. Any
                            // exception raised inside the try blocks is caught and dropped, so the
                            // card still follows the finger.
                            if (h.cardView.x.toInt() in (-(adapter.viewType * 0.5).toInt())..(-(adapter.viewType * 0.11).toInt())) {
                                adapter.isRefreshing = false
                                try {
                                    if (!adapter.checkedFlags[position]) {
                                        adapter.checkedFlags[position] = true
                                        h.deleteAnimationImageView.clearAnimation()
                                        val anim = h.deleteAnimationImageView
                                        anim.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                        anim.visibility = View.VISIBLE
                                        val resources = adapter.context.resources
                                        anim.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.chat_animation_appear_delete,
                                            resources.newTheme()
                                        ) as AnimationDrawable
                                        (anim.background as AnimationDrawable).start()
                                    }
                                } catch (e: Exception) {
                                }
                                // A release in the zone leaves the card at -170 for viewType 1000.
                                backX.element = adapter.viewType * (-0.17f)
                            }
                            // At -510 or beyond, delete is armed only if the icon was shown in the
                            // zone; a backX of -viewType lets the card slide fully out on release.
                            if (h.cardView.x <= -(adapter.viewType * 0.51)) {
                                try {
                                    if (adapter.checkedFlags[position]) {
                                        adapter.checkedFlags[position] = false
                                        adapter.isRefreshing = true
                                    }
                                } catch (e: Exception) {
                                }
                                backX.element = (-adapter.viewType).toFloat()
                            }
                            // Above -100 the delete is cancelled; if the icon was shown, the
                            // disappear animation plays with HideViewAnimationCallback attached to
                            // its drawable.
                            if (h.cardView.x > -(adapter.viewType * 0.1)) {
                                adapter.isRefreshing = false
                                try {
                                    if (adapter.checkedFlags[position]) {
                                        adapter.checkedFlags[position] = false
                                        val anim = h.deleteAnimationImageView
                                        val resources = adapter.context.resources
                                        anim.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.chat_animation_disappear_delete,
                                            resources.newTheme()
                                        ) as AnimationDrawable
                                        (anim.background as AnimationDrawable).callback =
                                            HideViewAnimationCallback(anim.background as AnimationDrawable, anim)
                                        (anim.background as AnimationDrawable).start()
                                    }
                                } catch (e: Exception) {
                                }
                                backX.element = originX
                            }
                        }
                        // Zero duration makes the card track the finger at once.
                        h.cardView.animate().x(event.rawX + startX.element)
                            .setDuration(0L).start()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        h.cardView.setCardElevation(0f)
                        // Position, elevation, backX, isRefreshing and isDragging are reset on
                        // cancel. The pin and delete flags keep their values.
                        h.cardView.animate().x(originX).setDuration(200L).start()
                        adapter.isRefreshing = false
                        adapter.isDragging = false
                        backX.element = originX
                        // onDragEnd runs once here, even if onDragStart ran on many moves.
                        adapter.movementListener.onDragEnd()
                    }
                    MotionEvent.ACTION_UP -> {
                        // With viewType 1000, elevation drops to 0 only for x in -119..189 or
                        // above 510; a card left at 250, or further left than -119, keeps the
                        // elevation set during MOVE.
                        val viewType = adapter.viewType.toFloat()
                        if (h.cardView.x in (-0.119f * viewType)..(0.189f * viewType))
                            h.cardView.setCardElevation(0f)
                        if (h.cardView.x > adapter.viewType * 0.51)
                            h.cardView.setCardElevation(0f)
                        // isRefreshing is true only after the card passed -510 with the icon armed
                        // and then stayed out of the delete zone and at or below -100. If the
                        // pin's creatorUid is not the current user's, playSwipeDeleteAnimation
                        // runs with the row's current position. Otherwise the swipe-delete
                        // drawable plays with SlideAnimation as its callback and the pin goes to
                        // onPinDelete.
                        if (adapter.isRefreshing) {
                            if (!CurrentUserCheck.isCurrentUser(adapter.placeholderPin.creatorUid)) {
                                adapter.playSwipeDeleteAnimation(
                                    h.deleteAnimationImageView,
                                    h.absoluteAdapterPosition,
                                    adapter.placeholderPin
                                )
                                adapter.isRefreshing = false
                            } else {
                                val resources = adapter.context.resources
                                h.deleteAnimationImageView.background = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.chat_animation_swipe_delete,
                                    resources.newTheme()
                                ) as AnimationDrawable
                                (h.deleteAnimationImageView.background as AnimationDrawable).callback =
                                    SlideAnimation(
                                        h.deleteAnimationImageView.background as AnimationDrawable,
                                        h.deleteAnimationImageView,
                                        originX
                                    )
                                (h.deleteAnimationImageView.background as AnimationDrawable).start()
                                adapter.movementListener.onPinDelete(adapter.placeholderPin)
                                adapter.isRefreshing = false
                            }
                        }
                        // isDragging is set only by passing 510 after entering the zone; the pin
                        // animation then plays and togglePinVisibility is called on the holder.
                        if (adapter.isDragging) {
                            adapter.playPinAnimation(h.pinAnimationImageView, h.pinView)
                            adapter.togglePinVisibility(h)
                            adapter.isDragging = false
                        }
                        // The card is sent to the backX chosen during MOVE; backX is then reset so
                        // the next gesture starts from originX.
                        h.cardView.animate().x(backX.element).setDuration(200L).start()
                        backX.element = originX
                        adapter.movementListener.onDragEnd()
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after this listener.
                return false
            }

            else -> {
                // Same flow as type 0 with adapter.width in place of viewType, but only the left
                // side acts, MOVE never raises elevation, and no try blocks guard the flag array.
                val h = holder as SpecificUserResultViewHolder
                val adapter = this.adapter as SpecificUserAdapter
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX.element = h.userCard.x - event.rawX
                        // emptyItem is the profile that UP passes to startSwipeDeleteAnimation.
                        if (h.absoluteAdapterPosition != RecyclerView.NO_POSITION) adapter.emptyItem = adapter.items[h.absoluteAdapterPosition] as UserProfile
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // onDragStart fires on each move outside -20..50.
                        if (!(h.userCard.x in -20.0f..50.0f))
                            adapter.movementListener.onDragStart()
                        if (h.userCard.x < 0) {
                            // With width 1000 the delete zone is -350..-210, and a release here
                            // leaves the card at -170.
                            if (h.userCard.x.toInt() in (-(adapter.width * 0.35).toInt())..(-(adapter.width * 0.21).toInt())) {
                                adapter.pendingDelete = false
                                if (!adapter.checkedStates[position]) {
                                    adapter.checkedStates[position] = true
                                    h.deleteAnimationImage.clearAnimation()
                                    val anim = h.deleteAnimationImage
                                    anim.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                    anim.visibility = View.VISIBLE
                                    val resources = adapter.context.resources
                                    anim.background = ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.chat_animation_appear_delete,
                                        resources.newTheme()
                                    ) as AnimationDrawable
                                    (anim.background as AnimationDrawable).start()
                                }
                                backX.element = adapter.width * (-0.17f)
                            }
                            // At -360 or beyond, pendingDelete is armed only if the icon was
                            // shown; backX of -1000 slides the card out.
                            if (h.userCard.x <= -(adapter.width * 0.36)) {
                                if (adapter.checkedStates[position]) {
                                    adapter.checkedStates[position] = false
                                    adapter.pendingDelete = true
                                }
                                backX.element = (-adapter.width).toFloat()
                            }
                            // Above -200 the delete is cancelled and the icon, if shown,
                            // disappears with HideOnEndAnimation2; the ranges -210..-200 and
                            // -360..-350 change nothing.
                            if (h.userCard.x > -(adapter.width * 0.2)) {
                                adapter.pendingDelete = false
                                if (adapter.checkedStates[position]) {
                                    adapter.checkedStates[position] = false
                                    val anim = h.deleteAnimationImage
                                    val resources = adapter.context.resources
                                    anim.background = ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.chat_animation_disappear_delete,
                                        resources.newTheme()
                                    ) as AnimationDrawable
                                    (anim.background as AnimationDrawable).callback =
                                        HideOnEndAnimation2(
                                            anim.background as AnimationDrawable,
                                            anim
                                        )
                                    (anim.background as AnimationDrawable).start()
                                }
                                backX.element = originX
                            }
                        }
                        h.userCard.animate().x(event.rawX + startX.element).setDuration(0L).start()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        h.userCard.setCardElevation(0f)
                        h.userCard.animate().x(originX).setDuration(200L).start()
                        backX.element = originX
                        // Cancel clears pendingDelete, so an armed delete is dropped, while
                        // checkedStates keeps its value.
                        adapter.pendingDelete = false
                        adapter.movementListener.onDragEnd()
                    }
                    MotionEvent.ACTION_UP -> {
                        // The local viewType holds the adapter's width here, so for 1000,
                        // elevation drops to 0 for x in -119..189 or above 510.
                        val viewType = adapter.width.toFloat()
                        if (h.userCard.x in (-0.119f * viewType)..(0.189f * viewType))
                            h.userCard.setCardElevation(0f)
                        if (h.userCard.x > adapter.width * 0.51)
                            h.userCard.setCardElevation(0f)
                        // Unlike type 0 there is no current-user check: an armed delete always
                        // starts startSwipeDeleteAnimation with emptyItem.
                        if (adapter.pendingDelete) {
                            adapter.startSwipeDeleteAnimation(
                                h.deleteAnimationImage,
                                adapter.emptyItem
                            )
                            adapter.pendingDelete = false
                        }
                        // Same reset as type 0: the card animates to backX, then backX goes back
                        // to originX.
                        h.userCard.animate().x(backX.element).setDuration(200L).start()
                        backX.element = originX
                        adapter.movementListener.onDragEnd()
                    }
                }
                return false
            }
        }
    }
}
