/*
 * Starts a camera recording after a half-second pause, switches the recorder views to their active
 * state and runs an on-screen timer before resetting them. A call made while isRecording is set
 * returns at once.
 */
package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.camera.core.VideoCapture
import kotlinx.coroutines.delay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun recordVideoCoroutine(fragment: PhotoVideoRecorderFragment) {
    delay(500)

    // The flag is read after the 500 ms pause, so a recording started during that pause also makes
    // this call return.
    if (fragment.isRecording) return

    fragment.recordBtn.performLongClick()
    fragment.rotateCameraBtn.visibility = View.GONE
    fragment.cancelBtn.visibility = View.GONE
    fragment.recordBtn.visibility = View.INVISIBLE
    fragment.recordNotActiveBackgroundView.visibility = View.GONE
    fragment.recordActiveBackgroundView.visibility = View.VISIBLE

    val folder = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
    // The name is built from local time to the second, so two starts within one second share a
    // file name.
    val timestamp = "VIDEO_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.mp4"
    val file = File(folder, timestamp)
    val outputOptions = VideoCapture.OutputFileOptions.Builder(file).build()

    val hasAudioPermission = ContextCompat.checkSelfPermission(
        fragment.requireContext(),
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    // Without RECORD_AUDIO, recording never starts, so the views are reset and the timer
    // below does not run.
    if (hasAudioPermission) {
        fragment.videoCapture
            .startRecording(outputOptions, fragment.cameraExecutor, FilePickerCallback(fragment))
        fragment.isRecording = true
    } else {
        fragment.resetRecordingViews()
        return
    }

    // Таймер на 30 секунд
    fragment.time.visibility = View.VISIBLE
    // i runs from 0 to 30, showing 00:00 through 00:30 with each value held for one second, so the
    // views reset about 31 s after recording starts.
    repeat(31) { i ->
        fragment.time.text = "00:${if (i < 10) "0$i" else "$i"}"
        fragment.caption = fragment.time.text.toString()
        delay(1000)
    }

    fragment.resetRecordingViews()
}
