// Stand-in for an internal type of play-services-location (served only under an obfuscated name,
// with other members): what the copies of the library internals in src/main/java/fusedlocation call.
package fusedlocation;

import android.os.Parcelable;

/** Only handed to the location service as a parcel. */
public abstract class LocationUpdateData implements Parcelable {
}
