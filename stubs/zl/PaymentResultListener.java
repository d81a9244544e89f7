// Stand-in for the listener of a Yandex Pay result in the Tinkoff Acquiring SDK's Yandex Pay screen
// (not served; named as the code names it). A payment service: a payment through it never succeeds.
package zl;

import android.app.Activity;
import android.content.Intent;

import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;

public class PaymentResultListener {
    private final YandexPaymentActivity activity;
    private final Intent data;

    public PaymentResultListener(YandexPaymentActivity activity, Intent data) {
        this.activity = activity;
        this.data = data;
    }

    /** A declined payment closes the screen as cancelled. */
    public void onResult(boolean paid) {
        activity.setResult(paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
