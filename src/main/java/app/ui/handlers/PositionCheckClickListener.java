/*
 * Turns a tap on a swipeable ban card into the adapter's onCardClick for its selectedItem, but
 * only while the card sits at the x value given when the listener was created.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.BanCardViewHolder;
import kotlin.jvm.internal.Intrinsics;

 public final class PositionCheckClickListener implements View.OnClickListener {
    public final BanCardViewHolder holder;
    public final NotificationAdapter owner;
    /**
     * The comparison with this value is exact: with originalX 0 and the card dragged to -120, the
     * tap is ignored.
     */
    public final float originalX;

   public PositionCheckClickListener(
       BanCardViewHolder banCardViewHolder, float f, NotificationAdapter notificationAdapter) {
    this.holder = banCardViewHolder;
    this.originalX = f;
    this.owner = notificationAdapter;
}
   @Override
   public final void onClick(View view) {
    BanCardViewHolder banCardViewHolder = this.holder;
    float f = this.originalX;
    NotificationAdapter notificationAdapter = this.owner;
    Intrinsics.checkNotNullParameter(banCardViewHolder, "$holder");
    Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
    // Only handle the click while the card sits at its original, unswiped position.
    if ((banCardViewHolder.cardView.getX() == f)) {
        // The adapter's selectedItem is sent, not anything read from this holder.
        notificationAdapter.itemMovementHandler.onCardClick(notificationAdapter.selectedItem);
    }
}
    }
