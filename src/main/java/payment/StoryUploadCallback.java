package payment;

import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.model2.UserProfile;
import app.ui2.MapFragment;

/**
 * Runs when a video upload yields its download Uri. It adds a video gallery entry, writes the
 * gallery once all media are counted, and posts a story on every call.
 */
public final class StoryUploadCallback extends xh.k_2 implements wh.l_2 {
    public final xh.u_2<String> downloadUrl;

    public final xh.s_2 counterRef;

    public final xh.u_2<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final Object durationSource;

    public final xh.s_2 expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public final UserProfileStore galleryRepository;

    public StoryUploadCallback(xh.u_2<String> downloadUrl, xh.s_2 counterRef, xh.u_2<String> previewRef, List<Map<String, Object>> galleryItems, Object durationSource, xh.s_2 expectedCounter, List<Map<String, Map<String, Object>>> mediaList, UserProfileStore galleryRepository) {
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
        this.downloadUrl.a = uri.toString();
        ++this.counterRef.a;
        if (((CharSequence)this.previewRef.a).length() > 0) {

            mh.h_2[] arrayOfPair = new mh.h_2[4];
            arrayOfPair[0] = new mh.h_2("preview", this.previewRef.a);
            // The duration is the first value of durationSource's map. An empty map makes get(0)
            // throw, and with several values the map's iteration order decides which one is used.
            Collection collection = ((Map)this.durationSource).values();

            List durations = nh.p_2.I0(collection);

            Object duration = durations.get(0);
            xh.i_2.c(duration);

            arrayOfPair[1] = new mh.h_2("duration", duration);

            arrayOfPair[2] = new mh.h_2("data", this.downloadUrl.a);
            arrayOfPair[3] = new mh.h_2("type", "video");
            this.galleryItems.add(nh.a0_2.F(arrayOfPair));
        }


        // Only the second completion for this entry moves expectedCounter, so each media entry
        // counts once toward mediaList.size().
        if (this.counterRef.a == 2) {
            ++this.expectedCounter.a;
        }

        // once every media entry is counted, the gallery is written to the user document
        if (this.expectedCounter.a == this.mediaList.size()) {
            androidx.activity.l_2.a(this.galleryRepository.firestore.a("users")).h(nh.a0_2.F(new mh.h_2[]{new mh.h_2("gallery", this.galleryItems), new mh.h_2("hasGallery", Boolean.TRUE)}));
        }


        // With no current user, or no user name, creatorName stays as set above.
        UserProfile currentUser = MapFragment.currentUser;

        String creatorName = "";
        if (currentUser != null && currentUser.userName != null) {
            creatorName = currentUser.userName;
        }

        // Unlike the gallery write, storyTime and the new story are written on every call, even
        // when no gallery entry was added.
        androidx.activity.l_2.a(this.galleryRepository.firestore.a("users")).h(bd.c_2.q(new mh.h_2("storyTime", na.l_2.l())));
        // The story stores the Uri object itself under "data", while the gallery entry uses its
        // string form.
        androidx.activity.l_2.a(this.galleryRepository.firestore.a("stories")).f(nh.a0_2.F(new mh.h_2[]{new mh.h_2("category", "video"), new mh.h_2("creatorName", creatorName), new mh.h_2("creatorUid", androidx.activity.l_2.b()), new mh.h_2("data", uri), new mh.h_2("time", na.l_2.l()), new mh.h_2("uid", androidx.activity.l_2.b()), new mh.h_2("views", 0)}));
        return mh.v_2.a;
    }
}
