package app.ui2;

/**
 * a() always returns false.
 */
public final class DisabledLoaderFactory extends x8.a_2 {
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final x8.s_2 b(x8.i_2 request) {
        return new x8.s_2();
    }
}
