package app.camera2;

public abstract class FrameInfoBase implements ImageInfo {
    /**
     * Subclasses supply a(), c() and d(); b hands d() on to aVar.
     */
    @Override
    public abstract u.e1_2 a();

    @Override
    public final void b(v.d_2.a_2 aVar) {
        aVar.d(d());
    }

    @Override
    public abstract long c();

    @Override
    public abstract int d();
}
