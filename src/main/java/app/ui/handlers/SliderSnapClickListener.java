/*
 * Click handler on a pin card that opens the adapter's placeholder pin through its listener. It
 * does so only when the card rests at one of three exact x positions: startX, 0.25 times the
 * adapter's viewType, or minus 0.17 times it.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.PinCardViewHolder;

public final class SliderSnapClickListener implements View.OnClickListener {
    public final PinCardViewHolder holder;
    public final float startX;
    public final PinCardAdapter owner;

    public SliderSnapClickListener(float startX, PinCardAdapter owner, PinCardViewHolder holder) {
        this.holder = holder;
        this.startX = startX;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        PinCardViewHolder holder = this.holder;
        PinCardAdapter owner = this.owner;
        float startX = this.startX;

        // The three checks are independent. With viewType 400 the other positions are 100 and -68;
        // if startX equals one of them, the listener is called twice.
        if (holder.cardView.getX() == startX) {
            owner.movementListener.onPinOpen(owner.placeholderPin);
        }

        if (holder.cardView.getX() == (0.25f * owner.viewType)) {
            owner.movementListener.onPinOpen(owner.placeholderPin);
        }
        if (holder.cardView.getX() == (-(0.17f * owner.viewType))) {
            owner.movementListener.onPinOpen(owner.placeholderPin);
        }
    }
}
