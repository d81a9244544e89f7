/*
 * List of items with a count and a locked flag, compared by its items and flag.
 */
package app.state;

public final class ItemList {

    public final java.util.ArrayList items;
    public final int count;
    public final boolean locked;

    public ItemList(int count, java.util.ArrayList source) {
        // The source is copied, so later changes to it do not reach this list.
        this.items = new java.util.ArrayList(source);
        this.count = count;
        // This constructor always leaves locked false.
        this.locked = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) return false;
        ItemList that = (ItemList) other;
        // count takes no part in equality, so lists with the same items and different counts are
        // equal; hashCode follows the same fields.
        return items.equals(that.items) && locked == that.locked;
    }

    @Override
    public final int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(locked).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
