package app.history.room;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;

import java.util.concurrent.Callable;

import ji.l_2;

import mh.v_2;

import qh.d_2;

import b2.f_2;

import x1.b_2;
import x1.s_2;
import x1.u_2;

import xh.i_2;

public final class HistoryDaoImpl implements HistoryDao {
    public final HistoryInsertAdapter insertAdapter;
    public final s_2 database;
    public final HistoryDeleteAllQuery deleteAllAdapter;

    public HistoryDaoImpl(HistoryDatabase historyDatabase) {
        this.database = historyDatabase;
        this.insertAdapter = new HistoryInsertAdapter(this, historyDatabase);
        this.deleteAllAdapter = new HistoryDeleteAllQuery(historyDatabase);
    }

    @Override
    public final Object deleteAll(d_2<? super v_2> continuation) {
        return c5.d_2.k(this.database, new Callable<v_2>() {
            @Override
            public final v_2 call() {
                // The statement is acquired first and always handed back through d() in finally,
                // even if E() throws.
                f_2 acquire = HistoryDaoImpl.this.deleteAllAdapter.a();
                // p() runs only after the work succeeds, while k() runs in finally. A throw
                // therefore skips p() but still reaches k().
                HistoryDaoImpl.this.database.c();
                try {
                    acquire.E();
                    HistoryDaoImpl.this.database.p();
                    return v_2.a;
                } finally {
                    HistoryDaoImpl.this.database.k();
                    HistoryDaoImpl.this.deleteAllAdapter.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final HistoryEntity historyEntity, d_2<? super v_2> continuation) {
        return c5.d_2.k(this.database, new Callable<v_2>() {
            @Override
            public final v_2 call() {
                // Uses the same c(), p() and k() ordering as deleteAll, with the insert bound
                // through HistoryInsertAdapter.e().
                HistoryDaoImpl.this.database.c();
                try {
                    HistoryDaoImpl.this.insertAdapter.f(historyEntity);
                    HistoryDaoImpl.this.database.p();
                    return v_2.a;
                } finally {
                    HistoryDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final l_2 getAll() {
        // Created with 0 bind arguments, because the query takes no parameters.
        final u_2 acquire = u_2.k(0, "SELECT * FROM HistoryRoomEntity");
        final s_2 db = this.database;
        final String[] tableNames = {"HistoryRoomEntity"};
        // The callable keeps acquire and releases it only in its finalize.
        final HistoryQueryCallable historyQueryCallable = new HistoryQueryCallable(this, acquire);
        i_2.f(db, "db");
        return new l_2(new b_2(false, db, tableNames, historyQueryCallable,  null));
    }
}
