/*
 * Click handler on a pin card. It drops the card's elevation, plays the adapter's pin animation on
 * the clicked view, slides the card to targetX over 160 ms, and then toggles the pin through the
 * adapter.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.PinCardViewHolder;

public final class SliderResetClickListener implements View.OnClickListener {
    public final PinCardViewHolder holder;
    public final PinCardAdapter owner;
    public final float targetX;

    public SliderResetClickListener(float targetX, PinCardAdapter this_, PinCardViewHolder holder) {
        this.holder = holder;
        this.owner = this_;
        this.targetX = targetX;
    }

    @Override
    public final void onClick(View it) {
        PinCardViewHolder holder = this.holder;
        PinCardAdapter this_ = this.owner;
        float targetX = this.targetX;

        holder.cardView.setCardElevation(0.0f);
        this_.playPinAnimation(it, holder.pinView);
        holder.cardView.animate().x(targetX + 0.0f).setDuration(160L).start();
        this_.togglePinVisibility(holder);
    }
}
