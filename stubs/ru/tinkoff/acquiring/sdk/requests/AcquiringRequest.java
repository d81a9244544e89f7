// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.requests;

import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.tinkoff.acquiring.sdk.exceptions.AcquiringSdkException;
import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse;

/** One API call of the acquiring service, named by its method ("Init", "AddCard"...). */
public abstract class AcquiringRequest<R extends AcquiringResponse> {
    private final transient String apiMethod;
    private String terminalKey;
    private transient String publicKey;
    private transient boolean disposed;

    protected AcquiringRequest(String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public String getApiMethod() { return apiMethod; }

    public String getTerminalKey() { return terminalKey; }

    public void setTerminalKey(String terminalKey) { this.terminalKey = terminalKey; }

    public String getPublicKey() { return publicKey; }

    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }

    public String getHttpRequestMethod() { return "POST"; }

    public String getContentType() { return "application/json"; }

    public Map<String, String> getHeaders() { return new HashMap<>(); }

    public String getRequestBody() { return new Gson().toJson(this); }

    public boolean isDisposed() { return disposed; }

    public void dispose() { disposed = true; }

    /** The request as a decline names it: its method. */
    @Override
    public String toString() { return apiMethod; }

    /** There is no payment service behind the stand-in: the request is declined through onFailure. */
    public void execute(Function1<? super R, Unit> onSuccess, Function1<? super Exception, Unit> onFailure) {
        if (!disposed) {
            onFailure.invoke(new AcquiringSdkException(new IllegalStateException(this + " declined: no payment service (stand-in)")));
        }
    }
}
