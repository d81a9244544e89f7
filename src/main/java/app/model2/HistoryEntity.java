package app.model2;

import common.ValueNames;
import app.camera.TypeHash;
import xh.i_2;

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
        if (!i_2.a(this.title, historyEntity.title) || this.type != historyEntity.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title must be non-null. type goes through TypeHash.hash, while equals compares type as a
        // plain int, so that call must return the same value for the same int.
        return (this.title.hashCode() * 31) + TypeHash.hash(this.type);
    }

    public final String toString() {
        return "HistoryEntity(title=" + this.title + ", type=" + ValueNames.nameOf(this.type) + ')';
    }

    public HistoryEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
