/*
 * Room insertion adapter that writes a HistoryEntity into HistoryRoomEntity, storing the type code
 * as one of three names that HistoryQueryCallable reads back.
 */
package app.history.room;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;

import unnamed.StringBuilders;

import app.camera.TypeHash;

import values.ValueNames;

public final class HistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final HistoryDaoImpl daoImpl;

    public HistoryInsertAdapter(HistoryDaoImpl historyDaoImpl, HistoryDatabase historyDatabase) {
        super(historyDatabase);
        this.daoImpl = historyDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `HistoryRoomEntity` (`id`,`type`,`title`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSqliteStatement, Object obj) {
        HistoryEntity value = (HistoryEntity) obj;
        // Bind indexes are 1-based and follow the column order in c().
        // An id of 0 is a new row: NULL lets SQLite give it the next free id.
        if (value.historyId == 0) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, value.historyId);
        }
        int i = value.type;
        // Type 0 is stored as NULL; any other code is mapped through TypeHash.ordinal.
        if (i == 0) {
            supportSqliteStatement.bindNull(2);
        } else {
            this.daoImpl.getClass();
            int ordinal = TypeHash.ordinal(i);
            String str;
            // Ordinals 0, 1 and 2 map to PERSON, PLACE and EVENT, which the reader turns back into
            // type codes 1, 2 and 3. Any other ordinal throws during binding, before the statement
            // runs, so no row is written.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalArgumentException(StringBuilders.of("Can't convert enum to string, unknown enum value: ")
                                .append(ValueNames.typeName(i)).toString());
                    }
                    str = "EVENT";
                } else {
                    str = "PLACE";
                }
            } else {
                str = "PERSON";
            }
            supportSqliteStatement.bindString(2, str);
        }
        String str2 = value.title;
        // A null title is bound as NULL rather than passed to bindString.
        if (str2 == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, str2);
        }
    }
}
