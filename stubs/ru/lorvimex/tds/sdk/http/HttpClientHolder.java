// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.http;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** The HTTP client the SDK talks to the ACS and downloads images with. */
public final class HttpClientHolder {
    public final OkHttpClient client;

    /** A client with the SDK's default timeout of 30 seconds. */
    public HttpClientHolder() {
        this(30);
    }

    public HttpClientHolder(int timeoutSeconds) {
        this.client = new OkHttpClient.Builder().connectTimeout(timeoutSeconds, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
    }
}
