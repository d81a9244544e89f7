// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

import java.io.Serializable;
import ru.tinkoff.acquiring.sdk.models.enums.Taxation;

/** Fiscal receipt sent with an order. */
public final class Receipt implements Serializable {
    public String email;
    public String phone;
    public Taxation taxation;
}
