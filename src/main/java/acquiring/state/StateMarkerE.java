/*
 * Singleton AsdkState subtype with no members of its own, reached only through INSTANCE.
 */
package acquiring.state;

import ru.tinkoff.acquiring.sdk.models.AsdkState;

public final class StateMarkerE extends AsdkState {
    public static final StateMarkerE INSTANCE;

    static {
        StateMarkerE instance = new StateMarkerE();
        INSTANCE = instance;
    }
}
