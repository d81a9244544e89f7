/*
 * Handles two settings clicks. Kind 0 slides the settings out; any other kind pops the parent back
 * stack, then asks the main activity's main fragment to show location detail with null and false.
 */
package app.ui2

import android.view.View
import com.zalritra.heavenappandroid.ui.main.MainActivity

internal class NavigationClickListener3(
    private val owner: SettingsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.slideOutSettings()
            else -> {
                val backStackEntryCount = owner.parentFragmentManager.backStackEntryCount

                // Pops once per index from 0 up to and including the entry count
                if (backStackEntryCount >= 0) {
                    var i = 0
                    // With 2 entries, the loop pops three times: i is 0, 1 and 2 before the test
                    // i++ != 2 fails.
                    do {
                        owner.parentFragmentManager.popBackStack()
                    } while (i++ != backStackEntryCount)
                }
                val activity = owner.requireActivity() as MainActivity
                activity.mainFragment.showLocationDetail(null, false)
            }
        }
    }
}
