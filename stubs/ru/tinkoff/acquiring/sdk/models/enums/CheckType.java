// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models.enums;

/** How a card is checked when it is bound. */
public enum CheckType { NO, HOLD, THREE_DS, THREE_DS_HOLD }
