/*
 * Forwards every touch on the view to MapFragment.handleCenterTouch, passing the shared LongRef,
 * the fragment, the view and the event. It always returns true, so the touch is consumed.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Ref.LongRef;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final LongRef owner;
    public final MapFragment fragment;

    public FragmentTouchListener(LongRef owner, MapFragment mapFragment) {
        this.owner = owner;
        this.fragment = mapFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MapFragment.handleCenterTouch(this.owner, this.fragment, view, motionEvent);
        return true;
    }
}
