package payment;

/**
 * Shared, stateless instance for callers that need a callback but have nothing to do with its
 * result.
 */
public final class NoOpCallback extends xh.k_2 implements wh.l_2 {
    public static final NoOpCallback INSTANCE;

    static {
        NoOpCallback noOpCallback = new NoOpCallback();
        INSTANCE = noOpCallback;
    }

    public NoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        return mh.v_2.a;
    }
}
