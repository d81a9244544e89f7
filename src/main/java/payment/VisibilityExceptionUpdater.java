package payment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.collections.MapsKt;
import com.google.firebase.firestore.DocumentReference;

/**
 * Records which visibility exceptions a respondent has on a hobby document.
 */
public final class VisibilityExceptionUpdater extends Lambda implements Function1 {
    public final List<String> $currentVisibilityExceptions;
    public final DocumentReference $hobbyDocument;
    public final String $respondentId;

    public VisibilityExceptionUpdater(String str, List<String> list, DocumentReference documentReference) {
        super(1);
        this.$respondentId = str;
        this.$currentVisibilityExceptions = list;
        this.$hobbyDocument = documentReference;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot document = (DocumentSnapshot) obj;
        Object exceptMap = document.get("visibilityExceptMap");
        Map<String, Object> map = null;
        // Only a mutable map is reused; a missing field or any other type starts a new map.
        if (TypeIntrinsics.isMutableMap(exceptMap)) {
            map = (Map) exceptMap;
        }
        if (map == null) {
            // The new map holds only this respondent's entry, so other entries in a non-mutable
            // stored value are lost.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(this.$respondentId, this.$currentVisibilityExceptions);
            this.$hobbyDocument.update(MapsKt.mapOf(new Pair("visibilityExceptMap", linkedHashMap)));
        } else {
            // Replaces any list this respondent already had rather than merging with it.
            map.put(this.$respondentId, this.$currentVisibilityExceptions);
            this.$hobbyDocument.update(MapsKt.mapOf(new Pair("visibilityExceptMap", map)));
        }
        return Unit.INSTANCE;
    }
}
