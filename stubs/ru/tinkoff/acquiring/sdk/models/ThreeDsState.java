// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.models;

/** A payment waiting for its 3-D Secure check. */
public final class ThreeDsState extends AsdkState {
    private final ThreeDsData data;

    public ThreeDsState(ThreeDsData data) {
        this.data = data;
    }

    public ThreeDsData getData() { return data; }
}
