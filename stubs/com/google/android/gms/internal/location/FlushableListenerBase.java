// Stand-in for an internal play-services-location type (not public, so not in the served jar under
// this name): the base that location transports extend.
package com.google.android.gms.internal.location;

public abstract class FlushableListenerBase implements FlushableListener {
}
