/*
 * Drags a chat message row sideways with the finger and turns the drag into reply or delete
 * actions on a MessageAdapter. On press it records the start point and finger offset and captures
 * the touched message. Each move slides the container and arms or disarms a reply or a delete,
 * using the adapter's per-position flag lists and adapter-wide flags. Release acts on whatever is
 * armed and animates the row to backX, while cancel drops a pending reply and returns the row to
 * 0. The FloatRef fields carry values between the events of one gesture, so the down event must
 * come before the moves that read them.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.StrangerMediaMessageViewHolder;
import app.viewholder.StrangerMessageViewHolder;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener2 implements View.OnTouchListener {
    // 0: plain message holder, anything else: media message holder
    public final int mode;
    /**
     * Raw screen coordinates of the press, kept so that small jitter can be told apart from real
     * movement.
     */
    public final FloatRef onDownX;
    public final FloatRef onDownY;
    public final MessageAdapter swipeController;
    public final RecyclerView.ViewHolder holder;
    /**
     * Difference between the container's x and the finger's raw x at press, so that setting
     * container x to raw x + dX keeps the row under the finger. For example, a container at 0 and
     * a press at raw x 300 give -300, and a move to 420 then puts the row at 120.
     */
    public final FloatRef dX;
    /**
     * Index into the adapter's stagedMessages and pendingDeletes lists; it is fixed at
     * construction, unlike the adapter position read from the holder at press.
     */
    public final int position;
    /**
     * Target x the row animates to on release: 0 normally, or -layoutType once a delete is armed,
     * so that the row stays open.
     */
    public final FloatRef backX;

    public SwipeTouchListener2(FloatRef onDownX, FloatRef onDownY, MessageAdapter swipeController, RecyclerView.ViewHolder holder, FloatRef dX, int position, FloatRef backX, int mode) {
        this.mode = mode;
        this.onDownX = onDownX;
        this.onDownY = onDownY;
        this.swipeController = swipeController;
        this.holder = holder;
        this.dX = dX;
        this.position = position;
        this.backX = backX;
    }

    // A right swipe past a tenth of layoutType arms a reply, a left swipe past a fifth arms a delete.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                // A holder of another type throws ClassCastException at this cast.
                StrangerMessageViewHolder strangerMessageViewHolder = (StrangerMessageViewHolder) this.holder;
                MessageAdapter messageAdapter = this.swipeController;
                FloatRef backX = this.backX;
                FloatRef dX = this.dX;
                int position = this.position;
                FloatRef onDownX = this.onDownX;
                FloatRef onDownY = this.onDownY;
                Intrinsics.checkNotNullParameter(onDownX, "$onDownX");
                Intrinsics.checkNotNullParameter(onDownY, "$onDownY");
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(strangerMessageViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(dX, "$dX");
                Intrinsics.checkNotNullParameter(backX, "$bacX");
                // The action codes are the MotionEvent constants 0 down, 1 up, 2 move and 3
                // cancel; any other action falls through and still returns true.
                switch (event.getAction()) {
                    case 0:
                        onDownX.element = event.getRawX();
                        onDownY.element = event.getRawY();
                        messageAdapter.startTypingAnimation(strangerMessageViewHolder.containerLayout);
                        messageAdapter.messageMovementListener.onSwipeStarted();
                        // The offset is recomputed on every press, so a row left open at
                        // -layoutType continues from where it sits.
                        dX.element = strangerMessageViewHolder.containerLayout.getX() - event.getRawX();
                        // The swiped message is captured now and used on release; a holder without
                        // an adapter position gives -1 and the get is skipped.
                        if (strangerMessageViewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                            messageAdapter.placeholderMessage = messageAdapter.messages.get(strangerMessageViewHolder.getAbsoluteAdapterPosition());
                        }
                        break;
                    // On release the delete is handled before the reply, and each flag is cleared
                    // after use so the next gesture starts unarmed. The row then animates to backX
                    // over 200 ms, and backX goes back to 0 for the next gesture.
                    case 1:
                        messageAdapter.cancelTyping();
                        // bottomMarginEnabled is set only while a left drag is past the delete
                        // threshold; the delete uses the message captured at press and the
                        // holder's current adapter position.
                        if (messageAdapter.bottomMarginEnabled) {
                            messageAdapter.playSwipeDeleteAnimation(strangerMessageViewHolder.deleteImage, strangerMessageViewHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                            messageAdapter.bottomMarginEnabled = false;
                        }
                        // hasPendingUpdate marks an armed reply: the listener receives the
                        // captured message, the reply icon hides, and this position's staged flag
                        // is cleared.
                        if (messageAdapter.hasPendingUpdate) {
                            messageAdapter.messageMovementListener.onReplyMessage(messageAdapter.placeholderMessage);
                            messageAdapter.playDissapearReplyAnimation(strangerMessageViewHolder.replyImage);
                            messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                            messageAdapter.hasPendingUpdate = false;
                        }
                        strangerMessageViewHolder.containerLayout.animate().x(backX.element).setDuration(200L).start();
                        backX.element = 0.0f;
                        messageAdapter.messageMovementListener.onSwipeFinished();
                        break;
                    case 2:
                        float downX = onDownX.element;
                        // cancelTyping runs only when the finger has left a 5-pixel box around the
                        // press on both axes. From a press at (100, 200), a move to (110, 203)
                        // leaves it alone, while a move to (110, 210) calls it.
                        if (!(downX - 5.0f <= event.getRawX() && event.getRawX() <= downX + 5.0f)) {
                            float downY = onDownY.element;
                            if (!(downY - 5.0f <= event.getRawY() && event.getRawY() <= downY + 5.0f)) {
                                messageAdapter.cancelTyping();
                            }
                        }
                        // onSwipeMoved fires on every move while the row is more than 50 pixels
                        // from 0 in either direction, so it repeats rather than firing once.
                        if (!(-50.0f <= strangerMessageViewHolder.containerLayout.getX() && strangerMessageViewHolder.containerLayout.getX() <= 50.0f)) {
                            messageAdapter.messageMovementListener.onSwipeMoved();
                        }
                        if (strangerMessageViewHolder.containerLayout.getX() > 0.0f) {
                            // With a layoutType of 1000 the reply arms at x 100. The staged flag
                            // stops the appear animation and hasPendingUpdate from repeating on
                            // each later move past the threshold.
                            if (strangerMessageViewHolder.containerLayout.getX() >= messageAdapter.layoutType * 0.1d) {
                                // The flags are stored as Boolean and unboxed here, so a null
                                // entry at this position throws NullPointerException.
                                if (!((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                                    messageAdapter.stagedMessages.set(position, Boolean.TRUE);
                                    strangerMessageViewHolder.replyImage.clearAnimation();
                                    messageAdapter.playReplyAppearAnimation(strangerMessageViewHolder.replyImage);
                                    messageAdapter.hasPendingUpdate = true;
                                }
                                backX.element = 0.0f;
                            }
                            // Dropping back below the threshold before release disarms the reply,
                            // so letting go under it sends nothing.
                            if (strangerMessageViewHolder.containerLayout.getX() < messageAdapter.layoutType * 0.1d) {
                                if (((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                                    messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                                    messageAdapter.hasPendingUpdate = false;
                                    messageAdapter.playDissapearReplyAnimation(strangerMessageViewHolder.replyImage);
                                }
                                backX.element = 0.0f;
                            }
                        } else if (strangerMessageViewHolder.containerLayout.getX() < 0.0f) {
                            // A delete arms at -0.2 of layoutType but disarms only above -0.19.
                            // With a layoutType of 1000, a row between -200 and -190 keeps its
                            // current state, so the icon does not flip back and forth at the edge.
                            if (strangerMessageViewHolder.containerLayout.getX() <= (-(messageAdapter.layoutType * 0.2d))) {
                                if (!((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                                    messageAdapter.pendingDeletes.set(position, Boolean.TRUE);
                                    messageAdapter.bottomMarginEnabled = true;
                                    strangerMessageViewHolder.containerLayout.clearAnimation();
                                    messageAdapter.playAppearDeleteAnimation(strangerMessageViewHolder.deleteImage);
                                }
                                // An armed delete makes release leave the row at -layoutType, for
                                // example -1000, instead of returning it to 0.
                                backX.element = -messageAdapter.layoutType;
                            }
                            // bottomMarginEnabled is cleared on every move inside this band, even
                            // when the per-position flag was already false.
                            if (strangerMessageViewHolder.containerLayout.getX() > (-(messageAdapter.layoutType * 0.19d))) {
                                messageAdapter.bottomMarginEnabled = false;
                                if (((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                                    messageAdapter.pendingDeletes.set(position, Boolean.FALSE);
                                    messageAdapter.playDisappearDeleteAnimation(strangerMessageViewHolder.deleteImage);
                                }
                                backX.element = 0.0f;
                            }
                        }
                        // A move that would put the row left of 0 is not applied, and false
                        // reports the event as not consumed. For example, a dX of -300 with a raw
                        // x of 250 gives -50.
                        if (event.getRawX() + dX.element < 0.0f) {
                            return false;
                        }
                        // A duration of 0 moves the row straight to the finger with no visible
                        // animation.
                        strangerMessageViewHolder.containerLayout.animate().x(event.getRawX() + dX.element).setDuration(0L).start();
                        break;
                    // Cancel clears an armed reply without sending it and returns the row to 0;
                    // pendingDeletes and bottomMarginEnabled are not changed here.
                    case 3:
                        messageAdapter.cancelTyping();
                        if (messageAdapter.hasPendingUpdate) {
                            messageAdapter.playDissapearReplyAnimation(strangerMessageViewHolder.replyImage);
                            messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                            messageAdapter.hasPendingUpdate = false;
                        }
                        strangerMessageViewHolder.containerLayout.animate().x(0.0f).setDuration(200L).start();
                        backX.element = 0.0f;
                        break;
                }
                // Every event is reported as consumed, except a move whose new position is left
                // unapplied.
                return true;
            }
            default: {
                // The media branch repeats the steps above on a media holder; only the release
                // handling adds a step.
                StrangerMediaMessageViewHolder strangerMediaMessageViewHolder = (StrangerMediaMessageViewHolder) this.holder;
                MessageAdapter messageAdapter = this.swipeController;
                FloatRef backX = this.backX;
                FloatRef dX = this.dX;
                int position = this.position;
                FloatRef onDownX = this.onDownX;
                FloatRef onDownY = this.onDownY;
                Intrinsics.checkNotNullParameter(onDownX, "$onDownX");
                Intrinsics.checkNotNullParameter(onDownY, "$onDownY");
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(strangerMediaMessageViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(dX, "$dX");
                Intrinsics.checkNotNullParameter(backX, "$bacX");
                switch (event.getAction()) {
                    case 0:
                        onDownX.element = event.getRawX();
                        onDownY.element = event.getRawY();
                        messageAdapter.startTypingAnimation(strangerMediaMessageViewHolder.containerLayout);
                        messageAdapter.messageMovementListener.onSwipeStarted();
                        dX.element = strangerMediaMessageViewHolder.containerLayout.getX() - event.getRawX();
                        if (strangerMediaMessageViewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                            messageAdapter.placeholderMessage = messageAdapter.messages.get(strangerMediaMessageViewHolder.getAbsoluteAdapterPosition());
                        }
                        break;
                    case 1:
                        messageAdapter.cancelTyping();
                        // A release with the row exactly at x 0 is passed on as a click on the
                        // container, so a tap that did not move the row reaches the container's
                        // click handler.
                        if (strangerMediaMessageViewHolder.containerLayout.getX() == 0.0f) {
                            strangerMediaMessageViewHolder.containerLayout.callOnClick();
                        }
                        if (messageAdapter.bottomMarginEnabled) {
                            messageAdapter.playSwipeDeleteAnimation(strangerMediaMessageViewHolder.deleteImage, strangerMediaMessageViewHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                            messageAdapter.bottomMarginEnabled = false;
                        }
                        if (messageAdapter.hasPendingUpdate) {
                            messageAdapter.messageMovementListener.onReplyMessage(messageAdapter.placeholderMessage);
                            messageAdapter.playDissapearReplyAnimation(strangerMediaMessageViewHolder.replyImage);
                            messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                            messageAdapter.hasPendingUpdate = false;
                        }
                        strangerMediaMessageViewHolder.containerLayout.animate().x(backX.element).setDuration(200L).start();
                        backX.element = 0.0f;
                        messageAdapter.messageMovementListener.onSwipeFinished();
                        break;
                    case 2:
                        float downX = onDownX.element;
                        if (!(downX - 5.0f <= event.getRawX() && event.getRawX() <= downX + 5.0f)) {
                            float downY = onDownY.element;
                            if (!(downY - 5.0f <= event.getRawY() && event.getRawY() <= downY + 5.0f)) {
                                messageAdapter.cancelTyping();
                            }
                        }
                        if (!(-50.0f <= strangerMediaMessageViewHolder.containerLayout.getX() && strangerMediaMessageViewHolder.containerLayout.getX() <= 50.0f)) {
                            messageAdapter.messageMovementListener.onSwipeMoved();
                        }
                        if (strangerMediaMessageViewHolder.containerLayout.getX() > 0.0f) {
                            if (strangerMediaMessageViewHolder.containerLayout.getX() >= messageAdapter.layoutType * 0.1d) {
                                if (!((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                                    messageAdapter.stagedMessages.set(position, Boolean.TRUE);
                                    strangerMediaMessageViewHolder.replyImage.clearAnimation();
                                    messageAdapter.playReplyAppearAnimation(strangerMediaMessageViewHolder.replyImage);
                                    messageAdapter.hasPendingUpdate = true;
                                }
                                backX.element = 0.0f;
                            }
                            if (strangerMediaMessageViewHolder.containerLayout.getX() < messageAdapter.layoutType * 0.1d) {
                                if (((Boolean) messageAdapter.stagedMessages.get(position)).booleanValue()) {
                                    messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                                    messageAdapter.hasPendingUpdate = false;
                                    messageAdapter.playDissapearReplyAnimation(strangerMediaMessageViewHolder.replyImage);
                                }
                                backX.element = 0.0f;
                            }
                        } else if (strangerMediaMessageViewHolder.containerLayout.getX() < 0.0f) {
                            if (strangerMediaMessageViewHolder.containerLayout.getX() <= (-(messageAdapter.layoutType * 0.2d))) {
                                if (!((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                                    messageAdapter.pendingDeletes.set(position, Boolean.TRUE);
                                    messageAdapter.bottomMarginEnabled = true;
                                    strangerMediaMessageViewHolder.containerLayout.clearAnimation();
                                    messageAdapter.playAppearDeleteAnimation(strangerMediaMessageViewHolder.deleteImage);
                                }
                                backX.element = -messageAdapter.layoutType;
                            }
                            if (strangerMediaMessageViewHolder.containerLayout.getX() > (-(messageAdapter.layoutType * 0.19d))) {
                                messageAdapter.bottomMarginEnabled = false;
                                if (((Boolean) messageAdapter.pendingDeletes.get(position)).booleanValue()) {
                                    messageAdapter.pendingDeletes.set(position, Boolean.FALSE);
                                    messageAdapter.playDisappearDeleteAnimation(strangerMediaMessageViewHolder.deleteImage);
                                }
                                backX.element = 0.0f;
                            }
                        }
                        if (event.getRawX() + dX.element < 0.0f) {
                            return false;
                        }
                        strangerMediaMessageViewHolder.containerLayout.animate().x(event.getRawX() + dX.element).setDuration(0L).start();
                        break;
                    case 3:
                        messageAdapter.cancelTyping();
                        if (messageAdapter.hasPendingUpdate) {
                            messageAdapter.playDissapearReplyAnimation(strangerMediaMessageViewHolder.replyImage);
                            messageAdapter.stagedMessages.set(position, Boolean.FALSE);
                            messageAdapter.hasPendingUpdate = false;
                        }
                        strangerMediaMessageViewHolder.containerLayout.animate().x(0.0f).setDuration(200L).start();
                        backX.element = 0.0f;
                        break;
                }
                return true;
            }
        }
    }
}
