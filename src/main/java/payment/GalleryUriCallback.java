package payment;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Runs when an image upload yields its download Uri. It adds an image entry to the shared gallery
 * list and writes the gallery once every media entry is counted.
 */
public final class GalleryUriCallback extends xh.k_2 implements wh.l_2 {
    public final xh.u_2<String> uriRef;

    public final xh.s_2 completedCounter;

    public final xh.u_2<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final xh.s_2 expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public final UserProfileStore galleryRepository;

    public GalleryUriCallback(xh.u_2<String> uriRef, xh.s_2 completedCounter, xh.u_2<String> previewRef, List<Map<String, Object>> galleryItems, xh.s_2 expectedCounter, List<Map<String, Map<String, Object>>> mediaList, UserProfileStore galleryRepository) {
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
        this.uriRef.a = uri.toString();
        ++this.completedCounter.a;
        // An entry is listed only when a preview link is already set. With an empty preview the
        // Uri is still stored, but nothing is added.
        if (((CharSequence)this.previewRef.a).length() > 0) {
            mh.h_2[] arrayOfPair = new mh.h_2[4];
            arrayOfPair[0] = new mh.h_2("preview", this.previewRef.a);
            // Image entries always carry a duration of 0.
            arrayOfPair[1] = new mh.h_2("duration", 0);
            arrayOfPair[2] = new mh.h_2("data", this.uriRef.a);
            arrayOfPair[3] = new mh.h_2("type", "image");
            this.galleryItems.add(nh.a0_2.F(arrayOfPair));
        }

        // completedCounter is shared by the callbacks of one media entry. Only the second
        // completion moves expectedCounter, so each entry counts once toward mediaList.size().
        if (this.completedCounter.a == 2) {
            ++this.expectedCounter.a;
        }

        // once every media entry is counted, the gallery is written to the user document
        if (this.expectedCounter.a == this.mediaList.size()) {
            androidx.activity.l_2.a(this.galleryRepository.firestore.a("users")).h(nh.a0_2.F(new mh.h_2[]{new mh.h_2("gallery", this.galleryItems), new mh.h_2("hasGallery", Boolean.TRUE)}));
        }

        return mh.v_2.a;
    }
}
