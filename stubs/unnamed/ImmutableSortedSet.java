package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

/*
 * Stand-in for the Firebase sorted set that the Firestore client's local store uses: an immutable
 * set whose insert and remove return new sets.
 */
public final class ImmutableSortedSet<T extends Comparable<T>> implements Iterable<T> {
    private final TreeSet<T> items;

    public ImmutableSortedSet() {
        this(new TreeSet<>());
    }

    private ImmutableSortedSet(TreeSet<T> items) {
        this.items = items;
    }

    public ImmutableSortedSet<T> insert(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.add(item);
        return new ImmutableSortedSet<>(copy);
    }

    public ImmutableSortedSet<T> remove(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.remove(item);
        return new ImmutableSortedSet<>(copy);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }
}
