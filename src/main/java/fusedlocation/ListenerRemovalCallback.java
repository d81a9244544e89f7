/*
 * Service callback whose result settles its own task with null or an ApiException. Its flush
 * signal goes to the held FlushCallbackAdapter, which completes the dispatcher's task through
 * FlushNotifier. This is the LocationListener counterpart of FlushCallback.
 */
package fusedlocation;

import com.google.android.gms.internal.location.FlushableListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class ListenerRemovalCallback extends FusedLocationProviderCallbackStub {
    public final TaskCompletionSource completer;
    public final FlushableListener callback;


    public ListenerRemovalCallback(TaskCompletionSource taskSource, FlushCallbackAdapter adapter) {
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
        TaskUtil.setResultOrApiException(statusResult.status, null, completer);
    }
}
