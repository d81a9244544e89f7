/*
 * Waits 25 ms, then moves the pin map camera to the current position.
 */
package app.ui2

import kotlinx.coroutines.delay

suspend fun CreatingNewPinMapFragment.pinMapDelayCoroutine() {
    delay(25)
    moveCameraToCurrentPosition()
}
