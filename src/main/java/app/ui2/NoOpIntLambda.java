package app.ui2;

public final class NoOpIntLambda extends xh.k_2 implements wh.l_2 {
    public static final NoOpIntLambda instance = new NoOpIntLambda();

    public NoOpIntLambda() {
        super(1);
    }

    /**
     * Only unboxes its argument; a non-Number throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return mh.v_2.a;
    }
}
