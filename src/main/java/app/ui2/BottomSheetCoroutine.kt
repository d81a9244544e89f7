/*
 * Waits one millisecond, then expands the given fragment's bottom sheet, so it must run inside a
 * coroutine.
 */
package app.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment
import kotlinx.coroutines.delay

suspend fun BottomSheetCoroutine(fragment: ShareEventFragment) {
    delay(1)
    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
}
