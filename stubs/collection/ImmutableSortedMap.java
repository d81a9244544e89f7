package collection;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

/*
 * Stand-in for the Firebase sorted map that the Firestore client's views use: an immutable map,
 * sorted by key, whose insert returns a new map.
 */
public final class ImmutableSortedMap<K, V> {
    private final TreeMap<K, V> entries;

    public ImmutableSortedMap() {
        this(new TreeMap<>());
    }

    private ImmutableSortedMap(TreeMap<K, V> entries) {
        this.entries = entries;
    }

    public ImmutableSortedMap<K, V> insert(K key, V value) {
        TreeMap<K, V> copy = new TreeMap<>(entries);
        copy.put(key, value);
        return new ImmutableSortedMap<>(copy);
    }

    public V get(K key) {
        return entries.get(key);
    }

    public Set<K> keys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Builds maps; app.camera2.LibraryInfoParser names its key-translator type. */
    public static final class Builder {
        /** Turns a source key into a map key. */
        public interface KeyTranslator {
        }
    }
}
