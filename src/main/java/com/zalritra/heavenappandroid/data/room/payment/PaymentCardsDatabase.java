package com.zalritra.heavenappandroid.data.room.payment;

import androidx.room.RoomDatabase;

/** The saved payment cards database: one table, PaymentCardEntity. */
public abstract class PaymentCardsDatabase extends RoomDatabase {
    public abstract PaymentCardsDao paymentCardsDao();
}
