/*
 * Prepares event gallery media for Firebase Storage and records the result on a Firestore
 * document. uploadMedia first reconciles already uploaded entries against the current selection.
 * It then turns each new local path into a map with a "preview" entry (600-pixel-wide JPEG bytes)
 * and an "image" entry (1024-pixel-wide JPEG bytes for pictures, or an open file stream plus its
 * size for MP4 video). These entries are keyed by storage paths under one random event folder.
 * Each payload is uploaded with putBytes or putStream, and each success listener is handed
 * per-item refs, a shared counter, the kept entries, the whole batch and the document.
 */
package payment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID
import kotlin.jvm.internal.Ref
import utils.ImageUtils

class EventMediaUploader(val context: Context) {

    /**
     * Root storage reference; every upload key below is a relative path resolved as a child of it.
     */
    @JvmField
    val storage = FirebaseStorage.getInstance().reference
    @JvmField val firestore = Firebase.firestore

    /**
     * Kept entries are matched by their "preview" value against mediaToUpload, whose entries must
     * be String local paths because of the cast below; an empty selection clears "gallery" at once
     * and uploads nothing.
     */
    fun uploadMedia(
        uploadedMedia: MutableList<MutableMap<String, Any>>,
        mediaToUpload: List<Any>,
        callback: DocumentReference
    ) {
        // The originals are iterated while these copies are mutated, so removing inside the loop
        // cannot disturb the iteration.
        val uploadedMediaCopy = uploadedMedia.toMutableList()
        val mediaToUploadCopy = mediaToUpload.toMutableList()
        if (mediaToUploadCopy.isEmpty()) {
            callback.update("gallery", emptyList<Any>())
        } else {
            // Drop entries that are no longer selected, skip the ones already uploaded
            for (media in uploadedMedia) {
                // Example: previews [a, b] uploaded and [b, c] selected leaves the b entry kept
                // and only c to upload.
                if (!mediaToUpload.contains(media["preview"]))
                    uploadedMediaCopy.remove(media)
                else
                    mediaToUploadCopy.remove(media["preview"])
            }

            // One id per call, so every file of this batch lands under eventMedia/<id>/.
            val eventId = UUID.randomUUID().toString()
            val eventMap = arrayListOf<MutableMap<String, Any>>()
            for (media in mediaToUploadCopy) {
                // Only the exact type "video/mp4" takes the video branch; any other type is
                // decoded as a bitmap.
                val mimeType = ImageUtils.getMimeType(context, Uri.parse(media as String))
                if (mimeType == "video/mp4") {
                    val mediaMap = mutableMapOf<String, Any>()
                    // The stream stays open and is stored in the map so putStream can read it
                    // later.
                    val inputStream: InputStream = FileInputStream(media)
                    val mediaMetadataRetriever = MediaMetadataRetriever().also {
                        it.setDataSource(media as String?)
                    }
                    val timeInMilliseconds = mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )?.toLong()
                    // Time is in microseconds, snapping to the nearest sync frame; the retriever
                    // returns null when no frame can be extracted.
                    val thumbnailBitmap = mediaMetadataRetriever.getFrameAtTime(
                        100,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    mediaMetadataRetriever.release()
                    val scaledWidth = 600
                    // Keeps the aspect ratio at width 600, e.g. a 1920x1080 frame gives 1080 *
                    // 0.3125 = 337.5, truncated to 337.
                    val scaledHeight = (thumbnailBitmap!!.height * (600.0 / thumbnailBitmap.width)).toInt()
                    val scaledBitmap = Bitmap.createScaledBitmap(thumbnailBitmap, scaledWidth, scaledHeight, true)
                    val stream = ByteArrayOutputStream()
                    scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val byte = stream.toByteArray()
                    // Each payload map has one key, the storage path, which the upload loop reads
                    // back as a path-to-payload pair.
                    mediaMap.put("preview", mapOf(
                        "eventMedia/$eventId/${UUID.randomUUID()}_preview.png" to byte))
                    // The video payload nests a stream-to-size map, with size 0 when unknown; the
                    // upload loop recognises video by this Map type.
                    mediaMap.put("image", mapOf(
                        "eventMedia/$eventId/${UUID.randomUUID()}_video.mp4" to mapOf(
                            inputStream to (ImageUtils.getFileSize(context, media) ?: 0L)
                        )
                    ))
                    eventMap.add(mediaMap)
                } else {
                    val mediaMap = mutableMapOf<String, Any>()
                    // The selection entry is used as a filesystem path here, not as a content URI.
                    val memoryFile = File("$media")
                    val eventImageBitmap =
                        BitmapFactory.decodeFile(memoryFile.absolutePath)
                    val scaledWidth = 600
                    val scaledHeight = (eventImageBitmap.height * (600.0 / eventImageBitmap.width)).toInt()
                    val scaledBitmap = Bitmap.createScaledBitmap(eventImageBitmap, scaledWidth, scaledHeight, true)
                    val stream = ByteArrayOutputStream()
                    // Rotation is applied after scaling, with orientation taken from the original
                    // file.
                    ImageUtils.rotateBitmap(context, scaledBitmap, Uri.fromFile(memoryFile))!!
                        .compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val byte = stream.toByteArray()
                    mediaMap.put("preview", mapOf(
                        "eventMedia/$eventId/${UUID.randomUUID()}_preview.png" to byte))
                    // Full image at width 1024, e.g. 4000x3000 gives 3000 * 0.256 = 768.
                    val scaledWidthFull = 1024
                    val scaledHeightFull = (eventImageBitmap.height * (1024.0 / eventImageBitmap.width)).toInt()
                    val scaledBitmapFull = Bitmap.createScaledBitmap(eventImageBitmap, scaledWidthFull, scaledHeightFull, true)
                    val streamFull = ByteArrayOutputStream()
                    ImageUtils.rotateBitmap(context, scaledBitmapFull, Uri.fromFile(memoryFile))!!
                        .compress(Bitmap.CompressFormat.JPEG, 100, streamFull)
                    val byteFull = streamFull.toByteArray()
                    mediaMap.put("image", mapOf(
                        "eventMedia/$eventId/${UUID.randomUUID()}_image.png" to byteFull))
                    eventMap.add(mediaMap)
                }
            }

            // This list of kept entries is the one shared by every success listener.
            val copy = arrayListOf<Any>()
            copy.addAll(uploadedMediaCopy)

            // When every selected item was already uploaded, the kept entries are written directly
            // and no upload starts.
            if (eventMap.isEmpty()) {
                callback.update("gallery", uploadedMediaCopy)
            } else {
                // A single counter shared by the listeners of all items in the batch.
                val counter = Ref.IntRef()

                for (item in eventMap) {
                    // Shared between the preview and image uploads of one item
                    val mediaId = Ref.IntRef()
                    // Both ids start empty; the preview listener gets image id before video id,
                    // the image listeners get them swapped.
                    val resultImageId = Ref.ObjectRef<String>().apply { element = "" }
                    val resultVideoId = Ref.ObjectRef<String>().apply { element = "" }
                    val uploadResult = item["preview"] as Map<String, ByteArray>?
                    uploadResult?.forEach { (key, value) ->
                        val imageRef = storage.child(key)
                        imageRef.putBytes(value).addOnSuccessListener(
                            GalleryUploadStart(
                                this,
                                key,
                                resultImageId,
                                mediaId,
                                resultVideoId,
                                copy,
                                counter,
                                eventMap,
                                callback
                            )
                        )
                    }

                    val uploadResult2 = item["image"] as Map<String, Any?>?
                    uploadResult2?.forEach { (key, value) ->
                        when (value) {
                            is ByteArray -> {
                                val imageRef = storage.child(key)
                                imageRef.putBytes(value).addOnSuccessListener(
                                    ChatLoadHandler(
                                        this,
                                        key,
                                        resultVideoId,
                                        mediaId,
                                        resultImageId,
                                        copy,
                                        counter,
                                        eventMap,
                                        callback
                                    )
                                )
                            }
                            is Map<*, *> -> {
                                val videoRef = storage.child(key)
                                // The first key of the nested map is the open stream, while the
                                // whole map, carrying the size, goes to the listener.
                                val videoStream = value.keys.toList()[0] as InputStream
                                videoRef.putStream(videoStream).addOnSuccessListener(
                                    MediaLoadHandler(
                                        key,
                                        resultVideoId,
                                        mediaId,
                                        resultImageId,
                                        copy,
                                        value,
                                        counter,
                                        eventMap,
                                        callback
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The upload as the save callbacks start it, with the uploader passed first. */
        @JvmStatic
        fun uploadMedia(
            uploader: EventMediaUploader,
            uploadedMedia: MutableList<MutableMap<String, Any>>,
            mediaToUpload: List<Any>,
            callback: DocumentReference
        ) = uploader.uploadMedia(uploadedMedia, mediaToUpload, callback)
    }
}
