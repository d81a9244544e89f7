/*
 * IStatusCallback binder object pairing a Boolean with a task source. The update and removal calls
 * of GoogleLocationManagerService take it, so the service's status reply finishes the task that
 * the caller is waiting on.
 */
package fusedlocation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlagTaskHolder extends IStatusCallback.Stub {
    public final Object value;
    public final TaskCompletionSource completer;


    public FlagTaskHolder(Boolean bool, TaskCompletionSource taskSource) {
        super();
        this.value = bool;
        this.completer = taskSource;
    }

    // The service's answer settles the task: the value on success, an ApiException otherwise.
    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, value, completer);
    }
}
