package app.ui2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Keeps the index of the user card's gallery photo that the gallery has settled on. */
class GalleryScrollListener(
    private val snapHelper: SnapHelper,
    private val fragment: MapFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        fragment.lastSelectedPosition = layoutManager.getPosition(snapView)
    }
}
