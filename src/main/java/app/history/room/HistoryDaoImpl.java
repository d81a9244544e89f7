/*
 * Implements HistoryDao on a Room database. Inserts go through HistoryInsertAdapter, and
 * delete-all reuses one shared DELETE statement. getAll wraps a SELECT in a HistoryQueryCallable
 * that feeds an observable Flow. Both writes are suspending calls through CoroutinesRoom.execute,
 * each inside its own transaction.
 */
package app.history.room;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDaoImpl implements HistoryDao {
    public final HistoryInsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final HistoryDeleteAllQuery deleteAllAdapter;

    public HistoryDaoImpl(HistoryDatabase historyDatabase) {
        this.database = historyDatabase;
        this.insertAdapter = new HistoryInsertAdapter(this, historyDatabase);
        this.deleteAllAdapter = new HistoryDeleteAllQuery(historyDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag marks the call as transactional. The statement is acquired before the
        // transaction opens and, in finally, released only after endTransaction, so a failing
        // delete still rolls back and still returns the statement.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement acquire = HistoryDaoImpl.this.deleteAllAdapter.acquire();
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without setTransactionSuccessful, endTransaction would roll the delete back.
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.deleteAllAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final HistoryEntity historyEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter binds the entity and runs INSERT OR REPLACE. Any exception skips
                    // setTransactionSuccessful, so endTransaction rolls the insert back.
                    HistoryDaoImpl.this.insertAdapter.insert(historyEntity);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow getAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HistoryRoomEntity", 0);
        final RoomDatabase db = this.database;
        final String[] tableNames = {"HistoryRoomEntity"};
        final HistoryQueryCallable historyQueryCallable = new HistoryQueryCallable(this, acquire);
        Intrinsics.checkNotNullParameter(db, "db");
        // Listing HistoryRoomEntity makes Room rerun the callable and emit a fresh list whenever
        // that table changes. The false flag means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(db, false, tableNames, historyQueryCallable);
    }
}
