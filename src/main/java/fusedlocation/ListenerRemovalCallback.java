package fusedlocation;

import locationapi.FlushableListener;
import tasks.TaskSource;

/**
 * Forwards flush events to its adapter. A result passes on its status with null in place of a
 * value.
 */
public final class ListenerRemovalCallback extends FusedLocationProviderCallbackStub {
    public final TaskSource completer;
    public final FlushableListener callback;


    public ListenerRemovalCallback(TaskSource taskSource, FlushCallbackAdapter adapter) {
        super();
        this.completer = taskSource;
        this.callback = adapter;
    }

    @Override
    public final void onFlush() {
        callback.onFlush();
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        // null stands in for a value, unlike BooleanTaskHolderCallback, which passes its Boolean.
        androidx.fragment.app.s0_2.E(statusResult.status, null, completer);
    }
}
