// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.cardscanners.ui;

import android.app.Activity;
import android.os.Bundle;

/** Reads a card over NFC. A device is not at hand here, so the screen closes as cancelled. */
public class AsdkNfcScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
