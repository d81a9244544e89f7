/*
 * Singleton AsdkState subtype with no members of its own, reached only through INSTANCE.
 */
package acquiring.state;

import ru.tinkoff.acquiring.sdk.models.AsdkState;

public final class StateMarkerC extends AsdkState {
    public static final StateMarkerC INSTANCE;

    static {
        StateMarkerC instance = new StateMarkerC();
        INSTANCE = instance;
    }
}
