// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.web;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the HTML challenge inside the web view: a page that navigates to "https://emv3ds/challenge"
 * is the form being submitted, and its query is handed to the listener as the challenge data.
 */
public class SdkWebViewClient extends WebViewClient {
    /** Receives the data of a submitted challenge form. */
    public interface Listener {
        void onSubmit(String data);
    }

    private final Listener listener;

    public SdkWebViewClient(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if ("emv3ds".equals(url.getHost())) {
            listener.onSubmit(url.getEncodedQuery());
        }
        return true;
    }
}
