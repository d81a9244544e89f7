/*
 * Reads every history row into a list for the Flow from HistoryDaoImpl.getAll, turning stored type
 * names back into type codes. Room may call it again each time the table changes, so it keeps its
 * query across calls and releases it only at finalization.
 */
package app.history.room;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class HistoryQueryCallable implements Callable<List<? extends HistoryEntity>> {
    public HistoryQueryCallable(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = historyDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<? extends HistoryEntity> call() {
        int i;
        Cursor query = DBUtil.query(this.daoImpl.database, this.statement, false, null);
        try {
            // Column positions are looked up by name once per call; a missing column throws before
            // any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            // Sized to the row count, so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndexOrThrow);
                HistoryDaoImpl historyDaoImpl = this.daoImpl;
                String string2 = query.getString(columnIndexOrThrow2);
                historyDaoImpl.getClass();
                // Reverses the insert adapter's names: NULL gives 0, PERSON gives 1, PLACE gives 2
                // and EVENT gives 3, and any other text aborts the whole read.
                if (string2 == null) {
                    i = 0;
                } else if (string2.equals("PERSON")) {
                    i = 1;
                } else if (string2.equals("PLACE")) {
                    i = 2;
                } else if (string2.equals("EVENT")) {
                    i = 3;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string2);
                }
                arrayList.add(new HistoryEntity(i2, i, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a row fails to convert.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    public final HistoryDaoImpl daoImpl;

    public final RoomSQLiteQuery statement;
}
