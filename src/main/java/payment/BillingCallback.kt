package payment

import android.app.Activity
import com.zalritra.heavenappandroid.ui.main.MainActivity

/**
 * Receives the request code of a consumed coin pack (1100, 1250, 1400 or 1800, or -1 for an
 * unknown product) and hands it to the activity as a successful result, which adds the coins.
 */
class BillingCallback(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(requestCode: Int) {
        activity.onActivityResult(requestCode, Activity.RESULT_OK, null)
    }
}
