/*
 * When triggered, requests the download URL of the storage child named by userId under the
 * repository's storage reference. On success the Uri goes through a CallbackAdapter with id 6 to a
 * new GalleryUriCallback. The refs, lists and repository are passed as the same objects, so the
 * counters and gallery list that callback changes are the ones this class was built with. The
 * trigger's argument is ignored.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GalleryUploadCallback2 extends Lambda implements Function1 {
    public final UserProfileStore galleryRepository;

    public final String userId;

    public final ObjectRef<String> uriRef;

    public final IntRef counterRef;

    public final ObjectRef<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final IntRef expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public GalleryUploadCallback2(UserProfileStore galleryRepository, String userId, ObjectRef uriRef, IntRef counterRef, ObjectRef previewRef, List galleryItems, IntRef expectedCounter, List mediaList) {
        super(1);
        this.galleryRepository = galleryRepository;
        this.userId = userId;
        this.uriRef = uriRef;
        this.counterRef = counterRef;
        this.previewRef = previewRef;
        this.galleryItems = galleryItems;
        this.expectedCounter = expectedCounter;
        this.mediaList = mediaList;
    }

    @Override
    public final Object invoke(Object object) {
        // invoke returns Unit right after registering the listener, without waiting for the URL;
        // no failure listener is attached here.
        this.galleryRepository.storage.child(this.userId).getDownloadUrl().addOnSuccessListener(new CallbackAdapter(6, new GalleryUriCallback(this.uriRef, this.counterRef, this.previewRef, this.galleryItems, this.expectedCounter, this.mediaList, this.galleryRepository)));
        return Unit.INSTANCE;
    }
}
