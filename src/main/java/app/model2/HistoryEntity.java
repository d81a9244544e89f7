package app.model2;

import values.ValueNames;
import app.camera.TypeHash;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntity {
    public final String title;
    public final int type;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity historyEntity = (HistoryEntity) obj;
        if (!Intrinsics.areEqual(this.title, historyEntity.title) || this.type != historyEntity.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title must be non-null. type goes through TypeHash.ordinal, while equals compares type as a
        // plain int, so that call must return the same value for the same int.
        return (this.title.hashCode() * 31) + TypeHash.ordinal(this.type);
    }

    public final String toString() {
        return "HistoryEntity(title=" + this.title + ", type=" + ValueNames.typeName(this.type) + ')';
    }

    public HistoryEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
