/*
 * Converts the hobbies array of a Firestore document into HobbyEntity objects and replaces the
 * view model's routes LiveData with the resulting list. Each array element is expected to be a map
 * whose category, id and name become the entity's three fields.
 */
package app.social;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model2.HobbyEntity;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HobbiesCallback extends Lambda implements Function1 {
    public final MainViewModel2 viewModel;

    public HobbiesCallback(MainViewModel2 mainViewModel2) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.viewModel = mainViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        ArrayList<HobbyEntity> arrayList = new ArrayList<>();
        Object b10 = documentSnapshot.get("hobbies");
        Iterable hobbies;
        if (b10 instanceof List) {
            hobbies = (List) b10;
        } else {
            hobbies = null;
        }
        if (hobbies == null) {
            hobbies = EmptyList.INSTANCE;
        }
        for (Object item : hobbies) {
            // Elements are cast to Map without a check, so a non-map element throws
            // ClassCastException and nothing is published.
            Map map = (Map) item;
            Object obj2 = map.get("category");
            Number number = obj2 instanceof Number ? (Number) obj2 : null;
            if (number == null) {
                // A missing or non-numeric category becomes 0; a missing id or name becomes the
                // empty string.
                number = 0;
            }
            Object obj3 = map.get("id");
            String id = obj3 instanceof String ? (String) obj3 : null;
            if (id == null) {
                id = "";
            }
            Object obj4 = map.get("name");
            String name = obj4 instanceof String ? (String) obj4 : null;
            if (name == null) {
                name = "";
            }
            arrayList.add(new HobbyEntity(number.intValue(), id, name));
        }
        // A missing or empty hobbies field still publishes an empty list, clearing any earlier
        // routes.
        this.viewModel.routes.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
