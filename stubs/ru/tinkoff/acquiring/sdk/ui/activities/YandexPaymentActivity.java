// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.activities;

import android.app.Activity;
import android.os.Bundle;

/** Payment through Yandex Pay. There is no payment service behind it: it closes as cancelled. */
public class YandexPaymentActivity extends Activity {
    public static int U1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
