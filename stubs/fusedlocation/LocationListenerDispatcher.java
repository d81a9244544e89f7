// Stand-in for an internal type of play-services-location (served only under an obfuscated name,
// with other members): what the copies of the library internals in src/main/java/fusedlocation call.
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds a LocationListener's holder and the task that a flush completes. */
public final class LocationListenerDispatcher implements LocationProviderApi {
    private final ListenerHolder listenerHolder;
    private final TaskCompletionSource<Void> task;

    public LocationListenerDispatcher(ListenerHolder listenerHolder, TaskCompletionSource<Void> task) {
        this.listenerHolder = listenerHolder;
        this.task = task;
    }

    @Override
    public void setListenerHandle(ListenerHolder listenerHandle) {
        throw new IllegalStateException();
    }

    @Override
    public ListenerHolder getListenerHandle() {
        return listenerHolder;
    }

    @Override
    public void completeTask() {
        task.setResult(null);
    }
}
