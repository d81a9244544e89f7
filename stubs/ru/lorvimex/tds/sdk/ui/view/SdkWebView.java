// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import ru.lorvimex.tds.sdk.web.SdkWebViewClient;

/** Shows the HTML challenge of the ACS. */
public class SdkWebView extends WebView {
    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSdkWebViewClient(SdkWebViewClient client) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(client);
    }
}
