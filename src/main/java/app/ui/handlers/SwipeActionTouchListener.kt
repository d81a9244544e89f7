/*
 * Turns a request row's card into a horizontal swipe control. Right swipes arm an accept, and left
 * swipes arm a delete. Thresholds are fractions of the adapter's columnCount, used as the row
 * width. The flags pendingIds, selectedIds, isRefreshing and hasStarted, plus emptyFriend, live on
 * the adapter, so the up event can act on what move events decided. The FloatRef boxes hold the
 * finger offset and the position the card settles at on release.
 */
package app.ui.handlers

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.annotation.NonNull
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model2.UserProfile
import app.viewholder.UserRequestViewHolder
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref.FloatRef

/**
 * dX and bacX are FloatRef boxes, so their values carry over from one event to the next.
 */
class SwipeActionTouchListener(
    val dX: FloatRef,
    val holder: UserRequestViewHolder,
    val adapter : NotificationsAdapter,
    val position: Int,
    val bacX: FloatRef,
    val restoreX: Float) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the card-to-finger offset. With the card at 0 and a touch at rawX 300, dX
                // is -300, and a move to 350 places the card at 50.
                dX.element = holder.cardView.x - event.rawX
                // Remembers the touched profile only while the holder is still bound to an adapter
                // row.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.emptyFriend = adapter.data[holder.absoluteAdapterPosition] as UserProfile
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Outside the small dead zone the listener is told that a swipe is in progress
                if (holder.cardView.x !in 20f..50f
                ){
                    adapter.movementListener.onSwipeMove()
                }

                // The checks below read the card's position before this event's pan is applied.
                if (holder.cardView.x > 0) {
                    // If swiping from left to right.

                    if (holder.cardView.x.toInt() in  (adapter.columnCount.toDouble() * 0.25).toInt()  .. (adapter.columnCount.toDouble() * 0.5).toInt()){
                        // With columnCount 1000, this zone is 250..500. The first entry arms the
                        // accept once, gives haptic feedback and plays the check-appear animation.
                        if (!adapter.pendingIds[position]) {
                            adapter.pendingIds[position] = true
                            with(holder) {
                                avatarAnimationImageView.clearAnimation()
                                this.avatarAnimationImageView.apply {
                                    this.performHapticFeedback(
                                        HapticFeedbackConstants.LONG_PRESS
                                    )
                                    this.isVisible = true
                                        val drawable = ResourcesCompat.getDrawable(
                                            adapter.context.resources, R.drawable.friends_check_appear_animation,
                                            adapter.context.resources.newTheme()
                                        ) as AnimationDrawable
                                        setBackgroundDrawable(drawable)
                                        drawable.start()
                                }
                            }
                        }
                        adapter.isRefreshing = false
                        // A card released here settles at the quarter mark and shows the check.
                        bacX.element = adapter.columnCount * 0.25f
                    }
                    // Past 51% (over 510 at width 1000), the armed mark is converted into an
                    // accept for release. Between 500 and 510, none of these three blocks change
                    // anything.
                    if (holder.cardView.x > adapter.columnCount * 0.51 ){
                        if (adapter.pendingIds[position]) {
                            adapter.pendingIds[position] = false
                            adapter.isRefreshing = true
                        }
                        bacX.element = restoreX
                    }
                    // Dragging back under 25% cancels the accept and hides the check, if one was
                    // shown.
                    if (holder.cardView.x <  adapter.columnCount * 0.25 ){
                        adapter.isRefreshing = false
                        if (adapter.pendingIds[position]) {
                            adapter.pendingIds[position] = false
                            adapter.playCheckDisappearAnimation(holder.avatarAnimationImageView)
                        }
                        bacX.element = restoreX
                    }
                } else if (holder.cardView.x < 0 ){
                    //if swiping from right to left

                    if (holder.cardView.x.toInt() in -((adapter.columnCount.toDouble() * 0.5).toInt()) .. -((adapter.columnCount.toDouble() * 0.17).toInt())
                    ){
                        // With width 1000, the delete zone is -500..-170. Inside it, the delete
                        // icon appears but no delete will happen on release.
                        adapter.hasStarted = false
                        if (!adapter.selectedIds[position]) {
                            adapter.selectedIds[position] = true

                           with (holder){
                               deleteAnimationImageView.clearAnimation()
                               with (deleteAnimationImageView) {
                                   this.performHapticFeedback(
                                       HapticFeedbackConstants.LONG_PRESS
                                   )
                                   this.isVisible = true
                                   val drawable = ResourcesCompat.getDrawable(
                                       adapter.context.resources, R.drawable.chat_animation_appear_delete,
                                       adapter.context.resources.newTheme()
                                   ) as AnimationDrawable
                                   setBackgroundDrawable(drawable)
                                   drawable.start()
                               }
                           }
                        }
                        // The card settles at -17% of the width, leaving the delete icon visible.
                        bacX.element = (-(adapter.columnCount * 0.17f))
                    }
                    // At or beyond -51%, the delete is armed for release, and the card is sent
                    // fully off-screen (-columnCount).
                    if (holder.cardView.x <=  (-(adapter.columnCount * 0.51))
                    ){
                        if (adapter.selectedIds[position]) {
                            adapter.selectedIds[position] = false
                            adapter.hasStarted = true
                        }
                        bacX.element = -(adapter.columnCount.toFloat())
                    }
                    // Back inside -16.9%, the delete is dropped, and the disappear animation plays
                    // if the icon was shown.
                    if (holder.cardView.x > (-(adapter.columnCount * 0.169))
                    ){
                        adapter.hasStarted = false
                        if (adapter.selectedIds[position]) {
                            adapter.selectedIds[position] = false

                           with (adapter){
                               with (holder){
                                   val drawable = ResourcesCompat.getDrawable(
                                       adapter.context.resources, R.drawable.chat_animation_disappear_delete,
                                       adapter.context.resources.newTheme()
                                   ) as AnimationDrawable
                                   deleteAnimationImageView.setBackgroundDrawable(drawable)
                                   // Routes frame invalidation and scheduling to
                                   // deleteAnimationImageView, so the animation's frames are drawn
                                   // there.
                                   drawable.setCallback(object : Drawable.Callback {
                                       override fun invalidateDrawable(@NonNull who: Drawable) {
                                           deleteAnimationImageView.invalidate()
                                       }

                                       override fun scheduleDrawable(
                                           @NonNull who: Drawable,
                                           @NonNull what: Runnable,
                                           when0: Long
                                       ) {
                                           deleteAnimationImageView.scheduleDrawable(who, what, when0)
                                       }

                                       override fun unscheduleDrawable(
                                           @NonNull who: Drawable,
                                           @NonNull what: Runnable
                                       ) {
                                           deleteAnimationImageView.unscheduleDrawable(who, what)
                                       }
                                   })
                                   drawable.start()
                               }
                           }
                        }
                        // Resets the release target so the card returns to rest.
                        bacX.element = restoreX
                    }
                }

                //Panning
                holder.cardView.animate()
                    .x(event.rawX + dX.element)
                    .setDuration(0L)
                    .start()
            }

            MotionEvent.ACTION_UP -> {
               //Deletion
                if (adapter.hasStarted){
                    // The delete is reported before its animation starts, using the profile stored
                    // on touch-down.
                    adapter.movementListener.onRequestDeleted(adapter.emptyFriend)
                    adapter.playSwipeDeleteAnimation(holder.deleteAnimationImageView, adapter.emptyFriend)
                    adapter.hasStarted = false
                }
                //Completing
                if (adapter.isRefreshing){
                    // The accept is reported first, then the check is hidden.
                    adapter.movementListener.onRequestAccepted(adapter.emptyFriend)
                    adapter.playCheckDisappearAnimation(holder.avatarAnimationImageView)
                    adapter.isRefreshing = false
                }
                // Restoring
                holder.cardView.animate()
                    .x(bacX.element)
                    .setDuration(200L)
                    .start()

                // bacX is reset after the release animation reads it, so the next gesture starts
                // from rest.
                bacX.element  = restoreX
                adapter.movementListener.onSwipeEnd()
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops any armed accept or delete without reporting it, and
                // snaps the card back.
                adapter.isRefreshing = false
                adapter.hasStarted = false
                holder.cardView.animate()
                    .x(restoreX)
                    .setDuration(200L)
                    .start()

                bacX.element = restoreX
                adapter.movementListener.onSwipeEnd()
            }
        }
        // Returning false leaves each event unconsumed, so the view's own touch handling still
        // runs after this listener.
        return false
    }
}
