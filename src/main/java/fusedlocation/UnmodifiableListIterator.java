/*
 * Base list iterator that refuses every change. add and set throw UnsupportedOperationException
 * directly, and remove throws it through rejectMutation, so subclasses supply only the navigation
 * methods.
 */
package fusedlocation;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void rejectMutation() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        rejectMutation();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
