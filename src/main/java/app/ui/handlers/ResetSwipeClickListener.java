/*
 * Click handler on a swiped user card. It slides the card left by the adapter's width, restores
 * the shared start position, starts the delete animation and clears the adapter's pending-delete
 * flag.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.SpecificUserResultViewHolder;
import kotlin.jvm.internal.Ref.FloatRef;

public final class ResetSwipeClickListener implements View.OnClickListener {
    public final FloatRef startX;
    public final SpecificUserAdapter owner;
    public final SpecificUserResultViewHolder holder;
    public final float targetX;

    public ResetSwipeClickListener(FloatRef startX, SpecificUserAdapter owner, SpecificUserResultViewHolder holder, float targetX) {
        this.startX = startX;
        this.owner = owner;
        this.holder = holder;
        this.targetX = targetX;
    }

    @Override
    public final void onClick(View view) {
        SpecificUserAdapter owner = this.owner;
        FloatRef startX = this.startX;
        SpecificUserResultViewHolder holder = this.holder;
        float targetX = this.targetX;

        // startX is a shared FloatRef. It holds the off-screen target only long enough to start
        // the slide, for example -1080 for a width of 1080, and is then set back to targetX for
        // later gestures.
        startX.element = -owner.width;
        holder.userCard.animate().x(startX.element).setDuration(150L).start();
        startX.element = targetX;
        owner.startSwipeDeleteAnimation(holder.deleteAnimationImage, owner.emptyItem);
        owner.pendingDelete = false;
    }
}
