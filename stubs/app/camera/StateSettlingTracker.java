package app.camera;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for the Material side sheet's settle tracker and the side sheet state it drives, which
 * the Material library keeps private; only a merged library case of TaskRunnable2 reaches them:
 * just those members.
 */
public final class StateSettlingTracker {
    public final Owner this$0;
    public int targetState;
    public boolean isContinueSettlingRunnablePosted;

    public StateSettlingTracker(Owner owner) {
        this$0 = owner;
    }

    /** Keeps settling towards the state on the next frame. */
    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        isContinueSettlingRunnablePosted = true;
    }

    /** The side sheet's drag helper and state. */
    public static final class Owner {
        public ViewDragHelper viewDragHelper;
        public int state;

        public void setStateInternal(int state) {
            this.state = state;
        }
    }
}
