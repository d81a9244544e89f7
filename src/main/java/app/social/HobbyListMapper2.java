/*
 * Builds HobbyEntity objects from one document's hobby list and publishes them through
 * store.routes on the ProfileViewModel. The field "hobbies_" plus lang is tried first, then
 * "hobbies", and an empty list is used if neither holds a list. Every element must be a map, and
 * its category, id and name fall back to 0, "" and "".
 */
package app.social;

import app.model2.HobbyEntity;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HobbyListMapper2 extends Lambda implements Function1 {
    public final String lang;
    public final ProfileViewModel store;

    public HobbyListMapper2(ProfileViewModel store, String lang) {
        super(1);
        this.lang = lang;
        this.store = store;
    }

    @Override
    public final Object invoke(Object snap) {
        DocumentSnapshot it = (DocumentSnapshot) snap;
        ArrayList<HobbyEntity> arrayList = new ArrayList<>();
        // Prefer the localized hobby list, fall back to the default one
        Object b = it.get(StringBuilders.of("hobbies_").append(this.lang).toString());
        if (!(b instanceof List)) {
            b = null;
        }
        List list = (List) b;
        if (list == null) {
            Object b2 = it.get("hobbies");
            if (!(b2 instanceof List)) {
                b2 = null;
            }
            list = (List) b2;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        // An element that is not a Map makes the cast throw, and then nothing is published for
        // this document.
        for (Map map : (List<Map>) list) {
            Object obj = map.get("category");
            if (!(obj instanceof Number)) {
                obj = null;
            }
            Number number = (Number) obj;
            if (number == null) {
                number = 0;
            }
            // Long or Double categories are truncated by intValue; a missing category is 0.
            int intValue = number.intValue();
            Object obj2 = map.get("id");
            if (!(obj2 instanceof String)) {
                obj2 = null;
            }
            String str = (String) obj2;
            if (str == null) {
                str = "";
            }
            Object obj3 = map.get("name");
            if (!(obj3 instanceof String)) {
                obj3 = null;
            }
            String str2 = (String) obj3;
            if (str2 == null) {
                str2 = "";
            }
            arrayList.add(new HobbyEntity(intValue, str, str2));
        }
        // The result goes to routes, not hobbies, and replaces any earlier list.
        this.store.routes.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
