/*
 * Moves a friend card sideways with the finger. Its horizontal offset decides which side icon
 * animates, where the card settles when let go, and which action is armed. Dragging right through
 * a middle band reveals the pin icon, and pushing further arms isSwiped. Dragging left through a
 * band reveals the delete icon, and pushing further arms isDragging. Both flags and emptyItem live
 * on the adapter and are shared by every row's listener. Move events leave the settle position in
 * startXRef, and the up event commits any armed action before resetting that target to restX.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import app.viewholder.FriendCardViewHolder
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref.FloatRef

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
/**
 * startX holds the finger-to-card offset and startXRef holds the x the card settles at on release.
 * position indexes the adapter's checkedStates and visibilityStates and is fixed when the listener
 * is created.
 */
class AltCardSwipeTouchListener(
    val startX: FloatRef,
    val holder: FriendCardViewHolder,
    val adapter: FriendsAdapter,
    val position: Int,
    val startXRef: FloatRef,
    val restX: Float
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Card x minus raw finger x, so placing the card at rawX + startX keeps the finger
                // on the same spot of the card. For example, a card at 44 and a finger at 300 give
                // -256.
                startX.element = (holder.friendCard.x - event.rawX)
                // The pressed item follows the holder's current adapter position and is skipped
                // while it has none, whereas the state lists use the constructor's position.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.emptyItem =
                        adapter.items[holder.absoluteAdapterPosition]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val swipeSensitivity = 20f
                val maxSwipeSensitivity = 50f
                // onClose is called on every move unless the card's x lies within 20 to 50 px.
                if (holder.friendCard.x in swipeSensitivity..maxSwipeSensitivity) {
                } else {
                    adapter.friendMovementListener.onClose()
                }

                // Zone checks read the card's x from the previous move, because the card is only
                // repositioned at the end of this branch.
                if (holder.friendCard.x > 0) {
                    val swipeBoundRangeStart = 0.25
                    val swipeBoundRangeEnd = 0.5
                    val shiftRightStartOne = swipeBoundRangeStart * adapter.width
                    val animationDistanceLimitOne = swipeBoundRangeEnd * adapter.width

                    // With width 1080 this band is 270..540 px after truncating to Int, and a
                    // release here parks the card at 270.
                    if (holder.friendCard.x.toInt() in shiftRightStartOne.toInt()..animationDistanceLimitOne.toInt()) {
                        // To avoid multiple starts of animation
                        if (adapter.checkedStates[position].not()) {
                            adapter.checkedStates[position] = true

                            holder.pinAnimationImageView.clearAnimation()
                            holder.pinAnimationImageView.apply {
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                visibility = View.VISIBLE
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.friend_chat_appear_animation, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.start()
                            }
                        }

                        adapter.isSwiped = false
                        startXRef.element = adapter.width * 0.25f
                    }

                    val backAnimationBoundRange = 0.51
                    val backAnimationDistance = backAnimationBoundRange * adapter.width
                    // Past 0.51 of the width (550.8 px at 1080), isSwiped is armed only if the pin
                    // was shown earlier in this drag. A card that skipped the band arms nothing
                    // and returns to restX.
                    if (holder.friendCard.x > backAnimationDistance) {
                        if (adapter.checkedStates[position]) {
                            adapter.checkedStates[position] = false
                            adapter.isSwiped = true
                        }

                        startXRef.element = restX
                    }

                    val restoreCardDistanceValue = 0.25
                    val restoreCard = restoreCardDistanceValue * adapter.width
                    // Back under a quarter width, the pin is hidden only if it was showing, and
                    // nothing stays armed.
                    if (holder.friendCard.x < restoreCard) {
                        adapter.isSwiped = false
                        if (adapter.checkedStates[position]) {
                            adapter.checkedStates[position] = false
                            adapter.startDisappearAnimation(holder.pinAnimationImageView)
                        }

                        startXRef.element = restX
                    }
                } else if (holder.friendCard.x < 0) {

                    val swipeBoundRangeStart = 0.5
                    val swipeBoundRangeEnd = 0.17
                    val shiftLeftStartOne = swipeBoundRangeStart * adapter.width
                    val animationDistanceLimitOne = swipeBoundRangeEnd * adapter.width
                    // The band runs from -0.5 to -0.17 of the width, -540..-183 at 1080, and a
                    // release here parks the card at -183.6.
                    if (holder.friendCard.x.toInt() in (-shiftLeftStartOne.toInt()..-animationDistanceLimitOne.toInt())) {
                        adapter.isDragging = false
                        if (adapter.visibilityStates[position].not()) {
                            adapter.visibilityStates[position] = true

                            // Reset animation
                            holder.deleteAnimationImageView.clearAnimation()

                            holder.deleteAnimationImageView.apply {
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                visibility = View.VISIBLE
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.chat_animation_appear_delete, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.start()
                            }
                        }
                        startXRef.element = -(adapter.width * 0.17f)
                    }

                    val backAnimationBoundRange = 0.51
                    val backAnimationDistance = -backAnimationBoundRange * adapter.width
                    // At or past -0.51 width, isDragging is armed only if the delete icon was
                    // revealed. The release target becomes -width, sliding the card fully off to
                    // the left.
                    if (holder.friendCard.x <= backAnimationDistance) {
                        if (adapter.visibilityStates[position]) {
                            adapter.visibilityStates[position] = false
                            adapter.isDragging = true
                        }
                        startXRef.element = -adapter.width.toFloat()
                    }
                    val restoreBoundRange = 0.169
                    val restoreCardDistanceValue = restoreBoundRange * adapter.width
                    // Returning right of -0.169 width disarms deletion and, if the delete icon was
                    // showing, plays its disappear frames with HideOnEndAnimation as the
                    // drawable's callback.
                    if (holder.friendCard.x > -restoreCardDistanceValue) {
                        adapter.isDragging = false
                        if (adapter.visibilityStates[position]) {
                            adapter.visibilityStates[position] = false

                            holder.deleteAnimationImageView.apply {
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.chat_animation_disappear_delete, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.callback = HideOnEndAnimation(drawable, holder.deleteAnimationImageView)
                                drawable.start()
                            }
                        }

                        startXRef.element = restX
                    }
                }

                // Zero duration puts the card under the finger at once, after the zone checks
                // above.
                holder.friendCard.animate()
                    .x(event.rawX + startX.element)
                    .setDuration(0)
                    .start()
            }
            // Both armed actions use emptyItem, the item pressed at the last down event on any
            // row.
            MotionEvent.ACTION_UP -> {
                if (adapter.isDragging) {
                    adapter.friendMovementListener.onFriendDelete(adapter.emptyItem)

                    adapter.startSwipeDeleteAnimation(
                        holder.deleteAnimationImageView,
                        adapter.emptyItem
                    )
                    adapter.isDragging = false
                }
                if (adapter.isSwiped) {
                    adapter.friendMovementListener.onEventDelete(
                        adapter.emptyItem
                    )
                    adapter.startDisappearAnimation(holder.pinAnimationImageView)
                    adapter.isSwiped = false
                }


                // Slides over 200 ms to the target the last move chose: 0.25 or -0.17 width to
                // stay open, -width after arming delete, otherwise restX. The shared target is
                // then reset for the next gesture.
                holder.friendCard.animate()
                    .x(startXRef.element)
                    .setDuration(200)
                    .start()
                startXRef.element = restX

                adapter.friendMovementListener.onDismiss()
            }
            // Cancel disarms both flags and returns to restX without calling either delete
            // callback.
            MotionEvent.ACTION_CANCEL -> {
                adapter.isDragging = false
                adapter.isSwiped = false
                holder.friendCard.animate()
                    .x(restX)
                    .setDuration(200)
                    .start()
                startXRef.element = restX

                adapter.friendMovementListener.onDismiss()
            }
            else -> return false
        }
        // Returning false lets the view's own touch handling see every event too. Actions other
        // than down, move, up and cancel return early.
        return false
    }
}
