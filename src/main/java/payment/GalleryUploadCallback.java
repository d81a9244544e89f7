/*
 * Runs after a gallery file's download URL resolves and records progress in counters and lists
 * shared by reference with the other callbacks of the same upload. Each call stores the URL as the
 * preview and bumps the per-photo upload counter. It appends a gallery entry when a data URL is
 * already known. Once the finished-photo count equals the number of photos, it writes the full
 * gallery to the signed-in user's document.
 */
package payment;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.auth.FirebaseAuth;

public final class GalleryUploadCallback extends Lambda implements Function1 {
    public final ObjectRef<String> previewUrl;
    /**
     * Shared counter. Only the call that brings it to exactly 2 advances totalCount.
     */
    public final IntRef uploadedCount;
    public final ObjectRef<String> dataUrl;
    public final List<Map<String, Object>> gallery;
    public final IntRef totalCount;
    public final List<Map<String, Map<String, Object>>> photoUrls;
    public final UserProfileStore repository;

    public GalleryUploadCallback(ObjectRef<String> previewUrl, IntRef uploadedCount,
                                 ObjectRef<String> dataUrl, List<Map<String, Object>> gallery,
                                 IntRef totalCount, List<Map<String, Map<String, Object>>> photoUrls,
                                 UserProfileStore repository) {
        super(1);
        this.previewUrl = previewUrl;
        this.uploadedCount = uploadedCount;
        this.dataUrl = dataUrl;
        this.gallery = gallery;
        this.totalCount = totalCount;
        this.photoUrls = photoUrls;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        // Overwrites the shared preview slot, so the latest resolved URL wins.
        previewUrl.element = uriString;
        uploadedCount.element++;
        // An empty data URL skips the gallery entry for this call.
        boolean hasData = dataUrl.element.length() > 0;
        if (hasData) {
            gallery.add(MapsKt.mapOf(
                    new Pair<>("preview", previewUrl.element),
                    new Pair<>("duration", 0),
                    new Pair<>("data", dataUrl.element),
                    new Pair<>("type", "image")));
        }
        // A photo counts as done once both of its uploads have finished
        if (uploadedCount.element == 2) {
            // Example: with the counter at 1, this call makes it 2 and totalCount goes from 0 to
            // 1. A later call making it 3 adds nothing.
            totalCount.element++;
        }
        // For one photo with totalCount starting at 0, the write happens on the call that lifts
        // totalCount to 1. With an empty photo list and totalCount at 0, the first call already
        // matches.
        if (totalCount.element == photoUrls.size()) {
            // Replaces the gallery field with the whole accumulated list and sets hasGallery,
            // rather than appending one entry.
            repository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(
                    new Pair<>("gallery", gallery),
                    new Pair<>("hasGallery", Boolean.TRUE)
            ));
        }
        return Unit.INSTANCE;
    }
}
