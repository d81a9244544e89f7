/*
 * Defers one of several unrelated actions as a Runnable. The constructor stores an integer
 * selector and two objects, and run() switches on the selector, casts both objects to the types
 * that branch expects and makes the call. The branches forward a capture failure, attach camera
 * use cases, finish a camera release in a repository, deliver a stream response, restart remote
 * streams on a reachability change, collapse an event card and post a settings update; any other
 * selector calls ChallengeTransaction.onResult. The caller must pair the selector with matching
 * object types, or run() fails with ClassCastException when it executes.
 */
package app.camera;

import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;

import java.util.Collection;

import app.core.ConnectionState;
import app.remote.ConnectivityMonitor;
import app.remote.Logger;
import app.remote.RemoteStore;
import app.remote.StreamController;

import app.model2.UserProfile;
import app.ui.handlers.EventCardAdapter;
import app.ui2.SettingsFragment;
import app.viewholder.EventCardViewHolder;
import ru.lorvimex.tds.sdk.transaction2.ChallengeTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 6 have their own cases, and every other value reaches
     * the default branch.
     */
    public final int operationId;
    /**
     * Receiver of the chosen action, for example the CameraCaptureCallback for 0 or the
     * CameraRepository for 2.
     */
    public final Object operand;
    /**
     * Value handed to the action, for example the CameraCaptureFailure for 0 or the use-case
     * Collection for 1.
     */
    public final Object argument;

    public ActionRunnable(int id, Object first, Object second) {
        operationId = id;
        operand = first;
        argument = second;
    }

    @Override
    public final void run() {
        switch (operationId) {
            case 0:
                ((CameraCaptureCallback) operand).onCaptureFailed((CameraCaptureFailure) this.argument);
                return;
            case 1: {
                Camera2CameraImpl camera = (Camera2CameraImpl) operand;
                Collection useCases = (Collection) this.argument;
                // getClass() makes a null camera fail with NullPointerException before any use
                // case is touched.
                camera.getClass();
                try {
                    camera.tryAttachUseCases(useCases);
                } finally {
                    camera.mCameraControlInternal.decrementUseCount();
                }
                return;
            }
            case 2: {
                CameraRepository registry = (CameraRepository) operand;
                CameraInternal camera = (CameraInternal) this.argument;
                // Removal and the empty check happen under mCamerasLock, so no other holder of
                // that lock can change mReleasingCameras between them.
                synchronized (registry.mCamerasLock) {
                    registry.mReleasingCameras.remove(camera);
                    // Only when the last releasing camera is removed is the deinit completer set
                    // to null and both references cleared; with other cameras still releasing,
                    // nothing completes.
                    if (registry.mReleasingCameras.isEmpty()) {
                        // The completer must exist at this point; if it is null, getClass() throws
                        // NullPointerException.
                        registry.mDeinitCompleter.getClass();
                        registry.mDeinitCompleter.set(null);
                        registry.mDeinitCompleter = null;
                        registry.mDeinitFuture = null;
                    }
                    return;
                }
            }
            case 3: {
                StreamController.StreamObserver observer = (StreamController.StreamObserver) operand;
                Object response = this.argument;
                // The identity hash, printed in hex, tells apart log lines from different stream
                // instances of the same class.
                Logger.debug(observer.this$0.getClass().getSimpleName(), "(%x) Stream received: %s",
                        System.identityHashCode(observer.this$0), response);
                observer.this$0.onNext(response);
                return;
            }
            case 4: {
                RemoteStore remoteSync = (RemoteStore) operand;
                ConnectivityMonitor.NetworkStatus status = (ConnectivityMonitor.NetworkStatus) this.argument;
                remoteSync.getClass();
                // Restarts unless the new status already matches the tracked state, and only while
                // the network is enabled. For example, REACHABLE while ONLINE or UNREACHABLE while
                // OFFLINE is skipped, but REACHABLE while OFFLINE with networkEnabled true
                // restarts.
                if ((!status.equals(ConnectivityMonitor.NetworkStatus.REACHABLE)
                        || !remoteSync.onlineStateTracker.state.equals(ConnectionState.ONLINE))
                        && (!status.equals(ConnectivityMonitor.NetworkStatus.UNREACHABLE)
                        || !remoteSync.onlineStateTracker.state.equals(ConnectionState.OFFLINE))
                        && remoteSync.networkEnabled) {
                    Logger.debug("RemoteStore",
                            "Restarting streams for network reachability change.");
                    remoteSync.restartNetwork();
                }
                return;
            }
            case 5: {
                EventCardViewHolder holder = (EventCardViewHolder) operand;
                EventCardAdapter adapter = (EventCardAdapter) this.argument;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // 4 is View.INVISIBLE, which hides the card but keeps its layout space during the
                // height change.
                holder.itemView.setVisibility(4);
                View itemView = holder.itemView;
                // The delta is the collapsed height minus the current height, passed with duration
                // 0L. For example, collapsed 120 and current 300 give -180.
                adapter.animateHeight(itemView, adapter.getCollapsedHeight() - itemView.getHeight(), 0L);
                holder.itemView.invalidate();
                return;
            }
            case 6: {
                SettingsFragment fragment = (SettingsFragment) operand;
                UserProfile profile = (UserProfile) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.fourthCircle;
                // Kotlin lateinit guard: if fourthCircle was never assigned, this throws before
                // anything is posted.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fourthCircle");
                    throw null;
                }
                // The profile update runs later, as TaskRunnable 11 queued on the view's message
                // queue, not inside this run().
                view.post(new TaskRunnable(11, profile, fragment));
                return;
            }
            default:
                // Also reached for any operationId outside 0 through 6.
                ChallengeTransaction.onResult((ChallengeTransaction) operand, (m5.d_2) this.argument);
                return;
        }
    }
}
