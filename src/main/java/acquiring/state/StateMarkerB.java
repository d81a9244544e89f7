package acquiring.state;

import app.decoding.AbstractDecoder;

public final class StateMarkerB extends AbstractDecoder {
    /**
     * One shared instance, created when the class is initialized.
     */
    public static final StateMarkerB INSTANCE;

    static {
        StateMarkerB instance = new StateMarkerB();
        INSTANCE = instance;
    }
}
