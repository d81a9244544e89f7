// Part of the stand-in for the Firebase Firestore SDK (in-process document database): a query over the
// documents of one collection; filters, ordering and limits really apply, and its listeners fire on every
// change of the result.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Comparator<Map<String, Object>>> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters,
                  List<Comparator<Map<String, Object>>> orders, long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query where(String field, Predicate<Object> test) {
        List<Predicate<Map<String, Object>>> f = new ArrayList<>(filters);
        f.add(data -> test.test(Values.get(data, field)));
        return new Query(firestore, path, f, orders, limit, startAfter);
    }

    private Query compared(String field, Object value, Predicate<Integer> sign) {
        return where(field, v -> v != null && Values.rank(v) == Values.rank(Values.normalize(value)) && sign.test(Values.compare(v, value)));
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, v -> Values.compare(v, value) == 0 && (v != null || value == null));
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, v -> v instanceof List && ((List<?>) v).stream().anyMatch(x -> Values.compare(x, value) == 0));
    }

    public Query whereIn(String field, List<?> values) {
        return where(field, v -> v != null && values.stream().anyMatch(x -> Values.compare(v, x) == 0));
    }

    public Query whereLessThan(FieldPath field, Object value) { return compared(field.dotted, value, c -> c < 0); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<Comparator<Map<String, Object>>> o = new ArrayList<>(orders);
        Comparator<Map<String, Object>> c = (a, b) -> Values.compare(Values.get(a, field), Values.get(b, field));
        o.add(direction == Direction.DESCENDING ? c.reversed() : c);
        // documents without the ordered field are left out, as Firestore does
        return new Query(firestore, path, filters, o, limit, startAfter).where(field, v -> v != null);
    }

    public Query limit(long limit) { return new Query(firestore, path, filters, orders, limit, startAfter); }

    public Query startAfter(DocumentSnapshot snapshot) { return new Query(firestore, path, filters, orders, limit, snapshot); }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.done(snapshot(null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return new ListenerRegistrationImpl<>(firestore, last -> snapshot((QuerySnapshot) last), listener);
    }

    QuerySnapshot snapshot(QuerySnapshot previous) {
        synchronized (firestore) {
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            String prefix = path + "/";
            for (Map.Entry<String, Map<String, Object>> e : firestore.docs.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
                if (e.getKey().indexOf('/', prefix.length()) >= 0) continue;
                if (filters.stream().allMatch(f -> f.test(e.getValue())))
                    docs.add(new QueryDocumentSnapshot(firestore, e.getKey(), Values.copy(e.getValue())));
            }
            Comparator<DocumentSnapshot> order = (a, b) -> 0;
            for (Comparator<Map<String, Object>> c : orders) order = order.thenComparing(s -> s.data, c);
            order = order.thenComparing(DocumentSnapshot::getId);
            docs.sort(order);
            if (startAfter != null) {
                int i = 0;
                while (i < docs.size() && order.compare(docs.get(i), startAfter) <= 0) i++;
                docs = docs.subList(i, docs.size());
            }
            if (limit >= 0 && docs.size() > limit) docs = docs.subList(0, (int) limit);
            return new QuerySnapshot(this, new ArrayList<>(docs), previous);
        }
    }
}
