/*
 * Holds one hobby as a category number, id and name, and copies each into a second field under
 * another name at construction.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class HobbyEntity {
    public final int category;
    public final String id;
    public final String name;
    // The same values under the names the hobby cards read them by.
    public final int colorType;
    public final String key, title;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HobbyEntity)) {
            return false;
        }
        HobbyEntity hobbyEntity = (HobbyEntity) obj;
        // Only the three primary fields are compared; the copies always equal them, since all six
        // are final and set together in the constructor.
        if (this.category != hobbyEntity.category || !Intrinsics.areEqual(this.id, hobbyEntity.id) || !Intrinsics.areEqual(this.name, hobbyEntity.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id and name must be non-null here, though equals accepts null in them.
        return (((Integer.hashCode(this.category) * 31) + this.id.hashCode()) * 31) + this.name.hashCode();
    }

    public final String toString() {
        return "HobbyEntity(category=" + this.category + ", id=" + this.id + ", name=" + this.name + ')';
    }

    public HobbyEntity(int category, String id, String name) {
        this.category = category;
        this.id = id;
        this.name = name;
        this.colorType = category;
        this.key = id;
        this.title = name;
    }
}
