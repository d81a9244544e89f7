/*
 * Records one image's download URL and, once the shared counters show that every media entry is
 * done, writes the collected gallery to the signed-in user's document. Several callbacks share the
 * same ObjectRef, IntRef and list objects, so the counters and galleryItems build up across calls.
 */
package payment;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.auth.FirebaseAuth;

public final class GalleryUriCallback extends Lambda implements Function1 {
    public final ObjectRef<String> uriRef;

    public final IntRef completedCounter;

    public final ObjectRef<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final IntRef expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public final UserProfileStore galleryRepository;

    public GalleryUriCallback(ObjectRef<String> uriRef, IntRef completedCounter, ObjectRef<String> previewRef, List<Map<String, Object>> galleryItems, IntRef expectedCounter, List<Map<String, Map<String, Object>>> mediaList, UserProfileStore galleryRepository) {
        super(1);
        this.uriRef = uriRef;
        this.completedCounter = completedCounter;
        this.previewRef = previewRef;
        this.galleryItems = galleryItems;
        this.expectedCounter = expectedCounter;
        this.mediaList = mediaList;
        this.galleryRepository = galleryRepository;
    }

    @Override
    public final Object invoke(Object object) {
        Uri uri = (Uri)object;
        // The URL goes into the shared ref first so that the item built below reads the new value
        // as its data entry.
        this.uriRef.element = uri.toString();
        ++this.completedCounter.element;
        // A null preview makes this length call throw. An empty preview skips adding the item but
        // still advances the counters.
        if (((CharSequence)this.previewRef.element).length() > 0) {
            Pair[] arrayOfPair = new Pair[4];
            arrayOfPair[0] = new Pair("preview", this.previewRef.element);
            // Image items always get duration 0.
            arrayOfPair[1] = new Pair("duration", 0);
            arrayOfPair[2] = new Pair("data", this.uriRef.element);
            arrayOfPair[3] = new Pair("type", "image");
            this.galleryItems.add(MapsKt.mapOf(arrayOfPair));
        }

        // The test is for exactly 2, so only the call that moves completedCounter from 1 to 2
        // advances expectedCounter: starting at 0, the second call does it and a third does not.
        if (this.completedCounter.element == 2) {
            ++this.expectedCounter.element;
        }

        // once every media entry is counted, the gallery is written to the user document
        if (this.expectedCounter.element == this.mediaList.size()) {
            // The write repeats on every call while the equality holds, and it sends the whole
            // galleryItems list each time.
            this.galleryRepository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair[]{new Pair("gallery", this.galleryItems), new Pair("hasGallery", Boolean.TRUE)}));
        }

        return Unit.INSTANCE;
    }
}
