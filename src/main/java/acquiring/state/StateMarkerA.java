package acquiring.state;

import app.decoding.AbstractDecoder;

public final class StateMarkerA extends AbstractDecoder {
    /**
     * One shared instance, created when the class is initialized.
     */
    public static final StateMarkerA INSTANCE;

    static {
        StateMarkerA instance = new StateMarkerA();
        INSTANCE = instance;
    }
}
