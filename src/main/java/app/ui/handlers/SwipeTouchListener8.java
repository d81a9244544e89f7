/*
 * Drives a horizontal drag on a message row held by a MyMessageViewHolder. Dragging right past one
 * threshold stages a reply, dragging left past a larger one marks the row in pendingDeletes, and
 * releasing acts on what was staged and slides the row back. Gesture state lives in Ref.FloatRef
 * cells shared with the code that built the listener: down point, finger offset and return x. It
 * also lives in MessageAdapter fields such as placeholderMessage, hasPendingUpdate,
 * bottomMarginEnabled, stagedMessages and pendingDeletes. ACTION_DOWN must come first, since it
 * records the offset and the message that the move and up steps use.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.MyMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SwipeTouchListener8 implements View.OnTouchListener {

    public final MessageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Ref.FloatRef dX;
    public final Ref.FloatRef onDownX;
    public final Ref.FloatRef onDownY;
    public final Ref.FloatRef backX;
    /**
     * Captured at construction and used to index stagedMessages and pendingDeletes, whereas
     * placeholderMessage uses the holder's absolute adapter position read at ACTION_DOWN.
     */
    public final int position;

    public SwipeTouchListener8(int position, RecyclerView.ViewHolder holder, MessageAdapter adapter, Ref.FloatRef onDownX, Ref.FloatRef onDownY, Ref.FloatRef dX, Ref.FloatRef backX) {
        this.onDownX = onDownX;
        this.onDownY = onDownY;
        this.adapter = adapter;
        this.holder = holder;
        this.dX = dX;
        this.position = position;
        this.backX = backX;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ref.FloatRef onDownX = this.onDownX;
        Ref.FloatRef onDownY = this.onDownY;
        final MessageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Ref.FloatRef dX = this.dX;
        int position = this.position;
        Ref.FloatRef backX = this.backX;
        Intrinsics.checkNotNullParameter(onDownX, "$onDownX");
        Intrinsics.checkNotNullParameter(onDownY, "$onDownY");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(dX, "$dX");
        Intrinsics.checkNotNullParameter(backX, "$bacX");

        // Returned as the consumed flag. It stays true for every event except a move whose target
        // x would be negative.
        boolean x = true;

        // The raw MotionEvent constants are 0 ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE and 3
        // ACTION_CANCEL. Any other action matches no case and returns true.
        int action = motionEvent.getAction();
        switch(action) {
            case 0:
                onDownX.element = motionEvent.getRawX();
                onDownY.element = motionEvent.getRawY();
                MyMessageViewHolder myMessageViewHolder = (MyMessageViewHolder)holder;

                adapter.startTypingAnimation(myMessageViewHolder.containerLayout);
                adapter.messageMovementListener.onSwipeStart();
                // dX keeps the gap between the row's left edge and the finger, so raw x + dX later
                // moves the row with the finger without a jump. With the row at 0 and the finger
                // at 300, dX is -300; the finger at 360 then puts the row at 60.
                dX.element = myMessageViewHolder.containerLayout.getX() - motionEvent.getRawX();

                int adapterPosition = myMessageViewHolder.getAbsoluteAdapterPosition();

                // NO_POSITION means the holder currently has no adapter position, so
                // placeholderMessage keeps its previous value.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.placeholderMessage = adapter.messages.get(adapterPosition);
                }
                break;
            case 1:
                adapter.cancelTyping();

                // In this listener bottomMarginEnabled is set only while the row sits past the
                // left threshold during a move. The delete animation receives the holder's current
                // position and the message cached at ACTION_DOWN.
                if (adapter.bottomMarginEnabled) {
                    myMessageViewHolder = (MyMessageViewHolder)holder;
                    adapter.playSwipeDeleteAnimation(myMessageViewHolder.deleteImage, myMessageViewHolder.getAbsoluteAdapterPosition(), adapter.placeholderMessage);
                    adapter.bottomMarginEnabled = false;
                }

                // A staged reply goes out through onReply with the cached message. The reply icon,
                // staged flag and hasPendingUpdate are then reset so the next drag starts
                // unstaged.
                if (adapter.hasPendingUpdate) {
                    adapter.messageMovementListener.onReply(adapter.placeholderMessage);
                    adapter.playDissapearReplyAnimation(((MyMessageViewHolder)holder).replyImage);
                    adapter.stagedMessages.set(position, false);
                    adapter.hasPendingUpdate = false;
                }

                ((MyMessageViewHolder)holder).containerLayout.animate().x(backX.element).setDuration(200L).start();
                // backX is reset only after the return animation has read it. Released from the
                // delete zone, the row slides to -layoutType; released anywhere else, it slides to
                // 0, over 200 ms.
                backX.element = 0.0F;
                adapter.messageMovementListener.onSwipeEnd();
                break;
            case 2:
                float anchor = onDownX.element;
                float raw = motionEvent.getRawX();
                boolean inRange;
                // A 5 px dead zone on each side of the down point on X; the Y band is checked only
                // once X has left its band.
                if (anchor - 5.0F <= raw && raw <= anchor + 5.0F) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                // Movement beyond 5px on both axes cancels the typing animation
                if (!inRange) {
                    anchor = onDownY.element;
                    raw = motionEvent.getRawY();

                    if (anchor - 5.0F <= raw && raw <= anchor + 5.0F) {
                        inRange = true;
                    } else {
                        inRange = false;
                    }

                    if (!inRange) adapter.cancelTyping();
                }

                myMessageViewHolder = (MyMessageViewHolder)holder;
                anchor = ((MyMessageViewHolder)holder).containerLayout.getX();

                // While the row is more than 50 px from 0 in either direction, onRefresh2 is
                // called on every move event.
                if (-50.0f <= anchor && anchor <= 50.0F) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                if (!inRange) adapter.messageMovementListener.onRefresh2();

                if (myMessageViewHolder.containerLayout.getX() > 0.0F) {

                    // The reply threshold is a tenth of layoutType, so with layoutType 1000 the
                    // row must reach x 100. The stagedMessages check makes the appear animation
                    // and hasPendingUpdate fire once per crossing, not on every move.
                    if (myMessageViewHolder.containerLayout.getX() >= (double) adapter.layoutType * 0.1D) {
                        if (!(Boolean)adapter.stagedMessages.get(position)) {
                            adapter.stagedMessages.set(position, true);
                            myMessageViewHolder.replyImage.clearAnimation();
                            adapter.playReplyAppearAnimation(myMessageViewHolder.replyImage);
                            adapter.hasPendingUpdate = true;
                        }

                        backX.element = 0.0F;
                    }

                    // Falling back below the same threshold unstages the reply and hides its icon,
                    // so a release there sends nothing.
                    if (myMessageViewHolder.containerLayout.getX() < (double) adapter.layoutType * 0.1D) {
                        if ((Boolean)adapter.stagedMessages.get(position)) {
                            adapter.stagedMessages.set(position, false);
                            adapter.hasPendingUpdate = false;
                            adapter.playDissapearReplyAnimation(myMessageViewHolder.replyImage);
                        }

                        backX.element = 0.0F;
                    }
                } else if (myMessageViewHolder.containerLayout.getX() < 0.0F) {
                    // The delete threshold is a fifth of layoutType. With layoutType 1000, an x of
                    // -200 or less marks the row in pendingDeletes, sets bottomMarginEnabled and
                    // makes a release slide the row to -1000.
                    if (myMessageViewHolder.containerLayout.getX() <= (double) (-adapter.layoutType) * 0.2D) {
                        if (!(Boolean)adapter.pendingDeletes.get(position)) {
                            adapter.pendingDeletes.set(position, true);
                            adapter.bottomMarginEnabled = true;
                            myMessageViewHolder.containerLayout.clearAnimation();
                            adapter.playAppearDeleteAnimation(myMessageViewHolder.deleteImage);
                        }

                        backX.element = (float)(-adapter.layoutType);
                    }

                    // Clearing happens only above -0.19 × layoutType, which leaves a band between
                    // -0.2 and -0.19 where nothing changes. With layoutType 1000, x -195 keeps
                    // whatever delete state and backX the drag already had.
                    if (myMessageViewHolder.containerLayout.getX() > (double) (-adapter.layoutType) * 0.19D) {
                        adapter.bottomMarginEnabled = false;
                        if ((Boolean)adapter.pendingDeletes.get(position)) {
                            adapter.pendingDeletes.set(position, false);
                            adapter.playDisappearDeleteAnimation(myMessageViewHolder.deleteImage);
                        }

                        backX.element = 0.0F;
                    }
                }

                // The row moves at once (zero duration) to raw x + dX only when that value is
                // non-negative. Otherwise the row stays put and the event is reported as not
                // consumed.
                if (motionEvent.getRawX() + dX.element < 0.0F) {
                    x = false;
                } else {
                    myMessageViewHolder.containerLayout.animate().x(motionEvent.getRawX() + dX.element).setDuration(0L).start();
                }
                break;
            case 3:
                // Cancel resets the reply state and returns the row to 0. It leaves pendingDeletes
                // and bottomMarginEnabled as they were and does not call onSwipeEnd.
                adapter.cancelTyping();
                if ((Boolean)adapter.stagedMessages.get(position)) {
                    adapter.stagedMessages.set(position, false);
                    adapter.playDissapearReplyAnimation(((MyMessageViewHolder)holder).replyImage);
                }
                adapter.hasPendingUpdate = false;
                ((MyMessageViewHolder)holder).containerLayout.animate().x(0.0F).setDuration(200L).start();
                backX.element = 0.0F;
                break;
        }

            return x;
    }

}
