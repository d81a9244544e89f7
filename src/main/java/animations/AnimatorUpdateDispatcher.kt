/*
 * Applies each ValueAnimator frame to one of four targets chosen by kind. The target must have the
 * type that kind expects, or the cast throws ClassCastException on the first frame; the frame's
 * value is written straight onto views.
 */
package animations

import android.animation.ValueAnimator
import com.airbnb.lottie.AsyncUpdates
import app.ui2.CommentsFragment
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class AnimatorUpdateDispatcher(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val controller = target as CommentController
                // When async updates are enabled, the drawable redraws itself. Otherwise the layer
                // progress comes from the controller's own animator, not from this frame's value.
                if (controller.asyncUpdates == AsyncUpdates.ENABLED) {
                    controller.invalidateSelf()
                } else {
                    controller.layer?.setProgress(controller.animator.currentProgress())
                }
            }
            1 -> {
                val fragment = target as CommentsFragment
                val alpha = animation.getAnimatedValue() as Float
                fragment.sendBtn.setAlpha(alpha)
                // 8 is View.GONE, so a fade that ends at 0.0 also frees the button's space.
                if (alpha == 0.0f) {
                    fragment.sendBtn.setVisibility(8)
                }
            }
            2 -> {
                val fragment = target as FriendsFragment
                val value = animation.getAnimatedValue() as Float
                fragment.pinsTab.setTranslationX(value)
                fragment.friendsNotificationsCardView.setTranslationX(value)
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, and this animator's values must be
                // Int, not Float.
                val editCard = target as EditCard
                val alpha = animation.getAnimatedValue() as Int

                editCard.g2.alpha = alpha
                editCard.h2.alpha = alpha

                editCard.invalidate()
            }
        }
    }
}
