package ab;

import android.os.Bundle;

/*
 * Stand-in for an obfuscated internal interface of a Firebase client library (named as the code
 * names it); only a merged library case of app.camera.CallbackAdapter reaches it: one bundle
 * callback.
 */
public interface a_2 {
    void f(Bundle bundle);
}
