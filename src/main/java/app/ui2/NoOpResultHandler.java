package app.ui2;

/**
 * Shared failure callback that discards the r4.r_2 error. Non-null input of another type fails the
 * cast.
 */
public final class NoOpResultHandler<T> extends xh.k_2 implements wh.l_2<T, mh.v_2> {
    public static final NoOpResultHandler instance = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public mh.v_2 invoke(Object obj) {
        invoke((r4.r_2) obj);
        return mh.v_2.a;
    }

    public final void invoke(r4.r_2 error) {
    }
}
