package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.ui.handlers.PaymentCardAdapter;

/**
 * Touch listener of the payment cards list; kind 1 is a card of a PaymentCardAdapter, and a target
 * of another type throws ClassCastException on the first touch.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PaymentCardAdapter adapter = (PaymentCardAdapter) this.target;
        // ACTION_DOWN (0) holds the cards sheet still; ACTION_UP (1) and ACTION_CANCEL (3) let it
        // drag again.
        int action = motionEvent.getAction();
        if (action == 0) {
            adapter.cardTouchListener.onCancelLoad();
        } else if (action == 1 || action == 3) {
            adapter.cardTouchListener.onAllConfirmLoad();
        }
        // Not consumed, so the card's click listener still gets the tap.
        return false;
    }
}
