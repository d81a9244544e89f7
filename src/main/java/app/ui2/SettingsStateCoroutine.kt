package app.ui2

import app.model2.UserProfile
import kotlinx.coroutines.delay

suspend fun SettingsFragment.settingsStateCoroutine(it: UserProfile){
    delay(250)
    // Values outside 0..3 match no branch and change nothing.
    when (it.visibility) {
        0 -> setVisibilityEveryone()

        1 -> setVisibilityFriends()

        2 -> setVisibilityStrangers()

        3 -> setVisibilityHidden()

    }

}
