/*
 * A generic interface whose implementations expose a mutable configuration object.
 */
package app.camera2;

import androidx.camera.core.impl.MutableConfig;

public interface Provider<T> {

    MutableConfig getMutableConfig();

}
