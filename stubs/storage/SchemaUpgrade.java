package storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Firestore client's SQLite schema upgrader (internal there); only a merged
 * library case of app.actionbar.DispatchRunnable reaches it: just its database.
 */
public final class SchemaUpgrade {
    public final SQLiteDatabase db;

    public SchemaUpgrade(SQLiteDatabase db) {
        this.db = db;
    }
}
