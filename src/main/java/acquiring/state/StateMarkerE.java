package acquiring.state;

import app.decoding.AbstractDecoder;

public final class StateMarkerE extends AbstractDecoder {
    /**
     * One shared instance, created when the class is initialized.
     */
    public static final StateMarkerE INSTANCE;

    static {
        StateMarkerE instance = new StateMarkerE();
        INSTANCE = instance;
    }
}
