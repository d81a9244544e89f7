package app.history.room;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;

import x1.w_2;

public final class HistoryDeleteAllQuery extends w_2 {
    public HistoryDeleteAllQuery(HistoryDatabase historyDatabase) {
        super(historyDatabase);
    }

    @Override
    public final String c() {
        // Removes every row, since there is no WHERE clause.
        return "DELETE FROM HistoryRoomEntity";
    }
}
