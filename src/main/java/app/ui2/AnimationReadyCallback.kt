package app.ui2

import android.view.View

/**
 * Runs once a route button's background animation is loaded: kind 0 shows the event card's, kind 1
 * the user card's.
 */
class AnimationReadyCallback(private val fragment: MapFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.eventcardRouteBackgroundImageView.visibility = View.VISIBLE
            else -> fragment.userCardRouteBackgroundImageView.visibility = View.VISIBLE
        }
    }
}
