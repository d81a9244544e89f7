// Stand-in for an internal play-services-location type (not public, so not in the served jar under
// this name): the location transport's flush hook, as the copies in fusedlocation/ call it.
package com.google.android.gms.internal.location;

public interface FlushableCallback {
    void onFlush();
}
