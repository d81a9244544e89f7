/*
 * Access to a listener holder and to a pending task that flush notifiers complete.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface LocationProviderApi {
    void setListenerHandle(ListenerHolder listenerHandle);
    ListenerHolder getListenerHandle();
    void completeTask();
}
