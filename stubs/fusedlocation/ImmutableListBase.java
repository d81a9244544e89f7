// Stand-in for an internal type of play-services-location (its shaded copy of an immutable list,
// served only under an obfuscated name): what the copies in src/main/java/fusedlocation call.
package fusedlocation;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractList implements ImmutableCollectionBase, RandomAccess {
    public static final IndexedIterator EMPTY_ITERATOR = new IndexedIterator(0, 0) {
        @Override
        protected Object get(int index) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract void copyInto(Object[] target);

    public abstract int getLength();

    public abstract int getOffset();

    /** True when the list is a view on part of a larger array. */
    public abstract boolean isPartial();

    public abstract Object[] getInternalArray();

    @Override
    public ImmutableListBase asList() {
        return this;
    }

    @Override
    public Object[] toArray() {
        Object[] out = new Object[size()];
        copyInto(out);
        return out;
    }
}
