/*
 * Reads the hobbies array from a Firestore document into HobbyEntity objects and sets the
 * resulting list on the main view model's hobbiesLiveData. Each array element is read as a map
 * with category, id and name keys. A missing or mistyped category becomes 0, and a missing or
 * mistyped id or name becomes "".
 */
package app.social;

import app.model2.HobbyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HobbiesMapper extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public HobbiesMapper(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // A new list is built on each call, so each document replaces the previous value instead
        // of adding to it.
        ArrayList<HobbyEntity> arrayList = new ArrayList<>();
        Object hobbies = documentSnapshot.get("hobbies");
        // A missing or non-list field falls back to CollectionsKt.emptyList() instead of null, so the loop needs no
        // null check.
        Iterable<Map> iterable = hobbies instanceof List ? (List<Map>) hobbies : null;
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        // Elements are cast to Map without a check, so a non-map entry in the array throws
        // ClassCastException here.
        for (Map map : iterable) {
            Object obj2 = map.get("category");
            Number number = obj2 instanceof Number ? (Number) obj2 : null;
            if (number == null) {
                number = 0;
            }
            Object obj3 = map.get("id");
            String str = obj3 instanceof String ? (String) obj3 : null;
            if (str == null) {
                str = "";
            }
            Object obj4 = map.get("name");
            String str2 = obj4 instanceof String ? (String) obj4 : null;
            if (str2 == null) {
                str2 = "";
            }
            arrayList.add(new HobbyEntity(number.intValue(), str, str2));
        }
        // An empty or missing array still sets an empty list, not null.
        this.viewModel.hobbiesLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
