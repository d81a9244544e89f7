package acquiring.api;

import bd.m_2;

import fj.MediaType;
import fj.OkHttpClient;
import fj.Request;
import fj.RequestBody;
import fj.Response;
import fj.ResponseBody;

import hm.CardStatusAdapter;
import hm.FieldExclusionStrategy;
import hm.PaymentDetailsAdapter;
import hm.ResponseStatusAdapter;
import hm.TaxAdapter;
import hm.TaxationAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mh.Unit;

import ru.tinkoff.acquiring.sdk.models.enums.CardStatus;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.models.enums.Tax;
import ru.tinkoff.acquiring.sdk.models.enums.Taxation;
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;

import app.errors.LoadException;
import app.errors.ResponseException;

import wh.Function1;

import xh.Intrinsics;

import xl.BaseResponse;
import xl.PaymentDetails;

import zc.i_2;
import zc.j_2;
import zc.r_2;

public final class AcquiringApi {
    public final OkHttpClient client;
    public final i_2 converter;

    public static final class ClientFactory {
        public static i_2 createSerializer() {
            j_2 builder = new j_2();
            // Clearing the mask first means only transient and static fields are excluded, not
            // whatever mask the builder started with.
            builder.i = false;
            // field modifiers to exclude: transient (128) and static (8)
            int[] modifiers = {128, 8};
            m_2 excluder = builder.a.clone();
            excluder.b = 0;

            for (int i = 0; i < 2; i++) {
                excluder.b = modifiers[i] | excluder.b;
            }

            builder.a = excluder;

            zc.a_2[] strategies = {new FieldExclusionStrategy()};

            for (int i = 0; i < 1; i++) {
                zc.a_2 strategy = strategies[i];
                m_2 current = builder.a;
                // The excluder is cloned and its strategy lists are copied before adding, so the
                // previous builder state is never changed. The same strategy applies to both
                // serialization and deserialization.
                m_2 copy = current.clone();
                ArrayList serializationStrategies = new ArrayList<>(current.d);
                copy.d = serializationStrategies;
                serializationStrategies.add(strategy);
                ArrayList deserializationStrategies = new ArrayList<>(current.e);
                copy.e = deserializationStrategies;
                deserializationStrategies.add(strategy);

                builder.a = copy;
            }

            // Custom adapters for these enum and model types override default conversion.
            builder.b(new CardStatusAdapter(), CardStatus.class);
            builder.b(new ResponseStatusAdapter(), ResponseStatus.class);
            builder.b(new PaymentDetailsAdapter(), PaymentDetails.class);
            builder.b(new TaxAdapter(), Tax.class);
            builder.b(new TaxationAdapter(), Taxation.class);
            return builder.a();
        }
    }

    public AcquiringApi() {
        super();
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Both timeouts set here are 40 000 ms, i.e. 40 seconds.
        b.x = gj.b_2.b(40000L, unit);
        b.a(40000L, unit);
        this.client = new OkHttpClient(b);
        this.converter = ClientFactory.createSerializer();
    }

    public static void dispatchResult(BaseResponse resp, final ResponseHandler handler) {
        // Success needs errorCode exactly "0" and the success flag. A null errorCode or a false
        // flag goes to the failure path.
        boolean success = Intrinsics.areEqual(resp.errorCode, "0") && resp.success;
        handler.invoke(success);
    }

    public static Request buildHttpRequest(AcquiringRequest req) throws MalformedURLException {
        final Request.Builder b = new Request.Builder();

        String methodStr = req.getApiMethod$core();
        // The URL is built from the method name, so a missing name cannot produce a usable
        // endpoint.
        boolean emptyOrNull = methodStr == null || methodStr.length() == 0;
        if (emptyOrNull) {
            throw new IllegalArgumentException("Cannot prepare URL for request api method is empty or null!");
        }

        // Example: "Submit3DSAuthorization" gives the rest base plus "/Submit3DSAuthorization";
        // any other name X gives the v2 base plus "/X".
        StringBuilder sb = new StringBuilder(ApiEndpoints.baseUrl(methodStr)).append("/").append(methodStr);
        URL url = new URL(sb.toString());
        b.url(url);
        // A value other than GET or POST sets no method here.
        String method = req.getHttpRequestMethod();
        if (Intrinsics.areEqual(method, "GET")) {
            b.method("GET", null);
        } else {
            if (Intrinsics.areEqual(method, "POST")) {
                String body = req.getRequestBody();
                RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.a(req.getContentType()));
                b.method("POST", requestBody);
            }
        }

        // These two headers are added only for 3DS v2 finish-authorize requests, before the
        // request's own headers.
        if (req instanceof FinishAuthorizeRequest && ((FinishAuthorizeRequest) req).is3DsVersionV2()) {

            b.b("User-Agent", System.getProperty("http.agent"));
            b.b("Accept", "application/json");
        }

        Map<String, String> hdrs = req.getHeaders$core();

        for (Map.Entry<String, String> h : hdrs.entrySet()) {
            b.b(h.getKey(), h.getValue());
        }

        return b.build();
    }


    public final <R extends BaseResponse> void performRequest(AcquiringRequest<R> request, Class<R> responseClass, Function1<? super R, Unit> onSuccess, final Function1<? super Exception, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(responseClass, "responseClass");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // Declared outside the try so the failure branch can include the raw body text in its
        // message.
        String serverResponse = null;

        try {
            Request httpReq = buildHttpRequest(request);
            Response resp = this.client.newCall(httpReq).execute();

            int responseCode = resp.code;
            ResponseBody responseBody = resp.body;
            if (responseBody != null) {
                serverResponse = responseBody.string();
            }
            // from here next attempts to read the same will not be successful
            if (responseCode == 200) {
                // Only status 200 is parsed. Any other status reports failure without reading the
                // body as a response.
                BaseResponse tmpResponse = (BaseResponse) converter.d(responseClass, serverResponse);
                ResponseHandler resultHandler = new ResponseHandler(request, onSuccess, tmpResponse, onFailure);
                dispatchResult(tmpResponse, resultHandler);
            } else {
                // Disposed requests get no callback on any path.
                if (!request.isDisposed()) {
                    onFailure.invoke(new LoadException("Unable to performRequest request " + request.getApiMethod$core()));
                }
            }
        } catch (IOException i) {
            if (!request.isDisposed()) {
                onFailure.invoke(new LoadException("Unable to performRequest request " + request.getApiMethod$core(), i));
            }
        } catch (r_2 he) {
            if (!request.isDisposed()) {
                onFailure.invoke(new ResponseException("Invalid response. " + serverResponse, he));
            }
        }
    }
}
