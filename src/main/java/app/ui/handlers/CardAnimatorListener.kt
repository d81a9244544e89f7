/*
 * Pushes each animation frame into a view, chosen by kind: kinds 0 and 1 read the animated value
 * as an Int colour for a CardView background, and any other kind stores it as a Float in an
 * EditCard and redraws.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView
import app.ui2.MapFragment
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

class CardAnimatorListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val v = view as CardView
                v.setCardBackgroundColor(animation.animatedValue as Int)
            }
            1 -> {
                val v = view as CardView
                MapFragment.currentUser
                v.setCardBackgroundColor(animation.animatedValue as Int)
            }
            else -> {
                // Both casts must hold, a view that is an EditCard and an animator producing
                // Floats, or this throws ClassCastException.
                val v = view as EditCard
                v.x2 = animation.animatedValue as Float
                v.invalidate()
            }
        }
    }
}
