/*
 * Drags a reply message row sideways and turns the drag into a reply or delete gesture. The
 * FloatRef cells hold the press point (onDownX, onDownY), the finger-to-row offset (dX) and the x
 * the row returns to on release (bacX). Dragging right past a tenth of the adapter's layoutType
 * stages a reply for this position, and dragging left past a fifth stages a delete. Release
 * carries out whatever is staged and animates the row back. The adapter's per-position flag lists
 * and its two booleans carry this state from one event to the next.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.StrangerReplyMessageViewHolder;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SwipeTouchListener4 implements View.OnTouchListener {
    public final MessageAdapter owner;
    public final FloatRef onDownX;
    public final FloatRef onDownY;
    public final FloatRef dX;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final FloatRef bacX;

    public SwipeTouchListener4(int position, RecyclerView.ViewHolder holder, MessageAdapter owner, FloatRef onDownX, FloatRef onDownY, FloatRef dX, FloatRef bacX) {
        this.owner = owner;
        this.onDownX = onDownX;
        this.onDownY = onDownY;
        this.dX = dX;
        this.holder = holder;
        this.position = position;
        this.bacX = bacX;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MessageAdapter owner = this.owner;
        FloatRef onDownX = this.onDownX;
        FloatRef onDownY = this.onDownY;
        FloatRef dX = this.dX;
        RecyclerView.ViewHolder holder = this.holder;

        int position = this.position;
        FloatRef bacX = this.bacX;

        switch (event.getAction()) {
            case 0: {
                onDownX.element = event.getRawX();
                onDownY.element = event.getRawY();
                owner.messageMovementListener.onSwipeStart();
                StrangerReplyMessageViewHolder castedHolder = (StrangerReplyMessageViewHolder)holder;

                // dX is the row's x minus the finger's x, so the row follows at finger x plus dX:
                // a row at 0 with the finger at 300 gives -300, and a finger at 360 then puts the
                // row at 60.
                dX.element = castedHolder.containerLayout.getX() - event.getRawX();
                // The placeholder message changes only while the holder is bound; otherwise the
                // previous one stays.
                if (castedHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    owner.placeholderMessage = owner.messages.get(castedHolder.getAbsoluteAdapterPosition());
                }
                break;
            }
            case 1: {
                boolean bl;
                // bottomMarginEnabled marks a staged delete. Release plays the delete animation
                // for the current adapter position and clears the flag. bl is true either way, so
                // release always consumes the event.
                if (owner.bottomMarginEnabled) {
                    StrangerReplyMessageViewHolder castedHolder = (StrangerReplyMessageViewHolder)holder;
                    owner.playSwipeDeleteAnimation(castedHolder.deleteImage, castedHolder.getAbsoluteAdapterPosition(), owner.placeholderMessage);
                    owner.bottomMarginEnabled = false;
                    bl = true;
                } else {
                    bl = true;
                }
                // A staged reply is sent with the placeholder message, its icon is faded out, and
                // this position is unstaged.
                if (owner.hasPendingUpdate) {
                    owner.messageMovementListener.onReplySwipe(owner.placeholderMessage);
                    StrangerReplyMessageViewHolder castedHolder = (StrangerReplyMessageViewHolder)holder;
                    owner.playDissapearReplyAnimation(castedHolder.replyImage);
                    owner.stagedMessages.set(position, false);
                    owner.hasPendingUpdate = false;
                }

                ((StrangerReplyMessageViewHolder)holder).containerLayout.animate().x(bacX.element).setDuration(200L).start();
                bacX.element = 0.0f;
                owner.messageMovementListener.onSwipeEnd();
                return bl;
            }
            case 2: {
                // With a press at (100, 200), a move to (107, 203) leaves the x window of 95 to
                // 105 but stays inside the y window of 195 to 205, so typing continues; a move to
                // (107, 210) cancels it.
                float min = onDownX.element - 5.0f;
                float max = onDownX.element + 5.0f;
                float value = event.getRawX();

                // Cancel typing only when the finger left the touch slop on both axes
                if (!(min <= value && value <= max)) {

                    min = onDownY.element - 5.0f;
                    max = onDownY.element + 5.0f;
                    value = event.getRawY();

                    if (!(min <= value && value <= max)) {
                        owner.cancelTyping();
                    }
                }
                StrangerReplyMessageViewHolder castedHolder = (StrangerReplyMessageViewHolder)holder;

                float xpos = castedHolder.containerLayout.getX();
                float min2 = -50.0f;
                float max2 = 50.0f;
                // The flag is true only for a row x from -50 to 50; outside that range every move
                // event reports a swipe move.
                boolean didNotExceedTypingDistance = false;

                if (min2 <= xpos) {
                    if (!(min2 > xpos)){

                        if (!(xpos <= max2)) {

                        } else {
                            didNotExceedTypingDistance = true;
                        }


                    }
                }



                if (!(didNotExceedTypingDistance) ){
                    owner.messageMovementListener.onSwipeMove();
                }
                if (castedHolder.containerLayout.getX() > 0) {

                    //Reply If
                    if (castedHolder.containerLayout.getX() >= (owner.layoutType * 0.1)) {
                        // The position is fixed at construction, so stagedMessages must have an
                        // entry there.
                        boolean stagedMessage = (Boolean) owner.stagedMessages.get(position);

                        if(!stagedMessage){
                            owner.stagedMessages.set(position, true);
                            castedHolder.replyImage.clearAnimation();
                            owner.playReplyAppearAnimation(castedHolder.replyImage);
                            owner.hasPendingUpdate = true;
                        }

                        bacX.element = 0.0f;
                    }
                    if (castedHolder.containerLayout.getX() < (owner.layoutType * 0.1)) {
                        boolean stgedMessage = (Boolean) owner.stagedMessages.get(position);

                        if(stgedMessage){
                            owner.stagedMessages.set(position, false);
                            owner.hasPendingUpdate = false;
                            owner.playDissapearReplyAnimation(castedHolder.replyImage);
                        }
                        bacX.element = 0.0f;
                    }


                    //Delete If
                } else if (castedHolder.containerLayout.getX() < 0) {
                    // Staging needs -0.2 times layoutType and unstaging needs more than -0.19
                    // times it, so with 1000 the delete stages at -200 and unstages above -190,
                    // and between those values the state stays as it is.
                    if (castedHolder.containerLayout.getX() <= -(owner.layoutType * 0.2)) {
                        boolean pendingDelete = (Boolean) owner.pendingDeletes.get(position);
                        if (!pendingDelete) {

                            owner.pendingDeletes.set(position, true);
                            owner.bottomMarginEnabled = true;
                            castedHolder.containerLayout.clearAnimation();
                            owner.playAppearDeleteAnimation(castedHolder.deleteImage);
                        }
                        bacX.element = -owner.layoutType;
                    }
                    if (castedHolder.containerLayout.getX() > -(owner.layoutType * 0.19)) {
                        owner.bottomMarginEnabled = false;
                        boolean pendingDelete = (Boolean) owner.pendingDeletes.get(position);
                        if (pendingDelete) {
                            owner.pendingDeletes.set(position, false);
                            owner.playDisappearDeleteAnimation(castedHolder.deleteImage);
                        }

                        bacX.element = 0.0f;
                    }
                }
                // A target left of screen x 0 is not applied and the event is reported as
                // unhandled; otherwise the row follows the finger with a zero-length animation.
                if ((event.getRawX() + dX.element) < 0.0f) {
                    return false;
                }
                ((StrangerReplyMessageViewHolder)holder).containerLayout.animate().x(event.getRawX() + dX.element).setDuration(0L).start();
                return true;

            }
            case 3: {
                // Cancel stops typing, unstages the gesture and snaps the row back.
                owner.cancelTyping();
                StrangerReplyMessageViewHolder castedHolder = (StrangerReplyMessageViewHolder)holder;
                if (owner.hasPendingUpdate) {
                    owner.playDissapearReplyAnimation(castedHolder.replyImage);
                    owner.stagedMessages.set(position, false);
                    owner.hasPendingUpdate = false;
                }
                castedHolder.containerLayout.animate().x(0.0f).setDuration(200L).start();
                bacX.element = 0.0f;
                owner.messageMovementListener.onSwipeEnd();
                break;
            }
        }
        // Down and cancel end here, and consuming down keeps the later move and up events coming
        // to this listener.
        return true;
    }
}
