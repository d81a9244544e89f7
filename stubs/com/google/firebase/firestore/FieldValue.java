// Part of the stand-in for the Firebase Firestore SDK (in-process document database): the sentinel values
// of a write (delete a field, server time, array union/remove, increment), applied when the write commits.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue {
    static final int DELETE = 0, TIMESTAMP = 1, UNION = 2, REMOVE = 3, INCREMENT = 4;
    final int kind;
    final List<Object> elements;
    final Number amount;

    private FieldValue(int kind, Object[] elements, Number amount) {
        this.kind = kind;
        this.elements = elements == null ? null : new ArrayList<>(Arrays.asList(elements));
        this.amount = amount;
    }

    public static FieldValue delete() { return new FieldValue(DELETE, null, null); }

    public static FieldValue serverTimestamp() { return new FieldValue(TIMESTAMP, null, null); }

    public static FieldValue arrayUnion(Object... elements) { return new FieldValue(UNION, elements, null); }

    public static FieldValue arrayRemove(Object... elements) { return new FieldValue(REMOVE, elements, null); }

    public static FieldValue increment(long l) { return new FieldValue(INCREMENT, null, l); }

    public static FieldValue increment(double d) { return new FieldValue(INCREMENT, null, d); }

    @SuppressWarnings("unchecked")
    Object transform(Object current) {
        switch (kind) {
            case TIMESTAMP:
                return Timestamp.now();
            case INCREMENT:
                if (!(current instanceof Number)) return amount;
                if (current instanceof Long && amount instanceof Long) return (Long) current + (Long) amount;
                return ((Number) current).doubleValue() + amount.doubleValue();
            default:
                List<Object> list = current instanceof List ? new ArrayList<>((List<Object>) current) : new ArrayList<>();
                for (Object e : elements) {
                    Object v = Values.normalize(e);
                    if (kind == REMOVE) list.removeIf(x -> Values.compare(x, v) == 0);
                    else if (list.stream().noneMatch(x -> Values.compare(x, v) == 0)) list.add(v);
                }
                return list;
        }
    }
}
