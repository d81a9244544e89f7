/*
 * Service callback with two paths. A flush is passed on to the held FlushableCallback, a
 * LocationUpdateRequester, which completes its dispatcher's task. A result settles this callback's
 * own task with null or an ApiException.
 */
package fusedlocation;

import com.google.android.gms.internal.location.FlushableCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class FlushCallback extends FusedLocationProviderCallbackStub {
    public final TaskCompletionSource completer;
    public final FlushableCallback callback;


    public FlushCallback(TaskCompletionSource taskSource, LocationUpdateRequester requester) {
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
        TaskUtil.setResultOrApiException(statusResult.status, null, completer);
    }
}
