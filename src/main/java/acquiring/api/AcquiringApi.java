/*
 * Sends acquiring API requests over HTTP and turns the replies into typed response objects, using
 * one OkHttp client and one Gson converter shared by every call on an instance. performRequest
 * builds the HTTP request through buildHttpRequest and executes it synchronously on the calling
 * thread. It parses a 200 reply with the converter and hands the parsed response to
 * dispatchResult, which decides success and lets a ResponseHandler route it to onSuccess or
 * onFailure. Non-200 codes, I/O failures and JSON parse failures go straight to onFailure, and
 * only while the request is not disposed.
 */
package acquiring.api;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.tinkoff.acquiring.sdk.utils.serialization.CardStatusSerializer;
import ru.tinkoff.acquiring.sdk.utils.serialization.SerializableExclusionStrategy;
import ru.tinkoff.acquiring.sdk.utils.serialization.PaymentDetailsSerializer;
import ru.tinkoff.acquiring.sdk.utils.serialization.PaymentStatusSerializer;
import ru.tinkoff.acquiring.sdk.utils.serialization.TaxSerializer;
import ru.tinkoff.acquiring.sdk.utils.serialization.TaxationSerializer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import ru.tinkoff.acquiring.sdk.models.enums.CardStatus;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.models.enums.Tax;
import ru.tinkoff.acquiring.sdk.models.enums.Taxation;
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;

import app.errors.LoadException;
import app.errors.ResponseException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.acquiring.sdk.models.PaymentDetails;
import ru.tinkoff.acquiring.sdk.responses.AcquiringResponse;

public final class AcquiringApi {
    /**
     * Shared by every performRequest call on this instance; built once in the constructor with
     * 40-second read and connect timeouts.
     */
    public final OkHttpClient client;
    public final Gson converter;

    public static final class ClientFactory {
        /**
         * Builds the Gson that reads responses: HTML escaping off, transient and static fields
         * skipped, the exclusion strategy applied, and custom adapters registered for the card
         * status, response status, payment details, tax and taxation types, so those types bypass
         * Gson's default handling.
         */
        public static Gson createSerializer() {
            GsonBuilder builder = new GsonBuilder();
            // Keeps characters such as < > & = literal in written JSON instead of turning them
            // into unicode escapes.
            builder.disableHtmlEscaping();
            // field modifiers to exclude: transient (128) and static (8)
            int[] modifiers = {128, 8};
            builder.excludeFieldsWithModifiers(modifiers);

            ExclusionStrategy[] strategies = {new SerializableExclusionStrategy()};
            // The same strategy applies to both serialization and deserialization.
            builder.setExclusionStrategies(strategies);

            builder.registerTypeAdapter(CardStatus.class, new CardStatusSerializer());
            builder.registerTypeAdapter(ResponseStatus.class, new PaymentStatusSerializer());
            builder.registerTypeAdapter(PaymentDetails.class, new PaymentDetailsSerializer());
            builder.registerTypeAdapter(Tax.class, new TaxSerializer());
            builder.registerTypeAdapter(Taxation.class, new TaxationSerializer());
            return builder.create();
        }
    }

    public AcquiringApi() {
        super();
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Both timeouts use this unit, so 40000L means 40 seconds each.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        b.readTimeout(40000L, unit);
        b.connectTimeout(40000L, unit);
        this.client = b.build();
        this.converter = ClientFactory.createSerializer();
    }

    /**
     * Success needs errorCode equal to "0" and the success flag set; success true with errorCode
     * "1" counts as failure, and so does a null errorCode, which areEqual compares without
     * throwing.
     */
    public static void dispatchResult(AcquiringResponse resp, final ResponseHandler handler) {
        boolean success = Intrinsics.areEqual(resp.errorCode, "0") && resp.success;
        handler.invoke(success);
    }

