package ya;

/*
 * Stand-in for an obfuscated internal class of a Firebase client library (named as the code names
 * it) that hands bundles on to a receiver; only a merged library case of app.camera.CallbackAdapter
 * reaches it.
 */
public final class a_2 {
    public final ab.a_2 a;

    public a_2(ab.a_2 a) {
        this.a = a;
    }
}
