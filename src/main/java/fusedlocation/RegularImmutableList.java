/*
 * Fixed-size list over the array passed in, of which only the first length slots count. The array
 * is stored rather than copied, so callers must not change it afterwards.
 */
package fusedlocation;

import com.google.common.base.Preconditions;

public final class RegularImmutableList extends ImmutableListBase {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final void copyInto(Object[] target) {
        // target needs room for length elements, or arraycopy throws.
        System.arraycopy(this.elements, 0, target, 0, this.length);
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0 to length-1 throw IndexOutOfBoundsException, and a null slot makes
        // getClass throw NullPointerException.
        Preconditions.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartial() {
        // Since the list is never partial, LocationRequestInternal's constructor keeps it without
        // recopying.
        return false;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
