/*
 * Routes several unrelated callback interfaces through one class. The constructor fixes kind and
 * target, and each interface method casts target to the type its branch expects. In methods that
 * branch, kind selects the work. In methods that don't branch, target must already be the matching
 * owner. A kind that doesn't match its target fails with ClassCastException at the cast.
 */
package app.camera;

import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;

import app.camera2.ImageCapture;

import camera.control.CameraControlSession;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;
import com.google.firebase.functions.FirebaseFunctions;

public final class CameraDispatcher implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, ImageCapture.Processing.Listener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, eventstore.EventStore.DbFunction, com.google.android.gms.tasks.Continuation, DataItem.ItemCallback {

    public final int kind;
    public final Object target;

    public CameraDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItem(DataItem item) {
        // Kind 9 expects a String target. Every other kind expects a WifiManager, so the default
        // branch also covers kinds meant for other interfaces.
        switch (kind) {
            case 9:
                DeviceInfoCollector.literalValue((String) target, item);
                return;
            default:
                DeviceInfoCollector.tdlsSupported((WifiManager) target, item);
        }
    }

    @Override
    public final Object apply(Object value) {
        eventstore.EventStore this$0 = (eventstore.EventStore) target;
        SQLiteDatabase db = (SQLiteDatabase) value;
        com.google.android.datatransport.Encoding eventsWriter = eventstore.EventStore.DEFAULT_ENCODING;
        this$0.getClass();
        // The two statements run in order on the caller's database. First the dropped-event rows
        // are cleared, then the current clock time is written as the last metrics upload, and null
        // is returned.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$0.clock.getTime()).execute();
        return null;
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer reason) {
        // The returned string labels the future for debugging. Kind 0 releases the camera, kind 1
        // clears capture request options, and any other kind waits for CameraX shutdown.
        switch (kind) {
            case 0: {
                androidx.camera.camera2.internal.Camera2CameraImpl this$0 = (androidx.camera.camera2.internal.Camera2CameraImpl) target;
                this$0.executor.execute(new ExecutorTask(0, this$0, reason));
                // getAndIncrement gives each release its own label. If the counter is at 5, this
                // returns "Release[request=5]" and leaves 6 for the next call.
                return "Release[request=" + this$0.releaseRequestId.getAndIncrement() + "]";
            }
            case 1: {
                CameraControlSession this$02 = (CameraControlSession) target;
                this$02.executor.execute(new unnamed.ActionTask(3, this$02, reason));
                return "clearCaptureRequestOptions";
            }
        }
        app.camera2.CameraRuntime this$03 = (app.camera2.CameraRuntime) target;
        // The lock is held while the shutdown future is read and the listener attached. The direct
        // executor runs the listener on whichever thread completes that future.
        synchronized (app.camera2.CameraRuntime.LOCK) {
            app.camera2.CameraRuntime.shutdownFuture.addListener(new ListenerTask(3, this$03, reason), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
            return "CameraX shutdown";
        }
    }

    @Override
    public final Object execute() {
        ((upload.UploadRunner) target).store.cleanUp();
        return null;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            case 7:
                com.google.android.gms.tasks.TaskCompletionSource this$0 = (com.google.android.gms.tasks.TaskCompletionSource) target;
                // Copies the task's outcome into the completion source: a successful task passes
                // its result, any other outcome passes its exception.
                if (task.isSuccessful()) {
                    this$0.setResult(task.getResult());
                } else {
                    this$0.setException(task.getException());
                }
                return null;
            default:
                // Any other kind ignores the task and returns the context from the functions
                // connection.
                return ((FirebaseFunctions) target).connection.getContext();
        }
    }
}
