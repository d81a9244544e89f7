package app.camera;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

import workutils.WorkTimer;

/**
 * Stand-in for WorkManager's delay-met command handler, whose state, dispatcher and token are
 * private there; only a merged library case of TaskRunnable2 (its inlined start of work) reaches
 * it: just those members.
 */
public final class DelayMetCommandHandler implements WorkTimer.Listener {
    public static final String TAG = "DelayMetCommandHandler";

    public final WorkGenerationalId mWorkGenerationalId;
    public final StartStopToken mToken;
    public final Dispatcher mDispatcher;
    public int mCurrentState;

    public DelayMetCommandHandler(WorkGenerationalId id, Dispatcher dispatcher) {
        mWorkGenerationalId = id;
        mToken = new StartStopToken(id);
        mDispatcher = dispatcher;
    }

    /** Stops waiting for the work. */
    public void cleanUp() {
        mDispatcher.mWorkTimer.stopTimer(mWorkGenerationalId);
    }

    /** Stops the work once (state 2 = stopped); a later call changes nothing. */
    public void stopWork() {
        if (mCurrentState < 2) {
            mCurrentState = 2;
            mDispatcher.mProcessor.stopWork(mToken);
            cleanUp();
        }
    }

    @Override
    public void onTimeLimitExceeded(WorkGenerationalId id) {
        cleanUp();
    }

    /** The alarm dispatcher's processor and timer. */
    public static final class Dispatcher {
        public final Processor mProcessor;
        public final WorkTimer mWorkTimer = new WorkTimer();

        public Dispatcher(Processor processor) {
            mProcessor = processor;
        }
    }
}
