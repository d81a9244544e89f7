/*
 * Binder callback that settles a task with a fixed Boolean. A successful status completes the task
 * with that value and a failed one fails it with an ApiException. Flush signals are ignored, so
 * only onResult touches the task.
 */
package fusedlocation;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class BooleanTaskHolderCallback extends FusedLocationProviderCallbackStub {
    public final Object value;
    public final TaskCompletionSource completer;

    public BooleanTaskHolderCallback(TaskCompletionSource taskSource, Boolean bool) {
        super();
        this.value = bool;
        this.completer = taskSource;
    }

    @Override
    public final void onFlush() {
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        TaskUtil.setResultOrApiException(statusResult.status, value, completer);
    }
}
