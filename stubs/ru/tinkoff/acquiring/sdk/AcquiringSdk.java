// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest;
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest;
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;
import ru.tinkoff.acquiring.sdk.requests.GetCardListRequest;
import ru.tinkoff.acquiring.sdk.requests.InitRequest;

/** Builds requests bound to one terminal; the requests themselves are declined (see AcquiringRequest). */
public class AcquiringSdk {
    private final String terminalKey;
    private final String publicKey;

    public AcquiringSdk(String terminalKey, String publicKey) {
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    public String getTerminalKey() { return terminalKey; }

    public String getPublicKey() { return publicKey; }

    private <R extends AcquiringRequest<?>> R prepare(R request, Function1<? super R, Unit> block) {
        request.setTerminalKey(terminalKey);
        request.setPublicKey(publicKey);
        block.invoke(request);
        return request;
    }

    public InitRequest init(Function1<? super InitRequest, Unit> block) { return prepare(new InitRequest(), block); }

    public FinishAuthorizeRequest finishAuthorize(Function1<? super FinishAuthorizeRequest, Unit> block) { return prepare(new FinishAuthorizeRequest(), block); }

    public Check3dsVersionRequest check3DsVersion(Function1<? super Check3dsVersionRequest, Unit> block) { return prepare(new Check3dsVersionRequest(), block); }

    public AddCardRequest addCard(Function1<? super AddCardRequest, Unit> block) { return prepare(new AddCardRequest(), block); }

    public AttachCardRequest attachCard(Function1<? super AttachCardRequest, Unit> block) { return prepare(new AttachCardRequest(), block); }

    public GetCardListRequest getCardList(Function1<? super GetCardListRequest, Unit> block) { return prepare(new GetCardListRequest(), block); }
}
