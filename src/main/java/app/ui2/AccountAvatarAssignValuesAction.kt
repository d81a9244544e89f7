package app.ui2

import androidx.fragment.app.s0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * bottomSheetBehavior.value must hold a BottomSheetBehavior, or the cast throws.
 */
suspend fun accountAvatarAssignValuesAction(
    container: AccountAvatarFragment
) {
    s0_2.m(
        1L
    )
    (container.bottomSheetBehavior.value as BottomSheetBehavior<*>).F(
        3
    )
}
