// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import java.util.Map;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.responses.InitResponse;

public final class InitRequest extends AcquiringRequest<InitResponse> {
    public InitRequest() {
        super("Init");
    }

    private String orderId;
    private long amount;
    private Receipt receipt;
    private Map<String, String> data;
    private boolean recurrent;

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getOrderId() { return orderId; }

    public void setAmount(long amount) { this.amount = amount; }

    public long getAmount() { return amount; }

    public void setReceipt(Receipt receipt) { this.receipt = receipt; }

    public void setData(Map<String, String> data) { this.data = data; }

    public Map<String, String> getData() { return data; }

    public void setRecurrent(boolean recurrent) { this.recurrent = recurrent; }

    /** An init names its amount (in kopecks) when it is declined. */
    @Override
    public String toString() { return "Init of " + amount; }
}
