/*
 * Suspends for one millisecond, then casts the fragment's stored bottom sheet behavior and sets it
 * to state 3.
 */
package app.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

suspend fun accountAvatarAssignValuesAction(
    container: AccountAvatarFragment
) {
    delay(
        1L
    )
    (container.bottomSheetBehavior.value as BottomSheetBehavior<*>).setState(
        3
    )
}
