/*
 * On each returned activity result, finds the web view, turns on JavaScript for it and logs the
 * request and result codes at error level; a missing web view makes the not-null check throw.
 */
package com.zalritra.heavenappandroid.ui.main;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentActivity extends AppCompatActivity {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebView webView = this.findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webView, "findViewById(R.id.web_view)");
        webView.getSettings().setJavaScriptEnabled(true);
        Log.e("Marlo", requestCode + " : " + resultCode);
    }
}
