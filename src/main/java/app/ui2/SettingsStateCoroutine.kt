/*
 * After waiting 250 ms, applies the profile's visibility code to the settings screen: 0 is
 * everyone, 1 friends, 2 strangers and 3 hidden, and any other value changes nothing.
 */
package app.ui2

import app.model2.UserProfile
import kotlinx.coroutines.delay

suspend fun SettingsFragment.settingsStateCoroutine(it: UserProfile){
    delay(250)
    when (it.visibility) {
        0 -> setVisibilityEveryone()

        1 -> setVisibilityFriends()

        2 -> setVisibilityStrangers()

        3 -> setVisibilityHidden()

    }

}

/** The block that TaskRunnable's last case launches for SettingsFragment: runs settingsStateCoroutine. */
class SettingsStateCoroutine(
    private val profile: UserProfile,
    private val fragment: SettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the stored profile is passed to settingsStateCoroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.settingsStateCoroutine(profile)
}
