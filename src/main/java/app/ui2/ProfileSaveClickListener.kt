/*
 * Handles three click actions of the account settings screen, picked by kind. Kind 0 matches the
 * saved gallery against the picked media and encodes the new images and videos. It starts their
 * Firebase Storage uploads, whose success callbacks share counters and path holders, then saves
 * the profile fields and leaves without waiting for the uploads. Kind 1 reacts only when one of
 * four checks has failed, and any other kind selects Taurus as the zodiac sign.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View

import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import payment.CallbackAdapter
import payment.EventDocumentLoader
import payment.GalleryUploadCallback2
import payment.ListenerWrapper
import payment.LoadUserGallery
import payment.TaskListener
import utils.ImageUtils
import com.google.firebase.storage.StorageReference

class ProfileSaveClickListener(
    val fragment: AccountSettingsFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val savedGallery = fragment.galleryState.currentGallery
                val selectedPreview = fragment.selectedMedia

                // Saved and picked items are matched only by their preview string, using exact
                // equality.
                val pickedMedia = selectedPreview.map { item ->
                    item["preview"] as String
                }
                val uploadRepo = viewModel.interactor.repo
                val keptGallery = savedGallery.toMutableList()
                val toUploadMediaPaths = pickedMedia.toMutableList()
                // Saved items that are no longer picked are dropped; picked paths already saved need no upload
                for (savedItem in savedGallery) {
                    // For saved previews [a, b] and picked [b, c], keptGallery becomes [b] and
                    // toUploadMediaPaths becomes [c]. Because remove drops only the first equal
                    // path, picking a saved path twice leaves one copy to upload.
                    if (savedItem["preview"] !in pickedMedia) {
                        keptGallery.remove(savedItem)
                    } else {
                        toUploadMediaPaths.remove(savedItem["preview"])
                    }
                }
                // Each entry holds a preview map and an image map, each from Storage path to
                // payload; images that fail to decode are left out.
                val finalMediaData = mutableListOf<Map<String, Any>>()
                for (mediaPath in toUploadMediaPaths) {
                    val mediaUri = Uri.parse(mediaPath)
                    val map = mutableMapOf<String, Any>()
                    val mediaUpload: Pair<String, Any>

                    // Only the exact mp4 MIME type takes the video branch, and every other type is
                    // decoded as an image.
                    if (ImageUtils.getMimeType(uploadRepo.context, mediaUri) == "video/mp4") {
                        // The stream stays open here and is closed only when its upload task
                        // completes further down.
                        val input = FileInputStream(mediaPath)

                        val retriever = MediaMetadataRetriever()
                        val frame = try {
                            retriever.setDataSource(mediaPath)
                            // The time is given in microseconds. A null frame throws at !!, after
                            // the finally block has still released the retriever.
                            retriever.getFrameAtTime(100, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)!!
                        } finally {
                            retriever.release()
                        }
                        // The width is fixed at 600 and the height keeps the aspect ratio: a
                        // 1920x1080 frame gives 600 x 337, with the fraction cut off by toInt.
                        val src = Bitmap.createScaledBitmap(frame, 600, (600.0 / frame.getWidth() * frame.getHeight()).toInt(), true)
                        val stream = ByteArrayOutputStream()
                        src.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val image = stream.toByteArray()
                        // Every path gets its own random UUID, so repeated saves of the same file
                        // do not reuse a path.
                        val refImageUpload = "userMedia/${FirebaseAuth.getInstance().uid!!}/${UUID.randomUUID()}_preview.png"
                        map["preview"] = mapOf(refImageUpload to image)
                        val refVideoUpload = "stories/${FirebaseAuth.getInstance().uid!!}/${UUID.randomUUID()}.mp4"

                        val byte = ImageUtils.getFileSize(uploadRepo.context, mediaPath) ?: 0L

                        // A video is uploaded from its stream, kept together with its size
                        mediaUpload = Pair(refVideoUpload, mapOf(input to byte))
                    } else {
                        val file: File = File(mediaPath)
                        // A file that cannot be decoded skips to the next path, so it adds nothing
                        // to finalMediaData.
                        val selectedImage: Bitmap = BitmapFactory.decodeFile(file.getAbsolutePath()) ?: continue
                        // Scaled to width 1024 with the aspect ratio kept: 3000x4000 gives 1024 x
                        // 1365.
                        var processedImage = Bitmap.createScaledBitmap(selectedImage, 1024, (1024.0 / selectedImage.getWidth() * selectedImage.getHeight()).toInt(), true)
                        var stream = ByteArrayOutputStream()
                        processedImage = ImageUtils.prepareBitmap(uploadRepo.context, processedImage, Uri.fromFile(file))!!
                        processedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        var image: ByteArray = stream.toByteArray()
                        val refImagePreviewUpload = "userMedia/${FirebaseAuth.getInstance().uid!!}/${UUID.randomUUID()}_preview.png"
                        map["preview"] = mapOf(refImagePreviewUpload to image)

                        // The full image is rebuilt from the original bitmap by the same steps as
                        // the preview, with a fresh stream and its own _image path.
                        processedImage = Bitmap.createScaledBitmap(selectedImage, 1024, (1024.0 / selectedImage.getWidth() * selectedImage.getHeight()).toInt(), true)
                        stream = ByteArrayOutputStream()
                        processedImage = ImageUtils.prepareBitmap(uploadRepo.context, processedImage, Uri.fromFile(file))!!
                        processedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        image = stream.toByteArray()
                        val refImageUpload = "userMedia/${FirebaseAuth.getInstance().uid!!}/${UUID.randomUUID()}_image.png"

                        mediaUpload = Pair(refImageUpload, image)
                    }

                    // For an image the value is the JPEG bytes. For a video it is the map from
                    // stream to size, and the upload loop tells the two apart by type.
                    map["image"] = mapOf(mediaUpload)
                    finalMediaData.add(map)
                }

                val finalDataUpload = mutableListOf<Map<String, Any>>()
                finalDataUpload.addAll(keptGallery)
                // The branch follows toUploadMediaPaths, not finalMediaData, so if every new path
                // fails to decode, neither the Firestore write nor any upload happens here.
                if (toUploadMediaPaths.isEmpty()) {
                    // With nothing new to upload, the user document gets the kept gallery, and
                    // hasGallery is false when that list is empty.
                    uploadRepo.firestore.collection("users").document(FirebaseAuth.getInstance().uid!!).update(hashMapOf(
                        "gallery" to finalDataUpload,
                        "hasGallery" to finalDataUpload.isNotEmpty()
                    ))
                } else {
                    // One counter is shared by every item's callbacks across the whole save.
                    val numOfUploadedImages = IntRef()

                    for (media in finalMediaData) {
                        // For each item, the preview and main upload callbacks get the same
                        // counter and the same two path holders, so each sees what the other
                        // writes, whichever finishes first.
                        val numOfUploadedImagesLoopIteration = IntRef()
                        val refImagePreview = ObjectRef<String>().apply { element = "" }
                        val refImage = ObjectRef<String>().apply { element = "" }

                        val mediaPreviewMap = media["preview"] as Map<String, ByteArray>?
                        mediaPreviewMap?.forEach { entry: Map.Entry<String, ByteArray> ->
                            val refImageUpload = entry.key
                            val imageByte = entry.value
                            val task = uploadRepo.storage.getReference(refImageUpload).putBytes(imageByte)

                            val callbackPreview = LoadUserGallery(
                                uploadRepo,
                                refImageUpload,
                                refImagePreview,
                                numOfUploadedImagesLoopIteration,
                                refImage,
                                finalDataUpload,
                                numOfUploadedImages,
                                finalMediaData
                            )
                            task.addOnSuccessListener(CallbackAdapter(5, callbackPreview))
                        }

                        val mediaMap = media["image"] as Map<String, Any>?
                        mediaMap?.forEach { entry: Map.Entry<String, Any?> ->
                            val refVideoName = entry.key
                            val refVideoData = entry.value

                            if (refVideoData is ByteArray) {
                                val task = uploadRepo.storage.getReference(refVideoName).putBytes(refVideoData)
                                val callbackImage = GalleryUploadCallback2(
                                    uploadRepo,
                                    refVideoName,
                                    refImage,
                                    numOfUploadedImagesLoopIteration,
                                    refImagePreview,
                                    finalDataUpload,
                                    numOfUploadedImages,
                                    finalMediaData
                                )
                                task.addOnSuccessListener(ListenerWrapper(2, callbackImage))
                            } else if (refVideoData is Map<*, *>) {
                                // The map's single key is the FileInputStream opened earlier, and
                                // the whole map, size included, goes to the callback.
                                val videoStream = refVideoData.keys.toList()[0] as InputStream
                                val task = uploadRepo.storage.getReference(refVideoName).putStream(videoStream)
                                // Closing on completion releases the file whether the upload
                                // succeeds or fails.
                                task.addOnCompleteListener { videoStream.close() }
                                val callbackVideo = EventDocumentLoader(
                                    refVideoName,
                                    refImage,
                                    numOfUploadedImagesLoopIteration,
                                    refImagePreview,
                                    finalDataUpload,
                                    refVideoData,
                                    numOfUploadedImages,
                                    finalMediaData,
                                    uploadRepo
                                )
                                task.addOnSuccessListener(TaskListener(5, callbackVideo))
                            }
                        }
                    }
                }
                // The uploads above are already running at this point, so they go ahead even if
                // validation below fails.
                fragment.saveRequested = true
                if (fragment.validateFields()) {
                    val nickname = fragment.nicknameEditText.text.toString()
                    val description = fragment.descriptionEditText.text.toString()
                    // An empty age field is sent as -1
                    val age = if (fragment.ageEditText.text.toString().length > 0) {
                        // Non-numeric text also gives -1: "25" gives 25, while "abc" gives -1.
                        fragment.ageEditText.text.toString().toIntOrNull() ?: -1
                    } else {
                        -1
                    }
                    val selectedOption = fragment.selectedOption
                    val zodiacSign = fragment.zodiacSign
                    fragment.viewModel.interactor.repo.updateProfile(
                        nickname,
                        description,
                        age,
                        selectedOption,
                        zodiacSign,
                        fragment.hobbyList,
                        null,
                        fragment.cityId
                    )
                    // The screen closes as soon as the profile update is issued, while the upload
                    // callbacks still hold the repository and the lists.
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            1 -> {
                // When all four checks have passed there is nothing to do; a single failed check
                // is enough to call handleIncompleteChecks.
                if (fragment.firstCheckPassed && fragment.secondCheckPassed && fragment.thirdCheckPassed && fragment.fourthCheckPassed) {
                    return
                }
                fragment.handleIncompleteChecks()
            }
            else -> {
                // Every kind other than 0 and 1 lands here. The zodiac buttons are reset before
                // Taurus is marked with stroke 4 and sign 1, and then the fields are revalidated.
                fragment.resetZodiacButtons()
                fragment.zodiacTaurusBtn.strokeWidth = 4
                fragment.zodiacSign = 1
                fragment.validateFields()
            }
        }
    }
}

/** The save names the Storage file at path under this reference by getReference. */
private fun StorageReference.getReference(path: String): StorageReference = child(path)
