package app.ui2

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

// Shared update listener; kind selects which target follows the animated value.
class AnimatorUpdateHandler3(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind other than 0, 1 or 2 takes the EditCard branch, and the target must match its
        // kind, or the cast throws ClassCastException.
        when (kind) {
            // Fades the send button.
            0 -> {
                val v = target as CommentsFragment
                // The animator must yield Float values, as from ofFloat.
                v.sendBtn.alpha = animation.animatedValue as Float
            }
            // Animates the card background color.
            1 -> {
                val v = target as CardView
                // Expects Int color values, as from ofArgb.
                v.setCardBackgroundColor(animation.animatedValue as Int)
            }
            // Slides the tabs horizontally.
            2 -> {
                val v = target as SettingsFragment
                v.tabs.translationX = animation.animatedValue as Float
            }
            // Changes the paint alpha of the card input and redraws it.
            else -> {
                val v = target as EditCard
                v.f2.setAlpha(animation.getAnimatedValue() as Int)
                // Requests a redraw so the new alpha shows on screen.
                v.invalidate()
            }
        }
    }
}
