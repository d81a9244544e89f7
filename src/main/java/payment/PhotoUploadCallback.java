/*
 * Records one uploaded photo once its download URL is known, and writes the gallery to the user
 * document when all items are counted. It shares its Ref counters, gallery list and item list with
 * the other callbacks of the same upload, so each call moves the common progress.
 */
package payment;

import android.net.Uri;
import kotlin.collections.MapsKt;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.DocumentReference;

public final class PhotoUploadCallback extends Lambda implements Function1 {
    public final /* synthetic */ Ref.ObjectRef<String> $left;
    public final /* synthetic */ Ref.IntRef $leftRight;
    public final /* synthetic */ Ref.ObjectRef<String> $preview;
    public final /* synthetic */ List<Map<String, Object>> $galleryData;
    public final /* synthetic */ Ref.IntRef $top;
    public final /* synthetic */ List<Map<String, Map<String, Object>>> $photoList;
    public final /* synthetic */ DocumentReference $userDoc;

    public PhotoUploadCallback(Ref.ObjectRef<String> left, Ref.IntRef leftRight, Ref.ObjectRef<String> preview, List<Map<String, Object>> galleryData, Ref.IntRef top, List<Map<String, Map<String, Object>>> photoList, DocumentReference userDoc) {
        super(1);
        this.$left = left;
        this.$leftRight = leftRight;
        this.$preview = preview;
        this.$galleryData = galleryData;
        this.$top = top;
        this.$photoList = photoList;
        this.$userDoc = userDoc;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Ref.ObjectRef<String> objectRef = this.$left;
        String uriText = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriText, "uri.toString()");
        // The shared left value is replaced before the entry is built, so the entry sees this
        // upload's URL.
        objectRef.element = uriText;
        this.$leftRight.element++;
        if (this.$preview.element.length() > 0) {
            // Here the URL goes under preview and the stored preview value under data. An entry is
            // added only when that stored value is not empty.
            this.$galleryData.add(MapsKt.mapOf(new Pair("preview", this.$left.element), new Pair("duration", 0), new Pair("data", this.$preview.element), new Pair("type", "image")));
        }
        Ref.IntRef intRef = this.$leftRight;
        // The second URL for an item, taking leftRight from 1 to 2, marks that item finished by
        // raising top.
        if (intRef.element == 2) {
            this.$top.element++;
        }
        // Once top equals the number of items, say 2 of 2, the gallery field of the user document
        // is replaced with the collected list.
        if (this.$top.element == this.$photoList.size()) {
            this.$userDoc.update(MapsKt.mapOf(new Pair("gallery", this.$galleryData)));
        }
        return Unit.INSTANCE;
    }
}
