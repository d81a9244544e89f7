// Stand-in for the fused location provider of play-services-location (the real library stays for
// its data classes; the provider itself needs the Google Play services app): the device's position
// comes from Android's LocationManager, GPS first for high accuracy, else the network provider,
// whichever is on. Under Robolectric, ShadowLocationManager simulates the fix.
package com.google.android.gms.location;

import android.app.Activity;
import android.location.LocationManager;
import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, new Api.ClientKey<>());
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity.getApplicationContext());
    }

    /** The provider that answers a request of this priority, or null while location is off. */
    static String provider(LocationManager manager, int priority) {
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps && (priority == Priority.PRIORITY_HIGH_ACCURACY || !network)) return LocationManager.GPS_PROVIDER;
        return network ? LocationManager.NETWORK_PROVIDER : null;
    }
}
