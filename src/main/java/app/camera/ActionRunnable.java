package app.camera;

import android.view.View;

import java.util.Collection;

import app.model2.UserProfile;
import app.ui.handlers.EventCardAdapter;
import app.ui2.SettingsFragment;
import app.viewholder.EventCardViewHolder;
import ru.lorvimex.tds.sdk.transaction2.ChallengeTransaction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same dispatch pattern: operationId picks the branch, and operand and argument are cast per
 * branch. Unknown ids reach the default, which expects a ChallengeTransaction and a TaskResult.
 */
public final class ActionRunnable implements Runnable {
    public final int operationId;
    public final Object operand;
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
                ((cameraimpl.CaptureEventCallback) operand).onFailed((androidx.activity.o_2) this.argument);
                return;
            case 1: {
                CameraImpl camera = (CameraImpl) operand;
                Collection useCases = (Collection) this.argument;
                camera.getClass();
                try {
                    camera.attachAll(useCases);
                } finally {
                    camera.control.decrementUseCount();
                }
                return;
            }
            case 2: {
                cameraimpl.CameraRegistry registry = (cameraimpl.CameraRegistry) operand;
                cameraimpl.CameraHandle camera = (cameraimpl.CameraHandle) this.argument;
                // Removal and the emptiness check share one lock, so only the call that empties
                // the set completes the future. getClass() throws NullPointerException if the
                // completer is already null.
                synchronized (registry.lock) {
                    registry.releasing.remove(camera);
                    if (registry.releasing.isEmpty()) {
                        registry.releaseCompleter.getClass();
                        registry.releaseCompleter.set(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                    return;
                }
            }
            case 3: {
                remote.StreamBase.ResponseObserver observer = (remote.StreamBase.ResponseObserver) operand;
                Object response = this.argument;
                com.google.firebase.firestore.util.Logger.debug(observer.this$0.getClass().getSimpleName(), "(%x) Stream received: %s",
                        System.identityHashCode(observer.this$0), response);
                observer.this$0.handleMessage(response);
                return;
            }
            case 4: {
                remote.RemoteSync remoteSync = (remote.RemoteSync) operand;
                remote.ConnectivityWatcher.NetworkStatus status = (remote.ConnectivityWatcher.NetworkStatus) this.argument;
                remoteSync.getClass();
                // Streams restart only when the new status disagrees with the tracked state
                // (REACHABLE while not ONLINE, or UNREACHABLE while not OFFLINE) and
                // networkEnabled is true. A status equal to neither value always restarts.
                if ((!status.equals(remote.ConnectivityWatcher.NetworkStatus.REACHABLE)
                        || !remoteSync.onlineTracker.state.equals(sync.OnlineStatus.ONLINE))
                        && (!status.equals(remote.ConnectivityWatcher.NetworkStatus.UNREACHABLE)
                        || !remoteSync.onlineTracker.state.equals(sync.OnlineStatus.OFFLINE))
                        && remoteSync.networkEnabled) {
                    com.google.firebase.firestore.util.Logger.debug("RemoteStore",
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
                // 4 is View.INVISIBLE: the item is hidden but keeps its layout, so getHeight()
                // below is still measured. For example, a container of 800 and an item of 200
                // slide by 600 with delay 0.
                holder.itemView.setVisibility(4);
                View itemView = holder.itemView;
                adapter.slideView(itemView, adapter.containerHeight - itemView.getHeight(), 0L);
                holder.itemView.invalidate();
                return;
            }
            case 6: {
                SettingsFragment fragment = (SettingsFragment) operand;
                UserProfile profile = (UserProfile) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.fourthCircle;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fourthCircle");
                    throw null;
                }
                // Posting through fourthCircle defers the work to that view's message queue
                // instead of running it here.
                view.post(new PostedRunnable(11, profile, fragment));
                return;
            }
            default:
                ChallengeTransaction.onResult((ChallengeTransaction) operand, (tasks.TaskResult) this.argument);
                return;
        }
    }
}
