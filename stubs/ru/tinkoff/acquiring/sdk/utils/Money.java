// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.utils;

import java.io.Serializable;

/** An amount in kopecks. */
public final class Money implements Serializable {
    private final long coins;

    private Money(long coins) {
        this.coins = coins;
    }

    public static Money ofCoins(long coins) { return new Money(coins); }

    public long getCoins() { return coins; }
}
