/*
 * Turns horizontal drags on a route result card into expand and collapse actions, for routeType 1
 * only. The shared startX holds the DOWN position, and on each MOVE the distance from it picks the
 * action. That action is posted to the card view, so it runs after the current touch event.
 * ExpandCardRunnable, declared here, expands a card and ScrollHideRunnable collapses one.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.viewholder.RouteResultViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * A FloatRef shared with the code that built the listener, so the DOWN position survives
     * between onTouch calls.
     */
    public final Ref.FloatRef startX;
    public final RouteResultAdapter owner;
    public final RouteResultViewHolder holder;
    public final int position;

    public SwipeTouchListener(Ref.FloatRef floatRef, RouteResultAdapter routeResultAdapter, RouteResultViewHolder routeResultViewHolder, int i) {
        this.startX = floatRef;
        this.owner = routeResultAdapter;
        this.holder = routeResultViewHolder;
        this.position = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Ref.FloatRef startRef = this.startX;
        RouteResultAdapter owner = this.owner;
        RouteResultViewHolder holder = this.holder;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(startRef, "$startX");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        int action = event.getAction();
        // 0 = ACTION_DOWN, 2 = ACTION_MOVE
        if (action == 0) {
            startRef.element = event.getX();
        } else if (action == 2) {
            float deltaX = event.getX() - startRef.element;
            // More than 15 px to the right expands, any leftward movement collapses, and 0 to 15
            // px does nothing. For example, DOWN at 100 then MOVE to 120 gives 20 and expands.
            if (deltaX > 15.0f) {
                if (owner.routeType == 1) {
                    holder.resultCardView.post(new ExpandCardRunnable(pos, 1, owner, holder));
                    // The step listener is called with threshold minus card height on every MOVE
                    // past 15 px, so one drag can call it many times.
                    owner.listener.onStepChanged(owner.threshold - holder.resultCardView.getHeight());
                }
            } else if (deltaX < 0.0f) {
                if (owner.routeType == 1) {
                    holder.resultCardView.post(new ScrollHideRunnable(owner, pos, holder));
                }
            }
        }
        // Every touch is consumed, so these events reach no other handler on the card.
        return true;
    }
}

/**
 * Expands one collapsed route card, the counterpart of ScrollHideRunnable: its content grows to
 * the adapter's threshold less the card's height, over 250 ms. A card already expanded is left
 * alone. kind tells which swipe posted it (1: a swipe to the right on the card's top bar).
 */
final class ExpandCardRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final RouteResultAdapter owner;
    public final RouteResultViewHolder holder;

    public ExpandCardRunnable(int position, int kind, RouteResultAdapter owner, RouteResultViewHolder holder) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // expandedStates is shared with ScrollHideRunnable, so repeated posts during one drag
        // animate only once.
        if (!owner.expandedStates.get(position)) {
            owner.expandedStates.set(position, Boolean.TRUE);
            owner.animateHeight(holder.contentContainer, owner.threshold - holder.resultCardView.getHeight(), 250L);
        }
    }
}
