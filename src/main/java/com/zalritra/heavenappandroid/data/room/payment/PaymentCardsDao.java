package com.zalritra.heavenappandroid.data.room.payment;

/** Access to the PaymentCardEntity table; CardsRepository holds it (no query of it is called yet). */
public interface PaymentCardsDao {
}
