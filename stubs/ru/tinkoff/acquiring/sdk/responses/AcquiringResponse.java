// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.responses;

/** Fields every answer of the acquiring API carries; success means errorCode "0" and the flag set. */
public class AcquiringResponse {
    public String errorCode;
    public boolean success;
    public String message;
    public String details;
}
