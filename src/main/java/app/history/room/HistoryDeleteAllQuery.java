/*
 * Reusable Room statement that deletes every history row; HistoryDaoImpl acquires it for each
 * delete-all and releases it afterwards.
 */
package app.history.room;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteAllQuery extends SharedSQLiteStatement {
    public HistoryDeleteAllQuery(HistoryDatabase historyDatabase) {
        super(historyDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM HistoryRoomEntity";
    }
}
