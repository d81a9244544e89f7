package app.ui2;

/**
 * Shared no-argument callback that does nothing and returns mh.v_2.a.
 */
public final class EmptyAction<T> extends xh.k_2 implements wh.a_2<T> {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final T invoke() {
        return (T) mh.v_2.a;
    }
}
