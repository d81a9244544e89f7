/*
 * Moves a ban card with the finger and uses its horizontal offset to reveal the pin icon on a
 * rightward drag or the delete icon on a leftward one. Pushing the card past just over half the
 * screen width arms hideReady or deleteReady. Move events record the settle position in startXRef.
 * The up event commits any armed action through itemMovementHandler, animates the card to that
 * position and resets it to restX. selectedItem and both ready flags sit on NotificationAdapter
 * and are shared by all rows, while leftAppeared and rightAppeared are kept per position.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.view.View
import app.viewholder.BanCardViewHolder
import com.zalritra.heavenappandroid.R
import kotlin.jvm.internal.Ref.FloatRef

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
/**
 * One instance per bind. onBindViewHolder supplies fresh startX and startXRef refs and a restX of
 * 16 dp in pixels.
 */
class CardSwipeTouchListener(
    val startX: FloatRef,
    val holder: BanCardViewHolder,
    val adapter: NotificationAdapter,
    val position: Int,
    val startXRef: FloatRef,
    val restX: Float
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores card x minus finger rawX, so adding a later rawX gives the dragged x. For
                // example, an offset of -256 with the finger at 500 puts the card at 244.
                startX.element = (holder.cardView.x - event.rawX)
                // selectedItem follows the holder's live adapter position and is left unchanged
                // when the holder has none.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.selectedItem =
                        adapter.data[holder.absoluteAdapterPosition]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val swipeSensitivity = 20f
                val maxSwipeSensitivity = 50f
                // Any move with x outside 20..50 px calls onClose.
                if (holder.cardView.x in swipeSensitivity..maxSwipeSensitivity) {
                } else {
                    adapter.itemMovementHandler.onClose()
                }

                if (holder.cardView.x > 0) {
                    val swipeBoundRangeStart = 0.25
                    val swipeBoundRangeEnd = 0.5
                    val shiftRightStartOne = swipeBoundRangeStart * adapter.screenWidth
                    val animationDistanceLimitOne = swipeBoundRangeEnd * adapter.screenWidth

                    // Tested against the card's x from the previous move. At screenWidth 1080 the
                    // band is 270..540 and sets the release target to 270, leaving the card half
                    // open.
                    if (holder.cardView.x.toInt() in shiftRightStartOne.toInt()..animationDistanceLimitOne.toInt()) {
                        // To avoid multiple starts of animation
                        if (adapter.leftAppeared[position].not()) {
                            adapter.leftAppeared[position] = true

                            holder.pinAnimationImageView.clearAnimation()
                            holder.pinAnimationImageView.apply {
                                visibility = View.VISIBLE
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.friend_chat_appear_animation, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.start()
                            }
                        }

                        adapter.hideReady = false
                        startXRef.element = adapter.screenWidth * 0.25f
                    }

                    val backAnimationBoundRange = 0.51
                    val backAnimationDistance = backAnimationBoundRange * adapter.screenWidth
                    // hideReady is set only when leftAppeared shows the pin was revealed in the
                    // band. Jumping straight past 0.51 width arms nothing, and the card returns to
                    // restX.
                    if (holder.cardView.x > backAnimationDistance) {
                        if (adapter.leftAppeared[position]) {
                            adapter.leftAppeared[position] = false
                            adapter.hideReady = true
                        }

                        startXRef.element = restX
                    }

                    val restoreCardDistanceValue = 0.25
                    val restoreCard = restoreCardDistanceValue * adapter.screenWidth
                    // Dragging back under 0.25 width disarms hiding and plays the pin's disappear
                    // animation if it was showing.
                    if (holder.cardView.x < restoreCard) {
                        adapter.hideReady = false
                        if (adapter.leftAppeared[position]) {
                            adapter.leftAppeared[position] = false
                            adapter.playDisappearAnimation(holder.pinAnimationImageView)
                        }

                        startXRef.element = restX
                    }
                } else if (holder.cardView.x < 0) {

                    val swipeBoundRangeStart = 0.5
                    val swipeBoundRangeEnd = 0.17
                    val shiftLeftStartOne = swipeBoundRangeStart * adapter.screenWidth
                    val animationDistanceLimitOne = swipeBoundRangeEnd * adapter.screenWidth
                    // The leftward band spans -0.5 to -0.17 width, -540..-183 at 1080, and a
                    // release here settles the card 0.17 width left of zero.
                    if (holder.cardView.x.toInt() in (-shiftLeftStartOne.toInt()..-animationDistanceLimitOne.toInt())) {
                        adapter.deleteReady = false
                        if (adapter.rightAppeared[position].not()) {
                            adapter.rightAppeared[position] = true

                            // Reset animation
                            holder.deleteAnimationImageView.clearAnimation()

                            holder.deleteAnimationImageView.apply {
                                visibility = View.VISIBLE
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.chat_animation_appear_delete, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.start()
                            }
                        }
                        startXRef.element = -(adapter.screenWidth * 0.17f)
                    }

                    val backAnimationBoundRange = 0.51
                    val backAnimationDistance = -backAnimationBoundRange * adapter.screenWidth
                    // deleteReady needs rightAppeared set earlier in the drag. The -screenWidth
                    // target carries the card fully off the left edge on release.
                    if (holder.cardView.x <= backAnimationDistance) {
                        if (adapter.rightAppeared[position]) {
                            adapter.rightAppeared[position] = false
                            adapter.deleteReady = true
                        }
                        startXRef.element = -adapter.screenWidth.toFloat()
                    }
                    val restoreBoundRange = 0.169
                    val restoreCardDistanceValue = restoreBoundRange * adapter.screenWidth
                    // Coming back right of -0.169 width disarms deletion and, if the delete icon
                    // was showing, plays its disappear frames with HideOnFinishDrawable as
                    // callback.
                    if (holder.cardView.x > -restoreCardDistanceValue) {
                        adapter.deleteReady = false
                        if (adapter.rightAppeared[position]) {
                            adapter.rightAppeared[position] = false

                            holder.deleteAnimationImageView.apply {
                                val drawable = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.chat_animation_disappear_delete, adapter.context.resources.newTheme()) as AnimationDrawable
                                background = drawable
                                drawable.callback = HideOnFinishDrawable(drawable, holder.deleteAnimationImageView)
                                drawable.start()
                            }
                        }

                        startXRef.element = restX
                    }
                }

                // Zero duration places the card under the finger immediately, after the checks
                // above.
                holder.cardView.animate()
                    .x(event.rawX + startX.element)
                    .setDuration(0)
                    .start()
            }
            MotionEvent.ACTION_UP -> {
                // The leftward commit runs first: onEventSelected and the delete animation both
                // receive selectedItem.
                if (adapter.deleteReady) {
                    adapter.itemMovementHandler.onEventSelected(adapter.selectedItem)

                    adapter.playDeleteAnimation(
                        holder.deleteAnimationImageView,
                        adapter.selectedItem
                    )
                    adapter.deleteReady = false
                }
                // The rightward commit goes through onEventDelete and then hides the pin.
                if (adapter.hideReady) {
                    adapter.itemMovementHandler.onEventDelete(
                        adapter.selectedItem
                    )
                    adapter.playDisappearAnimation(holder.pinAnimationImageView)
                    adapter.hideReady = false
                }


                // Glides for 200 ms to the position the last move chose, then resets the shared
                // target so the next gesture starts from restX.
                holder.cardView.animate()
                    .x(startXRef.element)
                    .setDuration(200)
                    .start()
                startXRef.element = restX

                adapter.itemMovementHandler.onDismiss()
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel never commits an armed action; it disarms both and snaps back to restX.
                adapter.deleteReady = false
                adapter.hideReady = false
                holder.cardView.animate()
                    .x(restX)
                    .setDuration(200)
                    .start()
                startXRef.element = restX

                adapter.itemMovementHandler.onDismiss()
            }
            else -> return false
        }
        // Returning false passes each event on to the card's onTouchEvent, and since
        // NotificationAdapter gives cardView a click listener, a tap can still reach it. Other
        // actions return early.
        return false
    }
}
