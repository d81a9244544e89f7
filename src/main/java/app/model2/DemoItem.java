/*
 * Holds an image resource id with a title and description, compared and hashed by all three
 * values.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class DemoItem {
    public final int imageResId;
    public final String title;
    public final String description;

    public DemoItem(int imageResId, String title, String description) {
        this.imageResId = imageResId;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DemoItem)) return false;
        DemoItem other = (DemoItem) obj;
        return imageResId == other.imageResId &&
               Intrinsics.areEqual(title, other.title) &&
               Intrinsics.areEqual(description, other.description);
    }

    @Override
    public final int hashCode() {
        // title and description must be non-null here, though equals tolerates null in them.
        // Example: id 5, title "a", description "b" gives (5 * 31 + 97) * 31 + 98 = 7910.
        int result = Integer.hashCode(imageResId);
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DemoItem(" +
               "imageResId=" + imageResId +
               ", title=" + title +
               ", description=" + description +
               ')';
    }
}
