package app.ui.handlers

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.model2.UserProfile
import app.ui2.EventActionListener2
import com.google.android.gms.maps.model.LatLng
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity

// The banned-users list (NotificationAdapter): showing a user on the home map. Its row's removal
// is MessageRemovalCallback.

/**
 * Goes back to the home map and shows [user] there (centred, with their card) when their
 * visibility lets this user see them; otherwise says that they are invisible.
 */
fun EventActionListener2.showUserOnMap(context: Context, user: UserProfile, canShow: Boolean) {
    if (!canShow) {
        context.toast(R.string.invisible)
        return
    }
    val activity = context as? MainActivity ?: return
    activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val map = activity.mainFragment
    user.location?.let { map.moveToLocation(LatLng(it.latitude, it.longitude), true) }
    map.showUserCard(user)
}
