/*
 * Touch handler shared by two screens, with type choosing how target is cast. Type 0 treats target
 * as a SearchHistoryAdapter and asks its listener to refresh on every touch event. Any other type
 * treats target as a RouteFragment and makes its navigateBtn card behave like a pressed button: a
 * press drops the card's elevation, and a release fires the button's click and raises the
 * elevation again.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.ui2.RouteFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CardTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public CardTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CardView cardView;
        float elevation;
        switch (type) {
            case 0:
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) target;
                Intrinsics.checkNotNullParameter(searchHistoryAdapter, "this$0");
                // Returning false leaves the event unconsumed, so the item's own click listener
                // still receives it.
                searchHistoryAdapter.listener.onRefresh();
                return false;
            default:
                RouteFragment routeFragment = (RouteFragment) target;
                int noOffset = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                int action = motionEvent.getAction();
                // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; any other action, such as a
                // move, is consumed with no change.
                if (action != 0) {
                    if (action != 1) {
                        return true;
                    }
                    View navigateView = routeFragment.navigateBtn;
                    if (navigateView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigateBtn");
                        throw null;
                    }
                    // The click is fired here by hand because this handler returns true and so
                    // consumes the event, which keeps the view's own click handling from running.
                    navigateView.callOnClick();
                    cardView = routeFragment.navigateBtn;
                    if (cardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigateBtn");
                        throw null;
                    }
                    elevation = 12.0f;
                } else {
                    cardView = routeFragment.navigateBtn;
                    if (cardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigateBtn");
                        throw null;
                    }
                    elevation = 0.0f;
                }
                cardView.setCardElevation(elevation);
                return true;
        }
    }
}
