/*
 * Bundles several small callbacks into one class: kind picks the behaviour where an interface
 * method has more than one, and target holds the single object each callback acts on, cast to the
 * type that behaviour expects. attachCompleter stores a release completer on a camera. apply
 * either marks a preview stream as streaming or decodes a document from a cursor row. raise
 * unregisters an upload task before reporting cancellation, and onItem routes a data item to one
 * of three device-info readers. Each kind must be paired with a target of the matching type, or
 * the cast throws ClassCastException.
 */
package app.camera;

import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewView;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.local.BlobDecoder;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;
import storage.StorageTaskManager;
import upload.StorageUploadTask;
import storage.TaskListeners;
import androidx.core.util.Preconditions;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import com.google.android.gms.tasks.OnCanceledListener;

public final class CallbackAdapter2 implements CallbackToFutureAdapter.Resolver, Function, TaskListeners.OnRaise, DataItem.ItemCallback {
    public final Object target;
    public final int kind;

    public CallbackAdapter2(int i, Object d) {
        target = d;
        kind = i;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraImpl camera = (Camera2CameraImpl) target;
        // checkState throws if a completer is already stored, so a second release of the same
        // camera fails here instead of overwriting the first completer.
        Preconditions.checkState(camera.releaseCompleter == null, "Camera can only be released once, so release completer should be null on creation.");
        camera.releaseCompleter = completer;
        return "Release[camera=" + camera + "]";
    }

    @Override
    public Object apply(Object input) {
        // Only kind 1 is matched here; every other kind, including those used by onItem, falls to
        // the cursor-decoding branch.
        switch (kind) {
            case 1:
                ((PreviewStreamStateObserver)target).updatePreviewStreamState(PreviewView.StreamState.STREAMING);
                return null;

            default: BlobDecoder mutableDocument = (BlobDecoder)target;
                Cursor row = (Cursor)input;
                // Column 0 must hold the version and column 1 the serialized bytes, so the query
                // producing the cursor has to select them in that order.
                int version = row.getInt(0);
                byte[] serializedDocument = row.getBlob(1);
                return mutableDocument.decodeDocument(serializedDocument, version);
        }
    }

    @Override
    public void raise(Object listener, StorageUploadTask.Snapshot snapshot) {
        StorageUploadTask task = (StorageUploadTask) target;
        final OnCanceledListener taskCompletionSource = (OnCanceledListener) listener;

        // The task is removed from the shared manager before the listener is told it was
        // cancelled.
        StorageTaskManager.instance.unregister(task);

        taskCompletionSource.onCanceled();

        return;
    }

    @Override
    public void onItem(DataItem hashedState) {
        switch (kind) {
            case 4: DeviceInfoCollector.simOperator((TelephonyManager) target, hashedState);
                    break;

            case 5: DeviceInfoCollector.textValue((String) target, hashedState);
                    break;

            // Any kind other than 4 or 5 lands here, so target must then be a WifiManager.
            default: DeviceInfoCollector.wifiMacAddress((WifiManager) target, hashedState);

        }
    }
}
