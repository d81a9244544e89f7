/*
 * Handles horizontal swipes on a media message bubble. A rightward drag past a tenth of layoutType
 * shows the reply image, a leftward drag past a fifth shows the delete image, and lifting the
 * finger acts on whichever is staged and settles the bubble. The FloatRef cells keep gesture state
 * between events: the down position, the finger-to-bubble offset dX, and the rest position backX.
 * Per-row flags live in the adapter's stagedMessages and pendingDeletes lists, indexed by the
 * position captured at construction, while bottomMarginEnabled, hasPendingUpdate and
 * placeholderMessage are single adapter fields.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.MyMediaMessageViewHolder;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener7 implements View.OnTouchListener {
    public final FloatRef onDownX;
    public final FloatRef onDownY;
    public final MessageAdapter owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * The offset from the finger's raw X to the bubble's X at down. Adding it to later raw X
     * values keeps the bubble under the point where it was grabbed.
     */
    public final FloatRef dX;
    public final int position;
    /**
     * Where the bubble animates to on release: 0, or -layoutType while a delete is staged.
     */
    public final FloatRef backX;

    public SwipeTouchListener7(int i, RecyclerView.ViewHolder c0Var, MessageAdapter messageAdapter, FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, FloatRef floatRef4) {
        this.onDownX = floatRef;
        this.onDownY = floatRef2;
        this.owner = messageAdapter;
        this.holder = c0Var;
        this.dX = floatRef3;
        this.position = i;
        this.backX = floatRef4;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatRef floatRef = this.onDownX;
        FloatRef floatRef2 = this.onDownY;
        MessageAdapter messageAdapter = this.owner;
        RecyclerView.ViewHolder c0Var = this.holder;
        FloatRef floatRef3 = this.dX;
        int i = this.position;
        FloatRef floatRef4 = this.backX;
        Intrinsics.checkNotNullParameter(floatRef, "$onDownX");
        Intrinsics.checkNotNullParameter(floatRef2, "$onDownY");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(c0Var, "$holder");
        Intrinsics.checkNotNullParameter(floatRef3, "$dX");
        Intrinsics.checkNotNullParameter(floatRef4, "$bacX");
        int action = motionEvent.getAction();
        // Becomes false only when a move would put the bubble left of 0. The event is then
        // reported as unhandled.
        boolean handled = true;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // 3 is ACTION_CANCEL. Everything staged for this row is undone, and the bubble
                    // returns to 0 over 200 ms without the reply or delete taking place.
                    if (action == 3) {
                        messageAdapter.cancelTyping();
                        ((MyMediaMessageViewHolder) c0Var).containerLayout.animate().x(0.0f).setDuration(200).start();
                        floatRef4.element = 0.0f;
                        messageAdapter.bottomMarginEnabled = false;
                        messageAdapter.hasPendingUpdate = false;
                        messageAdapter.pendingDeletes.set(i, Boolean.FALSE);
                        messageAdapter.stagedMessages.set(i, Boolean.FALSE);
                        messageAdapter.messageMovementListener.onSwipeFinished();
                    }
                } else {
                    // Typing is cancelled only when the finger leaves the 5 px band on both axes.
                    // For example, down at (100, 100) and now at (103, 120) does not cancel,
                    // because X is still inside the band.
                    float f = 5;
                    if ((floatRef.element - f > motionEvent.getRawX() || motionEvent.getRawX() > floatRef.element + f) && (floatRef2.element - f > motionEvent.getRawY() || motionEvent.getRawY() > floatRef2.element + f)) {
                        messageAdapter.cancelTyping();
                    }
                    MyMediaMessageViewHolder myMediaMessageViewHolder = (MyMediaMessageViewHolder) c0Var;
                    // onSwipeStarted fires on each move while the bubble is more than 50 px from
                    // 0, not once per gesture.
                    if (!(-50.0f <= myMediaMessageViewHolder.containerLayout.getX() && myMediaMessageViewHolder.containerLayout.getX() <= 50.0f)) {
                        messageAdapter.messageMovementListener.onSwipeStarted();
                    }
                    if (myMediaMessageViewHolder.containerLayout.getX() > 0.0f) {
                        // The reply threshold: with layoutType 1000, an X of 100 or more stages
                        // it. The stagedMessages flag limits the appear animation to one play per
                        // crossing.
                        if (myMediaMessageViewHolder.containerLayout.getX() >= ((double) messageAdapter.layoutType) * 0.1d) {
                            if (!messageAdapter.stagedMessages.get(i).booleanValue()) {
                                messageAdapter.stagedMessages.set(i, Boolean.TRUE);
                                myMediaMessageViewHolder.mediaReplyImage.clearAnimation();
                                messageAdapter.playReplyAppearAnimation(myMediaMessageViewHolder.mediaReplyImage);
                                messageAdapter.hasPendingUpdate = true;
                            }
                            floatRef4.element = 0.0f;
                        }
                        if (myMediaMessageViewHolder.containerLayout.getX() < ((double) messageAdapter.layoutType) * 0.1d) {
                            if (messageAdapter.stagedMessages.get(i).booleanValue()) {
                                messageAdapter.stagedMessages.set(i, Boolean.FALSE);
                                messageAdapter.hasPendingUpdate = false;
                                messageAdapter.playDissapearReplyAnimation(myMediaMessageViewHolder.mediaReplyImage);
                            }
                            floatRef4.element = 0.0f;
                        }
                    } else if (myMediaMessageViewHolder.containerLayout.getX() < 0.0f) {
                        // A delete is staged at 20 percent to the left but cleared only above -19
                        // percent. With layoutType 1000, an X between -200 and -190 keeps the
                        // current state, which stops it toggling back and forth near the edge.
                        if (myMediaMessageViewHolder.containerLayout.getX() <= -(((double) messageAdapter.layoutType) * 0.2d)) {
                            if (!messageAdapter.pendingDeletes.get(i).booleanValue()) {
                                messageAdapter.pendingDeletes.set(i, Boolean.TRUE);
                                messageAdapter.bottomMarginEnabled = true;
                                myMediaMessageViewHolder.containerLayout.clearAnimation();
                                messageAdapter.playAppearDeleteAnimation(myMediaMessageViewHolder.mediaDeleteImage);
                            }
                            // A staged delete makes the release animation slide the bubble left by
                            // the full layoutType.
                            floatRef4.element = (float) (-messageAdapter.layoutType);
                        }
                        if (myMediaMessageViewHolder.containerLayout.getX() > -(messageAdapter.layoutType * 0.19d)) {
                            messageAdapter.bottomMarginEnabled = false;
                            if (messageAdapter.pendingDeletes.get(i).booleanValue()) {
                                messageAdapter.pendingDeletes.set(i, Boolean.FALSE);
                                messageAdapter.playDisappearDeleteAnimation(myMediaMessageViewHolder.mediaDeleteImage);
                            }
                            floatRef4.element = 0.0f;
                        }
                    }
                    // The new position is raw X plus dX. A result below 0 leaves the bubble where
                    // it is and returns false.
                    if (motionEvent.getRawX() + floatRef3.element < 0.0f) {
                        handled = false;
                    } else {
                        // Duration 0 applies the move at once, so the bubble tracks the finger.
                        myMediaMessageViewHolder.containerLayout.animate().x(motionEvent.getRawX() + floatRef3.element).setDuration(0).start();
                    }
                }
            } else {
                messageAdapter.cancelTyping();
                MyMediaMessageViewHolder myMediaMessageViewHolder2 = (MyMediaMessageViewHolder) c0Var;
                // A release with the bubble exactly at X 0 counts as a tap and is forwarded as a
                // click on the container.
                if (myMediaMessageViewHolder2.containerLayout.getX() == 0.0f) {
                    myMediaMessageViewHolder2.containerLayout.callOnClick();
                }
                if (messageAdapter.bottomMarginEnabled) {
                    // The delete uses the holder's current adapter position and the message
                    // captured at down.
                    messageAdapter.playSwipeDeleteAnimation(myMediaMessageViewHolder2.mediaDeleteImage, myMediaMessageViewHolder2.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                    messageAdapter.bottomMarginEnabled = false;
                }
                if (messageAdapter.hasPendingUpdate) {
                    // A staged reply reports placeholderMessage through onMessageRemoved and
                    // clears the reply flag for this position.
                    messageAdapter.messageMovementListener.onMessageRemoved(messageAdapter.placeholderMessage);
                    messageAdapter.playDissapearReplyAnimation(myMediaMessageViewHolder2.mediaReplyImage);
                    messageAdapter.stagedMessages.set(i, Boolean.FALSE);
                    messageAdapter.hasPendingUpdate = false;
                }
                // The bubble settles at backX, which is then reset so the next gesture starts from
                // 0.
                myMediaMessageViewHolder2.containerLayout.animate().x(floatRef4.element).setDuration(200).start();
                floatRef4.element = 0.0f;
                messageAdapter.messageMovementListener.onSwipeFinished();
            }
        } else {
            // A holder with no adapter position returns false before any state is written, so
            // messages.get below is never called with NO_POSITION.
            if (((MyMediaMessageViewHolder) c0Var).getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            floatRef.element = motionEvent.getRawX();
            floatRef2.element = motionEvent.getRawY();
            MyMediaMessageViewHolder myMediaMessageViewHolder3 = (MyMediaMessageViewHolder) c0Var;
            messageAdapter.startTypingAnimation(myMediaMessageViewHolder3.containerLayout);
            messageAdapter.messageMovementListener.onTouchDown();
            // For example, with the bubble at X 0 and the finger at raw X 300, dX is -300. A later
            // move to 360 places the bubble at 60.
            floatRef3.element = myMediaMessageViewHolder3.containerLayout.getX() - motionEvent.getRawX();
            // Keeps the message under the finger for the delete or reply carried out on release.
            messageAdapter.placeholderMessage = messageAdapter.messages.get(myMediaMessageViewHolder3.getAbsoluteAdapterPosition());
        }
        return handled;
    }
}
