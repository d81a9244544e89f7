/*
 * Singleton AsdkState subtype with no members of its own, reached only through INSTANCE.
 */
package acquiring.state;

import ru.tinkoff.acquiring.sdk.models.AsdkState;

public final class StateMarkerB extends AsdkState {
    public static final StateMarkerB INSTANCE;

    static {
        StateMarkerB instance = new StateMarkerB();
        INSTANCE = instance;
    }
}
