/*
 * Appends each snapshot's id field to a list shared with the caller, one entry per call, in
 * callback order.
 */
package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdCollector extends Lambda implements Function1 {
    public final List<String> $ids;

    public IdCollector(ArrayList arrayList) {
        super(1);
        this.$ids = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = ((DocumentSnapshot) obj).get("id");
        String str = obj2 instanceof String ? (String) obj2 : null;
        // A missing or non-string id is added as an empty string, so the list size still equals
        // the number of calls.
        if (str == null) {
            str = "";
        }
        this.$ids.add(str);
        return Unit.INSTANCE;
    }
}
