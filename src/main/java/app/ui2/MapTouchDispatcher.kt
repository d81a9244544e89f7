/*
 * Handles touches for several screens through one listener: type picks a branch, and owner must be
 * the fragment class that branch casts to, or the cast throws ClassCastException. Each branch
 * works directly on that fragment's views and fields. Type 0 flattens the map's settings button
 * while pressed and passes a map snapshot to the fragment. Type 1 closes settings on a release
 * left of the view, type 2 pans and pinch-zooms an image through matrices kept in the edit-avatar
 * fragment, and any other type clears the age fields' focus and hides the keyboard.
 */
package app.ui2

import app.avatar.EditAvatarFragment
import app.filter.PeopleFilterFragment as AgeRangeFragment
import app.ui2.util.easyTransition

// Touch listener shared by several screens; type selects the handling
class MapTouchDispatcher(
    private val owner: androidx.fragment.app.Fragment,
    private val type: Int
) : android.view.View.OnTouchListener {

    override fun onTouch(v: android.view.View, event: android.view.MotionEvent): Boolean {
        when (type) {
            // Settings button on the map: flatten while pressed and take a map snapshot
            0 -> {
                val f = owner as MapFragment
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    easyTransition()
                    f.settingsBtn.cardElevation = 0f
                    // The snapshot is delivered later in the callback, not during this touch
                    // event.
                    f.googleMap.snapshot { bitmap ->
                        f.onMapSnapshot(bitmap)
                    }
                } else if (event.action == android.view.MotionEvent.ACTION_UP) {
                    f.settingsBtn.cardElevation = 16f
                }
                // Returning false leaves the event unconsumed, so the view's own handling, such as
                // a click, still runs.
                return false
            }
            // Settings: a release left of the view closes the settings
            1 -> {
                val f = owner as SettingsFragment
                // x is relative to the view, so a release at x = -40 closes the settings and one
                // at x = 10 does not.
                val x = event.x.toInt()
                event.y
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    val x1 = event.x
                }
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    if (x < 0) f.slideOutSettings()
                }
                // Consuming ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming
                // to this listener.
                return true
            }
            // Image drag and pinch zoom
            2 -> {
                val f = owner as EditAvatarFragment
                val view = v as android.widget.ImageView
                // Needed for the imageMatrix set at the end to take effect.
                view.scaleType = android.widget.ImageView.ScaleType.MATRIX
                // Debug logging only: the action name plus each pointer's id and position.
                val dumpEvent = { event2: android.view.MotionEvent ->
                    val names = arrayOf("DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?")
                    val sb = StringBuilder()
                    val action = event2.action
                    val actionCode = action and android.view.MotionEvent.ACTION_MASK
                    sb.append("event ACTION_").append(names[actionCode])
                    if (actionCode == android.view.MotionEvent.ACTION_POINTER_DOWN || actionCode == android.view.MotionEvent.ACTION_POINTER_UP) {
                        sb.append("(pid ").append(action shr android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                        sb.append(")")
                    }
                    sb.append("[")
                    var i = 0
                    while (i < event2.pointerCount) {
                        sb.append("#").append(i)
                        sb.append("(pid ").append(event2.getPointerId(i))
                        sb.append(")=").append(event2.getX(i).toInt())
                        sb.append(",").append(event2.getY(i).toInt())
                        if (i + 1 < event2.pointerCount) sb.append(";")
                        i++
                    }
                    sb.append("]")
                    android.util.Log.d("Touch Events ---------", sb.toString())
                }
                dumpEvent.invoke(event)
                when (event.action and android.view.MotionEvent.ACTION_MASK) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        // Starting from the matrix already on screen keeps the image in place when
                        // a new drag begins.
                        f.matrix.set(view.imageMatrix)
                        f.savedMatrix.set(f.matrix)
                        f.startPoint.set(event.x, event.y)
                        f.mode = f.modeDrag
                    }
                    android.view.MotionEvent.ACTION_POINTER_DOWN -> {
                        f.oldDist = EditAvatarFragment.spacing(event)
                        // Zoom starts only when spacing exceeds 5, which keeps the later ratio
                        // away from a tiny divisor; the midpoint of the first two pointers becomes
                        // the fixed point of the scaling.
                        if (f.oldDist > 5f) {
                            f.savedMatrix.set(f.matrix)
                            f.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                            f.mode = f.modeZoom
                        }
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        f.mode = 0
                    }
                    android.view.MotionEvent.ACTION_POINTER_UP -> {
                        f.mode = 0
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        if (f.mode == f.modeDrag) {
                            // Each move restarts from savedMatrix and applies the whole offset
                            // from startPoint, so steps don't add up: a start at (100,200) and a
                            // finger at (130,180) give a shift of (30,-20).
                            f.matrix.set(f.savedMatrix)
                            f.matrix.postTranslate(event.x - f.startPoint.x, event.y - f.startPoint.y)
                        } else if (f.mode == f.modeZoom) {
                            val newDist = EditAvatarFragment.spacing(event)
                            if (newDist > 5f) {
                                f.matrix.set(f.savedMatrix)
                                // Scale is the current spacing over the spacing at zoom start,
                                // also applied to savedMatrix: a spacing of 100, then 200, gives
                                // scale 2 around midPoint.
                                val scale = newDist / f.oldDist
                                f.matrix.postScale(scale, scale, f.midPoint.x, f.midPoint.y)
                            }
                        }
                    }
                }
                // Changing the fragment's matrix alone does not change the image; this assignment
                // applies it.
                view.imageMatrix = f.matrix
                return true
            }
            // Age range: clear the fields' focus and hide the keyboard
            else -> {
                val f = owner as AgeRangeFragment
                f.ageFromEditText.clearFocus()
                f.ageToEditText.clearFocus()
                val imm = f.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(f.requireView().windowToken, 0)
                // Returns false so the touched view still handles the event after focus is
                // cleared.
                return false
            }
        }
    }
}
