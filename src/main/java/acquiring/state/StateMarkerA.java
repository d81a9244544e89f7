/*
 * Singleton AsdkState subtype with no members of its own, reached only through INSTANCE.
 */
package acquiring.state;

import ru.tinkoff.acquiring.sdk.models.AsdkState;

public final class StateMarkerA extends AsdkState {
    public static final StateMarkerA INSTANCE;

    static {
        StateMarkerA instance = new StateMarkerA();
        INSTANCE = instance;
    }
}
