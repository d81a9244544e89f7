// Part of the stand-in for the Firebase Firestore SDK (in-process document database): how field values
// are stored (ints as longs, floats as doubles, dates as Timestamps), merged, read by dotted path and
// ordered, as Firestore orders values of mixed types.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {}

    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
                || v instanceof Timestamp || v instanceof GeoPoint || v instanceof DocumentReference || v instanceof FieldValue)
            return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            return m;
        }
        if (v instanceof Object[]) v = Arrays.asList((Object[]) v);
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v) l.add(normalize(o));
            return l;
        }
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof android.net.Uri) return v.toString();   // download URLs are read back as text
        throw new IllegalArgumentException("Unsupported value type: " + v.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : (Map<String, Object>) normalize(m);
    }

    /** Writes data over base (a copy); keys are dotted field paths when dotted, nested maps merge when base is kept. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> applyFields(Map<String, Object> base, Map<String, Object> data, boolean dotted) {
        Map<String, Object> result = base == null ? new LinkedHashMap<>() : copy(base);
        boolean merge = base != null;
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String[] path = dotted ? e.getKey().split("\\.") : new String[]{e.getKey()};
            Map<String, Object> parent = result;
            for (int i = 0; i < path.length - 1; i++) {
                Object child = parent.get(path[i]);
                if (!(child instanceof Map)) parent.put(path[i], child = new LinkedHashMap<String, Object>());
                parent = (Map<String, Object>) child;
            }
            String key = path[path.length - 1];
            Object value = e.getValue();
            if (value instanceof Map)
                parent.put(key, applyFields(merge && !dotted && parent.get(key) instanceof Map
                        ? (Map<String, Object>) parent.get(key) : null, (Map<String, Object>) normalizeKeys((Map<?, ?>) value), false));
            else if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.DELETE)
                parent.remove(key);
            else if (value instanceof FieldValue)
                parent.put(key, ((FieldValue) value).transform(parent.get(key)));
            else
                parent.put(key, normalize(value));
        }
        return result;
    }

    static Map<String, Object> normalizeKeys(Map<?, ?> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) r.put(String.valueOf(e.getKey()), e.getValue());
        return r;
    }

    @SuppressWarnings("unchecked")
    static Object get(Map<String, Object> data, String dottedPath) {
        Object v = data;
        for (String part : dottedPath.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<String, Object>) v).get(part);
        }
        return normalize(v);
    }

    static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof GeoPoint) return 6;
        if (v instanceof List) return 7;
        return 8;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        a = normalize(a);
        b = normalize(b);
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0 || a == null) return r;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof DocumentReference) return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
        if (a instanceof List) {
            List<Object> x = (List<Object>) a, y = (List<Object>) b;
            for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                int c = compare(x.get(i), y.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(x.size(), y.size());
        }
        if (a instanceof Map) return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        return ((Comparable<Object>) a).compareTo(b);
    }
}
