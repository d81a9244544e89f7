package payment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalritra.heavenappandroid.ui.main.MainActivity

/** Ties the billing connection to the activity: it is closed when the activity is destroyed. */
fun BillingSetup(activity: MainActivity) {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            activity.paymentClient?.billingClient?.endConnection()
        }
    })
}
