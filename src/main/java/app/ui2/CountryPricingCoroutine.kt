package app.ui2

import android.location.Geocoder
import android.view.View
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import geo.GeoPoint
import java.util.Locale

fun CountryPricingCoroutine(fragment: PaymentScreenFragment, location: GeoPoint) {
    val geocoder = Geocoder(fragment.context!!, Locale.getDefault())
    // At most one address is requested. A null or empty result leaves every view unchanged.
    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1) ?: return
    if (addresses.isNotEmpty()) {
        val countryCode = addresses[0].countryCode
        // For "RU" only the card info container is shown. Other countries get store prices and the
        // container is hidden.
        if (countryCode == "RU") {
            fragment.cardInfoContainer.visibility = View.VISIBLE
        } else {
            (fragment.requireContext() as MainActivity).paymentClient?.pendingPurchases?.forEach {
                when (it.c) {
                    "100_clouds_id" -> {
                        // A missing price shows "--".
                        fragment.firstCostTextView.text = it.a()?.a ?: "--"
                    }
                    "300_clouds_id" -> {
                        fragment.secondCostTextView.text = it.a()?.a ?: "--"
                    }
                    "500_clouds_id" -> {
                        fragment.thirdCostTextView.text = it.a()?.a ?: "--"
                    }
                    "1000_clouds_id" -> {
                        fragment.fourthCostTextView.text = it.a()?.a ?: "--"
                    }
                }
            }
            fragment.cardInfoContainer.visibility = View.GONE
        }
    }
}
