/*
 * Shows challenge HTML in an SdkWebView and passes the page's result back to the challenge
 * callback. onCreate reads the acsHtml and acsHTMLRefresh intent extras and decodes both from
 * URL-safe, unpadded Base64 into UTF-8 text. It loads the first page, or finishes the activity
 * when that extra is absent. onPause and onResume decide which of the two pages to show when the
 * user comes back. dataSubmitted lets only the first submission through, and both flags are kept
 * in the saved instance state. The static submit and show helpers forward to the private
 * submitData and showHtml.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.Toolbar;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import animations.EventMarkerListener;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeBaseActivity;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.ui.view.SdkWebView;
import ru.lorvimex.tds.sdk.web.SdkWebViewClient;

/**
 * The {@link Activity} implementation class for html challenges.
 */
public class HtmlChallengeActivity extends ChallengeBaseActivity {

    /**
     * The Html data.
     */
    public String htmlData;
    /**
     * The Refresh html data.
     */
    public String refreshHtmlData;
    /**
     * True after a pause that was not a configuration change; onResume then shows the refresh
     * page.
     */
    public boolean refreshUi = false;
    public SdkWebView webView;

    /**
     * The Data submitted.
     */
    public final AtomicBoolean dataSubmitted = new AtomicBoolean(false);

    /**
     * Submits the challenge data collected by the web view.
     */
    public static void submit(final HtmlChallengeActivity activity, final String data) {
        activity.submitData(data);
    }

    /**
     * Shows the given html in the web view.
     */
    public static void show(final HtmlChallengeActivity activity, final String data) {
        activity.showHtml(data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_html_activity);

        // Restored after recreation, so a page that already submitted cannot submit again and the
        // page choice is kept.
        if (savedInstanceState != null) {
            this.refreshUi = savedInstanceState.getBoolean("refreshUi");
            this.dataSubmitted.set(savedInstanceState.getBoolean("dataSubmitted"));
        }

        this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.applyToolbarCustomization();

        this.webView = findViewById(R.id.webView);
        // The web view client is built around an EventMarkerListener that holds this activity.
        final SdkWebViewClient sdkWebViewClient = new SdkWebViewClient(
                new EventMarkerListener(this));
        this.webView.setSdkWebViewClient(sdkWebViewClient);

        final Intent intent = getIntent();
        final String acsHtml = intent.getStringExtra("acsHtml");
        final String acsHTMLRefresh = intent.getStringExtra("acsHTMLRefresh");

        if (acsHtml != null) {
            try {
                // The extra's UTF-8 bytes go through Base64 URL_SAFE | NO_PADDING decoding and are
                // read back as UTF-8 text. The catch is there because the charset-name String
                // methods declare UnsupportedEncodingException.
                htmlData = new String(
                        Base64.decode(acsHtml.getBytes(
                                        StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING),
                        StandardCharsets.UTF_8.name());
            } catch (final UnsupportedEncodingException e) {
                Logger.log(LogLevel.ERROR, e);
            }
            // A null base URL and an explicit text/html UTF-8 type load the decoded markup
            // directly.
            this.webView.loadDataWithBaseURL(null, this.htmlData, "text/html",
                    StandardCharsets.UTF_8.name(), null);
        } else {
            Logger.log(LogLevel.ERROR, "No HTML data to display. Finishing activity...");
            finish();
        }

        // Without a refresh extra, refreshHtmlData stays null and onResume always falls back to
        // htmlData.
        if (acsHTMLRefresh != null) {
            refreshHtmlData = null;
            try {
                refreshHtmlData = new String(
                        Base64.decode(acsHTMLRefresh.getBytes(
                                        StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING),
                        StandardCharsets.UTF_8.name());
            } catch (final UnsupportedEncodingException e) {
                Logger.log(LogLevel.ERROR, e);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // A rotation makes isChangingConfigurations true, so refreshUi stays false and the
        // original page reloads. Switching to another app and back sets it to true, and the
        // refresh page is shown.
        this.refreshUi = !this.isChangingConfigurations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first start; refreshUi is false then, so htmlData
        // is loaded a second time.
        if (this.refreshUi && this.refreshHtmlData != null) {
            this.webView.loadDataWithBaseURL(null, this.refreshHtmlData, "text/html",
                    StandardCharsets.UTF_8.name(), null);
        } else {
            this.webView.loadDataWithBaseURL(null, this.htmlData, "text/html",
                    StandardCharsets.UTF_8.name(), null);
        }
    }

    private void showHtml(final String data) {
        // Callers may be off the main thread, and web view calls must run on the UI thread.
        runOnUiThread(() -> {
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        });
    }

    private void submitData(final String data) {
        // compareAndSet lets exactly one submission through, even with concurrent calls; any later
        // data is logged and dropped.
        if (this.dataSubmitted.compareAndSet(false, true)) {
            showProgressOverlay();
            this.challengeCallback.submit(this, data, ChallengeSubmitType.NO, false);
        } else {
            Logger.log(LogLevel.WARNING, "Attempt to submit multiple challenge html data detected."
                    + " Data ignored because another data already submitted.");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Both flags go into the bundle so that onCreate can restore them.
        savedInstanceState.putBoolean("refreshUi", this.refreshUi);
        savedInstanceState.putBoolean("dataSubmitted", this.dataSubmitted.get());
    }
}
