package payment

import com.google.firebase.firestore.DocumentReference

/** Once an event document is written, uploads its chosen photos and videos into its gallery. */
class EventGalleryUploadListener(
    private val uploader: EventMediaUploader,
    private val galleryList: List<Any>,
    private val eventDocument: DocumentReference
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        uploader.uploadMedia(mutableListOf(), galleryList, eventDocument)
    }
}
