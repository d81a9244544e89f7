package acquiring.state;

import app.decoding.AbstractDecoder;

public final class StateMarkerC extends AbstractDecoder {
    /**
     * One shared instance, created when the class is initialized.
     */
    public static final StateMarkerC INSTANCE;

    static {
        StateMarkerC instance = new StateMarkerC();
        INSTANCE = instance;
    }
}
