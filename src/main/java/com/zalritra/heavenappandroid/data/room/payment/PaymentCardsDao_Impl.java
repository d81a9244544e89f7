package com.zalritra.heavenappandroid.data.room.payment;

import androidx.room.RoomDatabase;

/** Room's implementation of PaymentCardsDao (what Room's annotation processor writes). */
public final class PaymentCardsDao_Impl implements PaymentCardsDao {
    private final RoomDatabase __db;

    public PaymentCardsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
