package jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's gallery for the job tests: the media store lists one photo, which [holding] writes. */
class Gallery : ContentProvider() {
    companion object {
        private var path = ""

        /** Reading images allowed, a [width] x [height] PNG named [name] in the app's files is the gallery's photo. */
        fun holding(name: String, width: Int, height: Int): File {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val photo = File(app.filesDir, name)
            photo.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            path = photo.path
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            return photo
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf("_data", "bucket_display_name")).apply { addRow(arrayOf(path, "Camera")) }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
