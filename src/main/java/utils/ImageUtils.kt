package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/** Helpers for the photos and videos that the app uploads. */
object ImageUtils {
    /** The MIME type of a content or file Uri (for a file, from its extension), or null. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? =
        if (uri.scheme == "content") context.contentResolver.getType(uri)
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())

    /** The size in bytes of the file at path, or null when there is none. */
    @JvmStatic
    fun getFileSize(context: Context, path: String): Long? = File(path).takeIf { it.isFile }?.length()

    /**
     * The length in whole seconds of the video at path (a file path or a content Uri), or null when
     * it has none; a file that cannot be read throws.
     */
    @JvmStatic
    fun getDuration(context: Context, path: String): Long? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse(path))
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.div(1000)
        } finally {
            retriever.release()
        }
    }

    /** The bitmap turned upright by the EXIF orientation of the image at uri. */
    @JvmStatic
    fun rotateBitmap(context: Context, bitmap: Bitmap, uri: Uri): Bitmap? {
        val orientation = context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The bitmap made ready for upload: upright, as rotateBitmap. */
    @JvmStatic
    fun prepareBitmap(context: Context, bitmap: Bitmap, uri: Uri): Bitmap? = rotateBitmap(context, bitmap, uri)
}
