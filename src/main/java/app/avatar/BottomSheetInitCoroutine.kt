/*
 * Waits two milliseconds, then sets the fragment's bottom sheet state to 3.
 */
package app.avatar

import kotlinx.coroutines.delay

suspend fun bottomSheetInitCoroutine(selfLoad: EditAvatarFragment){
        delay(timeMillis = 2)
        selfLoad.bottomSheetBehavior.setState(3)
}
