package app.ui2;

import app.model2.Event;

/**
 * Shared one-argument callback that ignores the Event it gets.
 */
public final class IgnoreEventAction<T> extends xh.k_2 implements wh.l_2<T, mh.v_2> {
    public static final IgnoreEventAction instance = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override
    public mh.v_2 invoke(Object obj) {
        // A non-null argument that is not an Event fails this cast.
        invoke((Event) obj);
        return mh.v_2.a;
    }

    public final void invoke(Event event) {
    }
}
