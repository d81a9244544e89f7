/*
 * Lets one class serve as several unrelated callbacks. Each callback casts the shared target to
 * the type that callback needs. kind matters only in registerSensorListener and attachCompleter.
 * onActivityResult and then ignore it and always expect a MapFragment and a TaskCompletionSource.
 * In attachCompleter, kind 2 shuts CameraX down: it releases every camera in the repository and
 * obtains a deinit future from a nested kind-3 adapter, whose completer is stored on the
 * repository. The outer completer finishes only after that future does.
 */
package app.camera;

import android.bluetooth.BluetoothManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.model2.UserProfile;
import app.ui2.MapFragment;
import unnamed.ActionTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for several interfaces; {@code kind} chooses what is done with {@code target}.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, ab.a_2, com.google.android.gms.tasks.Continuation, ActivityResultCallback, ru.lorvimex.tds.sdk.device.DataItem.ItemCallback {
    /**
     * Picks the branch in registerSensorListener and attachCompleter; if kind and target do not
     * match, the cast fails with ClassCastException.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; the constructor stores it without checking it.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object o) {
        // target must be a MapFragment and o a Boolean; a null o throws NullPointerException when
        // it is unboxed on the next line.
        MapFragment fragment = (MapFragment) target;
        boolean booleanValue = (Boolean) o;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a true result confirms the route; false leaves the view model untouched.
        if (booleanValue) {
            fragment.getRouteViewModel().onConfirmed();
        }
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItem(ru.lorvimex.tds.sdk.device.DataItem dataItem) {
        registerSensorListener(dataItem);
    }

    public final void registerSensorListener(ru.lorvimex.tds.sdk.device.DataItem dataItem) {
        // Only kind 7 treats target as a BluetoothManager; every other kind, including the camera
        // kinds, casts it to WifiManager.
        switch (kind) {
            case 7:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.collectBluetoothInfo((BluetoothManager) target, dataItem);
                return;
            default:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.collectWifiInfo((WifiManager) target, dataItem);
                return;
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string is the tag CallbackToFutureAdapter uses to describe the future; the
        // completer is kept or passed on for later completion.
        int type = kind;
        boolean trueValue = true;
        switch (type) {
            case 0:
                {
                    Camera2CameraControlImpl handler = (Camera2CameraControlImpl) target;
                    // The completer is handed to an ActionTask on the control's executor, so it is
                    // completed there rather than on the calling thread.
                    handler.mExecutor.execute(new ActionTask(1, handler, completer));
                    return "triggerAePrecapture";
                }
            case 1:
                {
                    CaptureSession holder = (CaptureSession) target;
                    synchronized (holder.mSessionLock) {
                        // Under the session lock, the check and the store happen together; a
                        // second release while a completer is still held throws
                        // IllegalStateException.
                        Preconditions.checkState(holder.mReleaseCompleter != null ? false : trueValue, "Release completer expected to be null");
                        holder.mReleaseCompleter = completer;
                        return "Release[session=" + holder + "]";
                    }
                }
            case 2:
                {
                    app.camera2.CameraRuntime manager = (app.camera2.CameraRuntime) target;
                    CameraRepository repository = manager.mCameraRepository;
                    ListenableFuture observable;
                    synchronized (repository.mCamerasLock) {
                        // With no cameras, shutdown reuses a pending deinit future or uses an
                        // already completed one, so it finishes at once.
                        if (repository.mCameras.isEmpty()) {
                            observable = repository.mDeinitFuture;
                            if (observable == null) {
                                observable = Futures.immediateFuture(null);
                            }
                        } else {
                            observable = repository.mDeinitFuture;
                            if (observable == null) {
                                // The first shutdown that finds cameras creates the deinit future
                                // through a kind-3 adapter and caches it; later calls reuse the
                                // cached future.
                                observable = CallbackToFutureAdapter.getFuture(new CallbackAdapter(3, repository));
                                repository.mDeinitFuture = observable;
                            }
                            // Cameras are recorded as releasing before their release starts; each
                            // release listener runs on the direct executor, on whichever thread
                            // completes that release.
                            repository.mReleasingCameras.addAll(repository.mCameras.values());
                            for (CameraInternal camera : (Collection<CameraInternal>) repository.mCameras.values()) {
                                camera.release().addListener(new ActionRunnable(2, repository, camera), CameraXExecutors.directExecutor());
                            }
                            // Emptying the map under the lock makes any later shutdown take the
                            // empty branch.
                            repository.mCameras.clear();
                        }
                    }
                    // The outer completer is finished by an ExecutorTaskRunnable on
                    // manager.executor once the deinit future completes.
                    observable.addListener(new ExecutorTaskRunnable(2, manager, completer), manager.executor);
                    return "CameraX shutdownInternal";
                }
            default:
                {
                    CameraRepository repository = (CameraRepository) target;
                    synchronized (repository.mCamerasLock) {
                        repository.mDeinitCompleter = completer;
                        return "CameraRepository-deinit";
                    }
                }
        }
    }

    @Override
    public final void f(Bundle bundle) {
        ((ya.a_2) target).a.f(bundle);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) target;
        ExecutorService executor = cb.l0_2.a;
        // Copies the outcome of task into source; the null return value carries nothing.
        if (task.isSuccessful()) {
            // trySetResult and trySetException return false instead of throwing when source has
            // already completed.
            source.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task that reports no exception throws NullPointerException here, and source
            // is left incomplete.
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
        return null;
    }
}
