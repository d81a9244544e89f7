package app.ui2

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/** Hands every touch on the centre button to MapFragment.handleCenterTouch. */
class CenterBtnTouchListener(
    private val onDownMills: Ref.LongRef,
    private val fragment: MapFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        MapFragment.handleCenterTouch(onDownMills, fragment, view, event)
        return true
    }
}
