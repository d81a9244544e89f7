/*
 * Reverse-geocodes a chosen map position into a one-line address and writes it to the fragment's
 * selectedAddress and address field. It returns at once when the fragment has no map. It asks the
 * Geocoder only when the active network uses Wi-Fi, cellular or ethernet. With no such network, or
 * on any geocoding failure, it shows the raw coordinates instead.
 */
package app.ui2

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinAddressCoroutine(
    private val pinMapFragment: CreatingNewPinMapFragment,
    private val position: LatLng
) {
    suspend fun updateAddress(){
        if (pinMapFragment.map == null)
            return
        val latitude = position.latitude
        val longitude = position.longitude
        val geoCoder: Geocoder = Geocoder(pinMapFragment.requireContext(), Locale.getDefault())
        val resultStringBuilder = StringBuilder()
        val connectivityManager =
            pinMapFragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(
                it
            )
        }

        val isConnected = networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (isConnected) {
            try {
                // getFromLocation is a blocking call. An empty result list makes get(0) throw, and
                // the catch below then leaves the builder empty, so the coordinates are used.
                val addressInfo = geoCoder.getFromLocation(latitude, longitude, 1)
                val city = addressInfo?.get(0)?.locality ?: ""
                val street = addressInfo?.get(0)?.thoroughfare ?: ""
                val house = addressInfo?.get(0)?.subThoroughfare ?: ""
                val postal = addressInfo?.get(0)?.postalCode ?: ""
                if (city.isNotEmpty()) resultStringBuilder.append(city)
                if (street.isNotEmpty()) {
                    if (city.isNotEmpty()) resultStringBuilder.append(", $street")
                    else resultStringBuilder.append(street)
                }
                // The house part, when present, is appended after a space. For example, "City", "Main St"
                // and "5" give "City, Main St 5". With no city, street or house, postal "12345" gives
                // "12345".
                if (house.isNotEmpty()) resultStringBuilder.append(" $house")
                // The postal code is used only when neither a city nor a street was found.
                if (city.isEmpty() && street.isEmpty()) resultStringBuilder.append(postal)
            } catch (e: Exception) {
                // falls back to the coordinates below when nothing was collected
            }
        }
        // Example fallback: latitude 55.75 and longitude 37.61 give "55.75,37.61", with no space.
        val address= if (resultStringBuilder.isNotEmpty()) resultStringBuilder.toString() else "$latitude,$longitude"
        // The fragment's fields are written on the main dispatcher, so this suspend function may
        // be called from a background dispatcher.
        withContext(Dispatchers.Main){
            pinMapFragment.selectedAddress = address
            pinMapFragment.newEventAddressEditText.setText(address)
        }
    }
}
