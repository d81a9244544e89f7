/*
 * Delete-tap handler for a gallery slot; it passes the slot index captured at bind time to the
 * GalleryAdapter's PageChangeListener through onPageSelected.
 */
package app.ui.handlers;

import android.view.View;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public GalleryItemClickListener(GalleryAdapter galleryAdapter, int i) {
        this.adapter = galleryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        int i = this.position;
        galleryAdapter.listener.onPageSelected(i);
    }
}
