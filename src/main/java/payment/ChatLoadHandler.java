package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mh.Unit;
import wh.Function1;
import xh.IntRef;
import xh.Lambda;
import xh.ObjectRef;

/**
 * Callback for one chat's gallery load. The ObjectRef and IntRef holders and both lists are shared
 * with the later callbacks. Every step of the same load therefore reads and updates the same
 * counters and results.
 */
public final class ChatLoadHandler extends Lambda implements Function1 {
    public final String $chatId;
    public final com.google.firebase.firestore.a_2 $chatQuery;
    public final IntRef $messageCounter;
    public final List<Map<String, Map<String, Object>>> $msgGalleryList;
    public final List<Map<String, Object>> $resultList;
    public final IntRef $textCounter;
    public final ObjectRef<String> $textRef;
    public final ObjectRef<String> $titleRef;
    public final EventMediaUploader this$0;

    public ChatLoadHandler(EventMediaUploader eventMediaUploader, String str, ObjectRef<String> u2, IntRef intRef, ObjectRef<String> u22, ArrayList<Map<String, Object>> list, IntRef intRef2, ArrayList<Map<String, Map<String, Object>>> list2, com.google.firebase.firestore.a_2 a2) {
        super(1);
        this.this$0 = eventMediaUploader;
        this.$chatId = str;
        this.$titleRef = u2;
        this.$messageCounter = intRef;
        this.$textRef = u22;
        this.$resultList = list;
        this.$textCounter = intRef2;
        this.$msgGalleryList = list2;
        this.$chatQuery = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        tc.t_2.b_2 it = (tc.t_2.b_2) obj;
        // The storage task is keyed by chatId and taken from the uploader's storage field. The
        // argument it is not read.
        x8.c0 urlTask = this.this$0.storage.b(this.$chatId).c();
        GalleryUploadFinish galleryUploadFinish = new GalleryUploadFinish(this.$titleRef, this.$messageCounter, this.$textRef, this.$resultList, this.$textCounter, this.$msgGalleryList, this.$chatQuery);
        urlTask.h(new IndexedConsumer(2, galleryUploadFinish));
        return Unit.INSTANCE;
    }
}
