/*
 * Reverse-geocodes a GeoPoint to its country and adjusts the payment screen to match. For country
 * code RU it shows the card-info container. For any other country it fills the four cloud-pack
 * price labels from the activity's payment client and hides the container. If geocoding yields
 * null or an empty list, the screen is left unchanged.
 */
package app.ui2

import android.location.Geocoder
import android.view.View
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import com.google.firebase.firestore.GeoPoint
import java.util.Locale

fun showCountryPricing(fragment: PaymentScreenFragment, location: GeoPoint) {
    val geocoder = Geocoder(fragment.context!!, Locale.getDefault())
    // Asks for at most one address, synchronously on the caller's thread, and returns early on a
    // null result.
    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1) ?: return
    if (addresses.isNotEmpty()) {
        val countryCode = addresses[0].countryCode
        if (countryCode == "RU") {
            fragment.cardInfoContainerLinearLayout.visibility = View.VISIBLE
        } else {
            (fragment.requireContext() as MainActivity).paymentClient?.pendingPurchases?.forEach {
                // Unmatched product ids are ignored. A product without one-time offer details
                // shows "--" instead of a price.
                when (it.productId) {
                    "100_clouds_id" -> {
                        fragment.clouds100CostTextView.text = it.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
                    }
                    "300_clouds_id" -> {
                        fragment.clouds300TextView.text = it.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
                    }
                    "500_clouds_id" -> {
                        fragment.clouds500TextView.text = it.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
                    }
                    "1000_clouds_id" -> {
                        fragment.clouds1000TextView.text = it.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
                    }
                }
            }
            fragment.cardInfoContainerLinearLayout.visibility = View.GONE
        }
    }
}
