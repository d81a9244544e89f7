package app.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Material names the flag skipCollapsed; SelectCityFragment reads it as isSkipCollapsed. */
var BottomSheetBehavior<*>.isSkipCollapsed: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }
