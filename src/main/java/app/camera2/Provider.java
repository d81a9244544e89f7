package app.camera2;

public interface Provider<T> {

    u.p0_2 getControl();

}
