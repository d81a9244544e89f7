package app.camera;

import android.bluetooth.BluetoothManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.model2.UserProfile;
import app.ui2.MapFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for several interfaces; {@code kind} chooses what is done with {@code target}.
 */
public final class CallbackAdapter implements f0.b_2.c_2, ab.a_2, com.google.android.gms.tasks.Continuation, ActivityResultCallback, ru.lorvimex.tds.sdk.device.DataItem.ItemCallback {
    /**
     * c() uses kinds 0, 1 and 2, with anything else taken as the repository branch;
     * registerSensorListener uses 7 for Bluetooth and anything else for Wi-Fi; the other callbacks
     * ignore it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object o) {
        MapFragment fragment = (MapFragment) target;
        boolean booleanValue = (Boolean) o;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a true result confirms the route; false does nothing.
        if (booleanValue) {
            fragment.getRouteViewModel().onConfirmed();
        }
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void registerSensorListener(ru.lorvimex.tds.sdk.device.DataItem dataItem) {
        switch (kind) {
            case 7:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.collectBluetoothInfo((BluetoothManager) target, dataItem);
                return;
            default:
                ru.lorvimex.tds.sdk.device.DeviceInfoCollector.collectWifiInfo((WifiManager) target, dataItem);
                return;
        }
    }

    /**
     * Each branch stores or hands on the completer and returns a string naming the operation.
     */
    @Override
    public final String c(f0.b_2.a_2 completer) {
        int type = kind;
        boolean trueValue = true;
        switch (type) {
            case 0:
                {
                    ListHandler handler = (ListHandler) target;
                    handler.executor.execute(new ActionTask(1, handler, completer));
                    return "triggerAePrecapture";
                }
            case 1:
                {
                    ReleaseHolder holder = (ReleaseHolder) target;
                    synchronized (holder.lock) {
                        // The holder must not already have a completer; a second call fails this
                        // check.
                        bd.l_2.o("Release completer expected to be null", holder.completer != null ? false : trueValue);
                        holder.completer = completer;
                        return "Release[session=" + holder + "]";
                    }
                }
            case 2:
                {
                    t.t_2 manager = (t.t_2) target;
                    u.n_2 repository = manager.a;
                    la.b_2 observable;
                    synchronized (repository.a) {
                        // With no cameras, the stored future or an already completed one is used.
                        // Otherwise the future is created once, the cameras are copied to c before
                        // b is cleared, and each gets a release callback.
                        if (repository.b.isEmpty()) {
                            observable = repository.d;
                            if (observable == null) {
                                observable = x.g_2.d(null);
                            }
                        } else {
                            observable = repository.d;
                            if (observable == null) {
                                observable = f0.b_2.a(new CallbackAdapter(3, repository));
                                repository.d = observable;
                            }
                            repository.c.addAll(repository.b.values());
                            for (u.m_2 camera : (Collection<u.m_2>) repository.b.values()) {
                                camera.a().b(new ActionRunnable(2, repository, camera), bd.l_2.t());
                            }
                            repository.b.clear();
                        }
                    }
                    // Finishes the caller's completer on manager.d once the repository future
                    // completes.
                    observable.b(new ExecutorTaskRunnable(2, manager, completer), manager.d);
                    return "CameraX shutdownInternal";
                }
            default:
                {
                    u.n_2 repository = (u.n_2) target;
                    synchronized (repository.a) {
                        repository.e = completer;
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
        // A failed task must carry an exception; requireNonNull throws NullPointerException if it
        // does not.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
        return null;
    }
}
