// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

import java.io.Serializable;

/** State an acquiring screen starts in. */
public class AsdkState implements Serializable {
}
