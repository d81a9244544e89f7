package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs once an upload step finishes and ignores its own argument. It looks up the reference for
 * userId before handling the download Uri.
 */
public final class GalleryUploadCallback2 extends xh.k_2 implements wh.l_2 {
    public final UserProfileStore galleryRepository;

    public final String userId;

    public final xh.u_2<String> uriRef;

    public final xh.s_2 counterRef;

    public final xh.u_2<String> previewRef;

    public final List<Map<String, Object>> galleryItems;

    public final xh.s_2 expectedCounter;

    public final List<Map<String, Map<String, Object>>> mediaList;

    public GalleryUploadCallback2(UserProfileStore galleryRepository, String userId, xh.u_2 uriRef, xh.s_2 counterRef, xh.u_2 previewRef, ArrayList galleryItems, xh.s_2 expectedCounter, ArrayList mediaList) {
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
        // Every counter and list is passed through as the same object, so all callbacks of one
        // media entry update one shared state.
        this.galleryRepository.preferences.b(this.userId).c().h(new CallbackAdapter(6, new GalleryUriCallback(this.uriRef, this.counterRef, this.previewRef, this.galleryItems, this.expectedCounter, this.mediaList, this.galleryRepository)));
        return mh.v_2.a;
    }
}
