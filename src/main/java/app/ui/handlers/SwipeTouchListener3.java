/*
 * Drives the drag gesture on a message row. Down records the touch point and grab offset; move
 * drags the container and, as thresholds are crossed, shows the reply icon (right drag) or the
 * delete icon (left drag) and sets per-position flags in stagedMessages and pendingDeletes; up
 * commits a pending reply or delete and snaps the container to backX; cancel drops a pending reply
 * and snaps back to 0. The FloatRef cells are passed in so values survive between the events of
 * one gesture, while hasPendingUpdate, bottomMarginEnabled and placeholderMessage live on
 * MessageAdapter.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.MyMessageViewHolder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SwipeTouchListener3 implements View.OnTouchListener {
    /**
     * Where the container settles on release: 0, or -layoutType once the delete icon has been
     * revealed.
     */
    public final FloatRef backX;
    /**
     * Container x minus raw touch x at down, so rawX + dX keeps the grabbed point under the
     * finger.
     */
    public final FloatRef dX;
    public final RecyclerView.ViewHolder holder;
    public final FloatRef onDownX;
    public final FloatRef onDownY;
    public final MessageAdapter owner;
    /**
     * Bind-time position used to index stagedMessages and pendingDeletes; placeholderMessage
     * instead uses the holder's current absolute position.
     */
    public final int position;

    public SwipeTouchListener3(int position, RecyclerView.ViewHolder holder, MessageAdapter messageAdapter, FloatRef onDownX, FloatRef onDownY, FloatRef dX, FloatRef backX) {
        this.onDownX = onDownX;
        this.onDownY = onDownY;
        this.owner = messageAdapter;
        this.holder = holder;
        this.dX = dX;
        this.position = position;
        this.backX = backX;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        FloatRef onDownX = this.onDownX;
        FloatRef onDownY = this.onDownY;
        MessageAdapter messageAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        FloatRef dX = this.dX;
        int position = this.position;
        FloatRef backX = this.backX;
        boolean handled = true;
        Intrinsics.checkNotNullParameter(onDownX, "$onDownX");
        Intrinsics.checkNotNullParameter(onDownY, "$onDownY");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(dX, "$dX");
        Intrinsics.checkNotNullParameter(backX, "$bacX");
        // 0 is DOWN, 1 UP, 2 MOVE, 3 CANCEL; any other action skips every branch and returns true.
        int action = event.getAction();
        if (action != 0) {
            if (action == 1) {
                // Up: if the delete icon is showing, run the delete animation with
                // placeholderMessage; then commit a pending reply via onItemMoved; then animate to
                // backX before resetting it to 0.
                messageAdapter.cancelTyping();
                if (messageAdapter.bottomMarginEnabled) {
                    MyMessageViewHolder2 messageHolder = (MyMessageViewHolder2) viewHolder;
                    messageAdapter.playSwipeDeleteAnimation(messageHolder.deleteImageView, messageHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                    messageAdapter.bottomMarginEnabled = false;
                }
                if (messageAdapter.hasPendingUpdate) {
                    messageAdapter.messageMovementListener.onItemMoved(messageAdapter.placeholderMessage);
                    messageAdapter.playDissapearReplyAnimation(((MyMessageViewHolder2) viewHolder).replyImageView);
                    messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                    messageAdapter.hasPendingUpdate = false;
                }
                ((MyMessageViewHolder2) viewHolder).containerConstraintLayout.animate().x(backX.element).setDuration(200L).start();
                backX.element = 0.0f;
                messageAdapter.messageMovementListener.onListCleared();
            } else if (action == 2) {
                // A 5 px slop box around the down point; typing is cancelled only when the pointer
                // is outside it on both axes. From (100, 200), a move to (120, 202) leaves x
                // outside but y inside, so nothing is cancelled.
                float minX = onDownX.element - 5.0f;
                float rawX = event.getRawX();
                if (!(minX <= rawX && rawX <= onDownX.element + 5.0f)) {
                    float minY = onDownY.element - 5.0f;
                    float rawY = event.getRawY();
                    if (!(minY <= rawY && rawY <= onDownY.element + 5.0f)) {
                        messageAdapter.cancelTyping();
                    }
                }
                MyMessageViewHolder2 messageHolder = (MyMessageViewHolder2) viewHolder;
                float containerX = messageHolder.containerConstraintLayout.getX();
                // Fires on every move event while the container is more than 50 px from 0 in
                // either direction, not once per gesture.
                if (!(-50.0f <= containerX && containerX <= 50.0f)) {
                    messageAdapter.messageMovementListener.onSwipeStarted();
                }
                if (messageHolder.containerConstraintLayout.getX() > 0.0f) {
                    // Reply threshold is 10% of layoutType: with 1080 the icon appears at x >= 108
                    // and hides again below 108; the flag makes each crossing animate only once.
                    if (messageHolder.containerConstraintLayout.getX() >= messageAdapter.layoutType * 0.1d) {
                        if (!((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                            messageAdapter.stagedMessages.set(position, Boolean.TRUE);
                            messageHolder.replyImageView.clearAnimation();
                            messageAdapter.playReplyAppearAnimation(messageHolder.replyImageView);
                            messageAdapter.hasPendingUpdate = true;
                        }
                        backX.element = 0.0f;
                    }
                    if (messageHolder.containerConstraintLayout.getX() < messageAdapter.layoutType * 0.1d) {
                        if (((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                            messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                            messageAdapter.hasPendingUpdate = false;
                            messageAdapter.playDissapearReplyAnimation(messageHolder.replyImageView);
                        }
                        backX.element = 0.0f;
                    }
                } else if (messageHolder.containerConstraintLayout.getX() < 0.0f) {
                    // Delete reveals at x <= -216 and hides only above -205.2 for layoutType 1080
                    // (20% and 19%); between them nothing changes, so jitter at the edge does not
                    // toggle the icon.
                    if (messageHolder.containerConstraintLayout.getX() <= (-(messageAdapter.layoutType * 0.2d))) {
                        if (!((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                            messageAdapter.pendingDeletes.set(position, Boolean.TRUE);
                            messageAdapter.bottomMarginEnabled = true;
                            messageHolder.containerConstraintLayout.clearAnimation();
                            messageAdapter.playAppearDeleteAnimation(messageHolder.deleteImageView);
                        }
                        backX.element = -messageAdapter.layoutType;
                    }
                    if (messageHolder.containerConstraintLayout.getX() > (-(messageAdapter.layoutType * 0.19d))) {
                        messageAdapter.bottomMarginEnabled = false;
                        if (((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                            messageAdapter.pendingDeletes.set(position, Boolean.FALSE);
                            messageAdapter.playDisappearDeleteAnimation(messageHolder.deleteImageView);
                        }
                        backX.element = 0.0f;
                    }
                }
                // Target x is rawX + dX; a target below 0 is not applied and false is returned,
                // which lets the view's own touch handling run for that event.
                if (event.getRawX() + dX.element < 0.0f) {
                    handled = false;
                } else {
                    // Zero duration makes the container follow the finger with no lag.
                    messageHolder.containerConstraintLayout.animate().x(event.getRawX() + dX.element).setDuration(0L).start();
                }
            } else if (action == 3) {
                // Cancel drops a pending reply without calling onItemMoved and returns the row to
                // 0; delete flags are left untouched.
                messageAdapter.cancelTyping();
                if (messageAdapter.hasPendingUpdate) {
                    messageAdapter.playDissapearReplyAnimation(((MyMessageViewHolder2) viewHolder).replyImageView);
                    messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                    messageAdapter.hasPendingUpdate = false;
                }
                ((MyMessageViewHolder2) viewHolder).containerConstraintLayout.animate().x(0.0f).setDuration(200L).start();
                backX.element = 0.0f;
            }
            return handled;
        }
        // Down: store the start point, start the press animation, notify onDataChanged, and
        // compute the grab offset.
        onDownX.element = event.getRawX();
        onDownY.element = event.getRawY();
        MyMessageViewHolder2 messageHolder = (MyMessageViewHolder2) viewHolder;
        messageAdapter.startTypingAnimation(messageHolder.containerConstraintLayout);
        messageAdapter.messageMovementListener.onDataChanged();
        dX.element = messageHolder.containerConstraintLayout.getX() - event.getRawX();
        // During removal or layout the position is NO_POSITION (-1); then the previous
        // placeholderMessage is kept.
        if (messageHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
            messageAdapter.placeholderMessage = messageAdapter.messages.get(messageHolder.getAbsoluteAdapterPosition());
        }
        // Returning true on down is required for the later MOVE and UP events of this gesture to
        // reach this listener.
        return true;
    }
}