    /**
     * The URL is the base from ApiEndpoints.baseUrl, then "/", then the method name; for example,
     * method Init gives the v2 base plus "/Init". GET gets no body and POST gets the request body
     * with the request's content type. Any other method string sets no method, so the builder
     * keeps its GET default. A joined string that is not a valid URL throws MalformedURLException.
     */
    public static Request buildHttpRequest(AcquiringRequest req) throws MalformedURLException {
        final Request.Builder b = new Request.Builder();

        String methodStr = req.getApiMethod();
        // An empty name would otherwise produce a URL ending in a bare slash.
        boolean emptyOrNull = methodStr == null || methodStr.length() == 0;
        if (emptyOrNull) {
            throw new IllegalArgumentException("Cannot prepare URL for request api method is empty or null!");
        }

        StringBuilder sb = new StringBuilder(ApiEndpoints.baseUrl(methodStr)).append("/").append(methodStr);
        URL url = new URL(sb.toString());
        b.url(url);
        String method = req.getHttpRequestMethod();
        if (Intrinsics.areEqual(method, "GET")) {
            b.method("GET", null);
        } else {
            if (Intrinsics.areEqual(method, "POST")) {
                String body = req.getRequestBody();
                RequestBody requestBody = RequestBody.Companion.create(body, MediaType.get(req.getContentType()));
                b.method("POST", requestBody);
            }
        }

        // Only 3-D Secure v2 finish-authorize requests get the platform http.agent as User-Agent
        // and a JSON Accept header.
        if (req instanceof FinishAuthorizeRequest && ((FinishAuthorizeRequest) req).is3DsVersionV2()) {

            b.header("User-Agent", System.getProperty("http.agent"));
            b.header("Accept", "application/json");
        }

        // These are applied after the fixed headers, and header() replaces earlier values, so a
        // request header named User-Agent or Accept overrides the ones set above.
        Map<String, String> hdrs = req.getHeaders();

        for (Map.Entry<String, String> h : hdrs.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }

        return b.build();
    }


    /**
     * Blocks the calling thread for up to the client timeouts, then reports at most one outcome
     * through onSuccess or onFailure, and none once the request is disposed.
     */
    public final <R extends AcquiringResponse> void performRequest(AcquiringRequest<R> request, Class<R> responseClass, Function1<? super R, Unit> onSuccess, final Function1<? super Exception, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(responseClass, "responseClass");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // Declared outside the try so the JSON failure branch can put the raw reply text in its
        // message.
        String serverResponse = null;

        try {
            Request httpReq = buildHttpRequest(request);
            Response resp = this.client.newCall(httpReq).execute();

            int responseCode = resp.code();
            ResponseBody responseBody = resp.body();
            if (responseBody != null) {
                serverResponse = responseBody.string();
            }
            // from here next attempts to read the same will not be successful
            if (responseCode == 200) {
                // Parsed into the caller's concrete response class; a malformed body throws
                // JsonParseException, which is caught below and reported as a ResponseException
                // carrying the raw text.
                AcquiringResponse tmpResponse = (AcquiringResponse) converter.fromJson(serverResponse, responseClass);
                // The handler captures the request, both callbacks and the parsed response, so
                // dispatchResult only has to supply the success flag.
                ResponseHandler resultHandler = new ResponseHandler(request, onSuccess, tmpResponse, onFailure);
                dispatchResult(tmpResponse, resultHandler);
            } else {
                // Any code other than 200 is reported as a load failure without parsing the body,
                // including other 2xx codes such as 204.
                if (!request.isDisposed()) {
                    onFailure.invoke(new LoadException("Unable to performRequest request " + request.getApiMethod()));
                }
            }
        } catch (IOException i) {
            // Covers connection, timeout and body-read failures from execute() and string(), and
            // also the MalformedURLException from buildHttpRequest, which is an IOException.
            if (!request.isDisposed()) {
                onFailure.invoke(new LoadException("Unable to performRequest request " + request.getApiMethod(), i));
            }
        } catch (JsonParseException he) {
            if (!request.isDisposed()) {
                onFailure.invoke(new ResponseException("Invalid response. " + serverResponse, he));
            }
        }
    }
}
