/*
 * Value key made of two points and a group, comparable and hashable field by field, with null
 * allowed in any field.
 */
package app.state;

public final class FilterKey {

    public final app.finder.IntPoint first;
    public final app.finder.IntPoint second;
    public final app.finder.FinderGroup third;

    public FilterKey(app.finder.IntPoint first, app.finder.IntPoint second, app.finder.FinderGroup third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FilterKey)) return false;
        FilterKey that = (FilterKey) other;
        // Two nulls count as equal; a null against a non-null does not.
        if (first == null ? that.first != null : !first.equals(that.first)) return false;
        if (second == null ? that.second != null : !second.equals(that.second)) return false;
        return third == null ? that.third == null : third.equals(that.third);
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes with null as 0; swapping first and second gives the same hash,
        // though equals still tells the keys apart.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode())
                ^ (third == null ? 0 : third.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the group by its key field, e.g. "[ p1 , p2 : k ]".
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.key) + " ]";
    }
}
