package com.zalritra.heavenappandroid.data.room.payment;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** Room's implementation of PaymentCardsDatabase (what Room's annotation processor writes), found by Room.databaseBuilder. */
public final class PaymentCardsDatabase_Impl extends PaymentCardsDatabase {
    private volatile PaymentCardsDao paymentCardsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentCardEntity` (`imageResId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `paymentSystemType` TEXT NOT NULL, `title` TEXT NOT NULL, `cardDate` TEXT, PRIMARY KEY(`cardId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `PaymentCardEntity`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "payment-cards-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "PaymentCardEntity");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `PaymentCardEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(PaymentCardsDao.class, Collections.emptyList());
    }

    @Override
    public PaymentCardsDao paymentCardsDao() {
        if (paymentCardsDao == null) {
            synchronized (this) {
                if (paymentCardsDao == null) {
                    paymentCardsDao = new PaymentCardsDao_Impl(this);
                }
            }
        }
        return paymentCardsDao;
    }
}
