/*
 * Reads sizes from a bound event card and stores them on its adapter. Kind 0 caches the card's
 * expanded height and collapsed offset; any other kind caches the gallery indicator width as the
 * item height.
 */
package app.ui.handlers;

import app.viewholder.EventCardViewHolder;

public final class PostLayoutRunnable implements Runnable {
    public final int kind;
    public final EventCardAdapter owner;
    public final EventCardViewHolder holder;

    public PostLayoutRunnable(int i, EventCardAdapter util, EventCardViewHolder viewHolder) {
        this.kind = i;
        this.owner = util;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventCardAdapter this_ = this.owner;
                EventCardViewHolder holder = this.holder;

                // Zero means not yet measured, so the first run that finds a value fills each
                // field and later runs keep it.
                if (this_.expandedHeight == 0) {
                    this_.expandedHeight = holder.eventCardView.getMeasuredHeight();
                }
                if (this_.collapsedHeight == 0) {
                    this_.collapsedHeight = (int)holder.eventCardView.getY();
                }
                break;
            }
            default: {
                EventCardAdapter this_ = this.owner;
                EventCardViewHolder holder = this.holder;

                Integer n = 6;
                // A zero width, as before the indicator is laid out, falls back to 6 dp converted
                // to pixels.
                this_.itemHeight = holder.secondGalleryIndicator.getWidth() == 0 ? EventCardAdapter.dpToPx(n) : holder.secondGalleryIndicator.getWidth();
                break;
            }
        }
    }
}
