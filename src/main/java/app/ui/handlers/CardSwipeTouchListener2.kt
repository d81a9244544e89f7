/*
 * Moves a chat card with the finger and turns horizontal drags into pin and delete actions on the
 * ChatAdapter. Dragging right into a middle band plays a pin or unpin animation. Once the card
 * then goes past half of adapter.viewType, a pin toggle is armed in isDragging. Dragging left
 * works the same way, with a delete animation and isRefreshing. On release the armed action runs
 * and the card animates to the rest position kept in bacX, while the per-position expandedFlags
 * and checkedFlags make each appear animation play once per entry into its band.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref
import app.viewholder.ChatUserCardViewHolder

/**
 * dX and bacX are mutable float boxes shared with whoever built the listener, so values written in
 * one event are read in later ones; originalX is the rest position the card returns to when no
 * band holds it open.
 */
class CardSwipeTouchListener2(
    val dX: Ref.FloatRef,
    val holder: RecyclerView.ViewHolder,
    val adapter: ChatAdapter,
    val position: Int,
    val bacX: Ref.FloatRef,
    val originalX: Float
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val viewHolder = holder as ChatUserCardViewHolder
                // Stores the gap between card and finger so moves keep the grab point: a card at 0
                // and a finger at 300 give dX = -300, and a later finger at 420 puts the card at
                // 120.
                dX.element = viewHolder.itemCardView.x - event.rawX
                val downPos = viewHolder.absoluteAdapterPosition
                // absoluteAdapterPosition is NO_POSITION while the row is not bound to adapter
                // data, and indexing data with it would fail; placeholderItem is the user later
                // handed to playSwipeDeleteAnimation on release.
                if (downPos != RecyclerView.NO_POSITION) {
                    adapter.placeholderItem = adapter.data[downPos]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val viewHolder = holder as ChatUserCardViewHolder
                // Inside ±50 px nothing is done; past that, each move event raises the card to
                // elevation 12 and calls onSwipeDismiss again.
                if(viewHolder.itemCardView.x in -50f..50f) {
                } else {
                    viewHolder.itemCardView.cardElevation = 12f
                    adapter.movementListener.onSwipeDismiss()
                }
                if (viewHolder.itemCardView.x > 0f) {
                    // Pin band, with both sides truncated to Int: for viewType 1000 it holds x
                    // from 190 to 500. Re-entering it clears isDragging, so dragging back from
                    // past half width disarms the pin toggle.
                    if ((adapter.viewType * 0.19).toInt() <= viewHolder.itemCardView.x.toInt() && viewHolder.itemCardView.x.toInt() <= (adapter.viewType * 0.50).toInt()
                    ) {
                        if (!adapter.expandedFlags[position]) {
                            adapter.expandedFlags[position] = true
                            viewHolder.pinAnimationImageView.clearAnimation()
                            val image = viewHolder.pinAnimationImageView
                            val pin = viewHolder.pinView
                            image.visibility = View.VISIBLE
                            val resources = adapter.context.resources
                            // Plays the unpin animation when the pin is already shown, else the
                            // pin animation.
                            val animationId =
                                if (pin.visibility == View.VISIBLE) R.drawable.chat_animation_appear_unpin else R.drawable.chat_animation_appear_pin
                            val pinAnimation =
                                ResourcesCompat.getDrawable(resources, animationId, resources.newTheme()) as AnimationDrawable
                            image.background = pinAnimation

                            pinAnimation.start()
                        }
                        adapter.isDragging = false
                        // Keeps the card open at a quarter of viewType on release, which is 250
                        // for 1000.
                        bacX.element = adapter.viewType * 0.25f
                    }
                    // Past 51% (510 for 1000) the pin toggle is armed only if the card came
                    // through the band, as seen from expandedFlags; between 500 and 510 no branch
                    // runs and the previous state stays.
                    if (viewHolder.itemCardView.x > adapter.viewType*0.51) {
                        if (adapter.expandedFlags[position]) {
                            adapter.expandedFlags[position] = false
                            adapter.isDragging = true
                        }
                        bacX.element = originalX
                    }
                    // Below 18% the pin is cancelled, and the hide animation plays only if the
                    // band was entered. Between 18% and 19% no branch runs.
                    if (viewHolder.itemCardView.x < adapter.viewType * 0.18) {
                        adapter.isDragging = false
                        if (adapter.expandedFlags[position]) {
                            adapter.expandedFlags[position] = false
                            adapter.playHideAnimation(viewHolder.pinAnimationImageView, viewHolder.pinView)
                        }
                        bacX.element = originalX
                    }
                } else if (viewHolder.itemCardView.x < 0f) {
                    // Delete band: -500 to -110 for viewType 1000. Clearing isRefreshing here
                    // disarms a delete that was armed further left.
                    if (-(adapter.viewType * 0.50).toInt() <= viewHolder.itemCardView.x.toInt() && viewHolder.itemCardView.x.toInt() <= -(adapter.viewType * 0.11).toInt()
                    ) {
                        adapter.isRefreshing = false

                        if (!adapter.checkedFlags[position]) {
                            adapter.checkedFlags[position] = true
                            viewHolder.deleteAnimationImageView.clearAnimation()
                            val deleteAnimation: ImageView =
                                viewHolder.deleteAnimationImageView
                            // Haptic feedback and the appear animation come only on entry, guarded
                            // by checkedFlags.
                            deleteAnimation.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            deleteAnimation.visibility = View.VISIBLE
                            val resources = adapter.context.resources
                            val animation =
                                ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_appear_delete, resources.newTheme()) as AnimationDrawable
                            deleteAnimation.background = animation
                            animation.start()
                        }
                        // Rest position is -170 for viewType 1000, leaving the card open on
                        // release.
                        bacX.element = -adapter.viewType*0.17f
                    }
                    // Only a card that passed through the delete band arms the delete; the rest
                    // position -viewType slides the card fully off to the left on release.
                    if (viewHolder.itemCardView.x <= -(adapter.viewType *0.51)) {
                        if (adapter.checkedFlags[position]) {
                            adapter.checkedFlags[position] = false
                            adapter.isRefreshing = true
                        }
                        bacX.element = -adapter.viewType.toFloat()
                    }
                    // Right of -10% the delete is cancelled and the disappear animation plays with
                    // a HideAnimation callback; between -11% and -10% no branch runs.
                    if (viewHolder.itemCardView.x > -(adapter.viewType*0.1)) {
                        adapter.isRefreshing = false

                        if (adapter.checkedFlags[position]) {
                            adapter.checkedFlags[position] = false
                            val deleteAnimation: ImageView =
                                viewHolder.deleteAnimationImageView
                            val resources = adapter.context.resources
                            val animation =
                                ResourcesCompat.getDrawable(resources, R.drawable.chat_animation_disappear_delete, resources.newTheme()) as AnimationDrawable
                            deleteAnimation.background = animation
                            animation.callback =
                                HideAnimation(
                                    animation,
                                    deleteAnimation
                                )

                            animation.start()
                        }
                        bacX.element = originalX
                    }
                }
                // The thresholds above read the card's x before this move, so they act on the
                // position from the previous event. Duration 0 moves the card at once.
                viewHolder.itemCardView.animate()
                    .x(event.rawX + dX.element).setDuration(0).start()
            }
            MotionEvent.ACTION_UP -> {
                // With viewType 1000, a card released between -119 and 189, or past 510, drops
                // back to elevation 0; in the open bands it keeps elevation 12.
                val allowedDiff = adapter.viewType.toFloat()*0.119f
                val viewHolder = holder as ChatUserCardViewHolder
                if(viewHolder.itemCardView.x in -allowedDiff..(adapter.viewType.toFloat()*0.189f)) {
                        viewHolder.itemCardView.cardElevation = 0f
                }
                if (viewHolder.itemCardView.x > adapter.viewType*0.51) {
                    viewHolder.itemCardView.cardElevation = 0f
                }
                // True only when the card went past -51% after entering the delete band and was
                // not dragged back; the user deleted is the one captured on ACTION_DOWN.
                if (adapter.isRefreshing) {
                    val viewHolder = holder as ChatUserCardViewHolder
                    val view = viewHolder.deleteAnimationImageView
                    val pos = viewHolder.absoluteAdapterPosition
                    val user = adapter.placeholderItem

                    adapter.playSwipeDeleteAnimation(view, user)

                    adapter.isRefreshing = false
                }
                // Armed by a drag past 51% after the pin band; plays the hide animation and
                // toggles the row through the adapter.
                if (adapter.isDragging) {
                    val viewHolder = holder as ChatUserCardViewHolder
                    val image = viewHolder.pinAnimationImageView
                    val pin = viewHolder.pinView

                    adapter.playHideAnimation(image, pin)
                    adapter.toggleItemVisibility(viewHolder)

                    adapter.isDragging = false
                }
                (holder as ChatUserCardViewHolder).itemCardView.animate().x(bacX.element)
                    .setDuration(200)
                    .start()
                // Reset so the next gesture starts from originalX unless a move picks another rest
                // position.
                bacX.element = originalX
                adapter.movementListener.onSwipeEnd()
            }
            // Cancel always returns the card to originalX with no pin or delete action.
            // isRefreshing and isDragging are cleared.
            MotionEvent.ACTION_CANCEL -> {
                // expandedFlags and checkedFlags are not reset here, so an animation already
                // played is not replayed on the next entry until a move out of its band clears the
                // flag.
                val viewHolder = holder as ChatUserCardViewHolder
                adapter.isRefreshing = false
                adapter.isDragging = false
                viewHolder.itemCardView.cardElevation = 0f
                viewHolder.itemCardView.animate().x(originalX)
                    .setDuration(200)
                    .start()
                bacX.element = originalX
                adapter.movementListener.onSwipeEnd()
            }
            else -> return false
        }

        // Returning false lets the view's own onTouchEvent run after this listener for every
        // handled action.
        return false
    }
}
