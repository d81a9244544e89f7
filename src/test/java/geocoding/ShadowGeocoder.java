// The host's part of geocoding (Robolectric is the app's host here; its own Geocoder answers
// nothing): Android's Geocoder answers from the stand-ins' city list (stubs/geocoding): the address
// of a point is the nearest listed city, with its locality and country code. Registered in
// robolectric.properties.
package geocoding;

import android.location.Address;
import android.location.Geocoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        City city = City.nearest(latitude, longitude);
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(city.name);
        address.setLocality(city.locality);
        address.setCountryCode(city.countryCode);
        address.setLatitude(city.latitude);
        address.setLongitude(city.longitude);
        return Collections.singletonList(address);
    }
}
