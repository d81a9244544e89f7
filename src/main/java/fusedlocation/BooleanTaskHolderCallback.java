package fusedlocation;

import tasks.TaskSource;

public final class BooleanTaskHolderCallback extends FusedLocationProviderCallbackStub {
    public final Object value;
    public final TaskSource completer;

    public BooleanTaskHolderCallback(TaskSource taskSource, Boolean bool) {
        super();
        this.value = bool;
        this.completer = taskSource;
    }

    /**
     * Flush events are deliberately ignored here.
     */
    @Override
    public final void onFlush() {
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        // The status is handed on together with the stored Boolean and the task source.
        androidx.fragment.app.s0_2.E(statusResult.status, value, completer);
    }
}
