package fusedlocation;

import locationapi.FlushableCallback;
import tasks.TaskSource;

/**
 * Forwards flush events to its LocationUpdateRequester. A result passes on its status with a null
 * value, as in ListenerRemovalCallback.
 */
public final class FlushCallback extends FusedLocationProviderCallbackStub {
    public final TaskSource completer;
    public final FlushableCallback callback;


    public FlushCallback(TaskSource taskSource, LocationUpdateRequester requester) {
        super();
        this.completer = taskSource;
        this.callback = requester;
    }

    @Override
    public final void onFlush() {
        callback.onFlush();
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        androidx.fragment.app.s0_2.E(statusResult.status, null, completer);
    }
}
