package fusedlocation;

import clientapi.ListenerHandle;

/**
 * LocationDispatcher backs these only in its listener-handle and task-source form.
 * setListenerHandle there always throws.
 */
public interface LocationProviderApi {
    void setListenerHandle(ListenerHandle listenerHandle);
    ListenerHandle getListenerHandle();
    void completeTask();
}
