/*
 * On each global layout pass, finds the secure keyboard view in the container's activity and
 * mirrors its state into the container: Z1 tracks whether it is shown, Q1 holds its last height, C
 * marks a height change, and c() is then called.
 */
package app.payment.sheet

import android.app.Activity
import android.view.ViewTreeObserver
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.keyboard.SecureKeyboard
import com.zalritra.heavenappandroid.R
import ru.tinkoff.acquiring.sdk.ui.customview.BottomContainer

class BottomContainerLayoutListener(val container: BottomContainer): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val content = (container.context as Activity).findViewById<SecureKeyboard?>(R.id.edit_card_secure_keyboard)

            // An animating keyboard counts as shown; a missing view counts as hidden.
            val keyboardShown = content?.let { it.isVisible || it.isAnimating } ?: false
            if (content != null && keyboardShown) {
                container.Z1 = true
                // C is set only when the height changed, e.g. Q1 0 becoming 600.
                if (container.Q1 != content.height) {
                    container.C = true
                }
                container.Q1 = content.height
                container.c()
            } else if (content != null && !keyboardShown && !container.Y1) {
                // Reached only when Y1 is false; with Y1 true, Q1 keeps the last keyboard height.
                container.Z1 = false
                container.Q1 = 0
            } else {
                container.Z1 = false
            }
                    container.c()
        }
    }
