package app.ui2

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/**
 * Hears the media scanner finish with a saved screenshot (the recovery code screen's "save"):
 * the picture is then in the gallery. Nothing waits for it, so it is only logged.
 */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("MediaScan", "Scanned $path: $uri")
    }
}
