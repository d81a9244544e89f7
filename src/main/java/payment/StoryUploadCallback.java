/*
 * Handles the download URL of an uploaded video. It adds a video entry to the shared gallery list,
 * advances the shared counters, and writes the gallery to the user document once every media entry
 * is counted. It then records a story for the signed-in user. The gallery steps match the image
 * callback, except that the duration is the first value of durationSource. The two story writes
 * run on every call, whatever the counters say.
 */
package payment;

import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.firebase.Timestamp;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.auth.FirebaseAuth;

public final class StoryUploadCallback extends Lambda implements Function1 {
    public final ObjectRef<String> downloadUrl;

    public final IntRef counterRef;

    public final ObjectRef<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final Object durationSource;

    public final IntRef expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public final UserProfileStore galleryRepository;

    public StoryUploadCallback(ObjectRef<String> downloadUrl, IntRef counterRef, ObjectRef<String> previewRef, List<Map<String, Object>> galleryItems, Object durationSource, IntRef expectedCounter, List<Map<String, Map<String, Object>>> mediaList, UserProfileStore galleryRepository) {
        super(1);
        this.downloadUrl = downloadUrl;
        this.counterRef = counterRef;
        this.previewRef = previewRef;
        this.galleryItems = galleryItems;
        this.durationSource = durationSource;
        this.expectedCounter = expectedCounter;
        this.mediaList = mediaList;
        this.galleryRepository = galleryRepository;
    }

    @Override
    public final Object invoke(Object object) {
        Uri uri = (Uri)object;
        // The gallery item gets this string, while the story document below receives the Uri
        // object itself.
        this.downloadUrl.element = uri.toString();
        ++this.counterRef.element;
        if (((CharSequence)this.previewRef.element).length() > 0) {

            Pair[] arrayOfPair = new Pair[4];
            arrayOfPair[0] = new Pair("preview", this.previewRef.element);
            // durationSource must be a Map, and its first value in iteration order is the
            // duration; an empty map throws at get(0), and a null first value fails the null
            // check.
            Collection collection = ((Map)this.durationSource).values();

            List durations = CollectionsKt.toList(collection);

            Object duration = durations.get(0);
            Intrinsics.checkNotNull(duration);

            arrayOfPair[1] = new Pair("duration", duration);

            arrayOfPair[2] = new Pair("data", this.downloadUrl.element);
            arrayOfPair[3] = new Pair("type", "video");
            this.galleryItems.add(MapsKt.mapOf(arrayOfPair));
        }


        // Only the call that brings counterRef to exactly 2 advances expectedCounter; a later
        // value of 3 leaves it alone.
        if (this.counterRef.element == 2) {
            ++this.expectedCounter.element;
        }

        // once every media entry is counted, the gallery is written to the user document
        if (this.expectedCounter.element == this.mediaList.size()) {
            this.galleryRepository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair[]{new Pair("gallery", this.galleryItems), new Pair("hasGallery", Boolean.TRUE)}));
        }


        // The creator name falls back to an empty string when there is no current user or the user
        // has no userName.
        UserProfile currentUser = MapFragment.currentUser;

        String creatorName = "";
        if (currentUser != null && currentUser.userName != null) {
            creatorName = currentUser.userName;
        }

        // Stamps storyTime on the user's document with the client time of this call.
        this.galleryRepository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair("storyTime", Timestamp.now())));
        // set replaces the whole stories document keyed by the uid, so each user has one story
        // document and every new video resets views to 0.
        this.galleryRepository.firestore.collection("stories").document(FirebaseAuth.getInstance().getUid()).set(MapsKt.mapOf(new Pair[]{new Pair("category", "video"), new Pair("creatorName", creatorName), new Pair("creatorUid", FirebaseAuth.getInstance().getUid()), new Pair("data", uri), new Pair("time", Timestamp.now()), new Pair("uid", FirebaseAuth.getInstance().getUid()), new Pair("views", 0)}));
        return Unit.INSTANCE;
    }
}
