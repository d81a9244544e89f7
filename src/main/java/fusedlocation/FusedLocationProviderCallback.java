/*
 * Binder interface for result and flush callbacks from the location service.
 */
package fusedlocation;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onResult(StatusResult statusResult);

    void onFlush();
}
