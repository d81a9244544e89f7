/*
 * Handles one animator update according to kind. Kind 0 invalidates the parent of the view reached
 * through a w_2.c target. Kind 1 calls l with the float value on the extra f_2 and on the
 * AppBarLayout's S1, then calls a on each O1 entry. Any other kind copies the target animator's
 * Int value into the extra view's layout height.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import app.actionbar.w_2
import z9.f_2

class AnimatorUpdateHandler(val kind: Int, val target: Any, val extra: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(kind){
            0->{ ((target as w_2.c).`this$0`.d.parent as View).invalidate()
            }
            1->{ updateToolbar(target=target as AppBarLayout, shadowCloneDrawable = extra as f_2, valueAnimator)
            }
            else->{ updateAppbarHeight(scrollHandle = target as ValueAnimator, toolbar = extra as View) }
        }
    }

    // Reads the captured animator, not the one passed to the listener
    private fun updateAppbarHeight(scrollHandle: ValueAnimator, toolbar: View) {
        val newValue = scrollHandle.animatedValue as Int
        val edit = toolbar.layoutParams
        edit.height = newValue
        // Reassigning layoutParams makes the view request a new layout; changing the height field
        // alone does not.
        toolbar.layoutParams = edit
    }

    private fun updateToolbar(target: AppBarLayout, shadowCloneDrawable: f_2, valueAnimator: ValueAnimator) {
        val newValue = valueAnimator.animatedValue as Float
        shadowCloneDrawable.l(newValue)
        (target.S1 as? f_2)?.let { it.l(newValue) }
        target.O1.forEach { it.a() }
    }
}
