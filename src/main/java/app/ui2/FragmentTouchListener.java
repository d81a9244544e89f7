package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final xh.t_2 owner;
    public final MapFragment fragment;

    public FragmentTouchListener(xh.t_2 owner, MapFragment mapFragment) {
        this.owner = owner;
        this.fragment = mapFragment;
    }

    /**
     * Every event goes to handleCenterTouch. Returning true consumes it, so the view's own click
     * handling never sees it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MapFragment.handleCenterTouch(this.owner, this.fragment, view, motionEvent);
        return true;
    }
}
