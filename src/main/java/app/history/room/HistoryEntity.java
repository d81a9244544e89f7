/*
 * Immutable history row holding an id, an integer type code and a title, compared by all three
 * fields.
 */
package app.history.room;

import unnamed.StringBuilders;

import app.camera.TypeHash;
import app.camera.ViewUtils;

import values.ValueNames;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntity {
    public final int historyId;

    public final String title;

    public final int type;

    public HistoryEntity(int historyId, int i, String str) {
        // A type of 0 is rejected, and Intrinsics throws if the title is null, so every instance
        // has a nonzero type and a title.
        if (i == 0) throw new NullPointerException("type");
        Intrinsics.checkNotNullParameter(str, "title");
        this.historyId = historyId;
        this.type = i;
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity historyEntity = (HistoryEntity) obj;
        if (this.historyId != historyEntity.historyId) {
            return false;
        }
        if (this.type != historyEntity.type) {
            return false;
        }
        return Intrinsics.areEqual(this.title, historyEntity.title);
    }

    public final int hashCode() {
        // Combines the fields as (id * 31 + TypeHash.ordinal(type)) * 31 + the title's hash. With
        // id 2 and an ordinal of 1 that is 1953 plus the title's hash, so equal entities hash
        // alike.
        int hashCode = Integer.hashCode(this.historyId) * 31;
        int ordinalOf = TypeHash.ordinal(this.type);
        return this.title.hashCode() + ((ordinalOf + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilders.of("HistoryRoomEntity(id=");
        sb.append(this.historyId);
        sb.append(", type=");
        sb.append(ValueNames.typeName(this.type));
        sb.append(", title=");
        return ViewUtils.appendChar(sb, this.title, ')');
    }
}
