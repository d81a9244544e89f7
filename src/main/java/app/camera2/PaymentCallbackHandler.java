package app.camera2;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.BillingManager;
import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;

public final class PaymentCallbackHandler
        implements f0.b_2.c_2, wl.a_2.a_3 {

    public final Object context;
    public final Object target;

    /* ---------- constructor ---------- */
    public PaymentCallbackHandler(Object context, Object target) {
        this.context = context;
        this.target = target;
    }

    /* ---------- completer attach ---------- */
    @Override
    public final String c(f0.b_2.a_2 completer) {
        AtomicReference ref = (AtomicReference) context;
        String tag = (String) target;

        ref.set(completer);
        return tag + "-status";
    }

    /* ---------- YandexPaymentActivity ---------- */
    @Override
    public final void b(wl.a_2 router) {
        YandexPaymentActivity activity = (YandexPaymentActivity) context;
        Intent data = (Intent) target;
        int i = YandexPaymentActivity.U1;

        xh.i_2.f(activity, "this$0");
        xh.i_2.f(router, "it");

        router.l1(new zl.g0_2(activity, data));
    }

    /* ---------- BillingManager ---------- */
    public final void onConsumeResponse(
            com.android.billingclient.api.c_2 bResult,
            String purchaseToken
    ) {

        List purchases = (List) context;
        BillingManager manager = (BillingManager) target;

        xh.i_2.f(manager, "this$0");
        xh.i_2.f(bResult, "consumeBillingResult");
        xh.i_2.f(purchaseToken, "purchaseToken");

        Log.e("BILLING_TAG", "consumeAsync: " + bResult.a);

        if (bResult.a != 0) return;

        xh.i_2.e(purchases, "purchases");
        if (purchases.isEmpty()) return;

        Purchase purchase = (Purchase) purchases.get(0);
        if (purchase.getProducts().isEmpty()) return;

        String productId =
                (String) purchase.getProducts().get(0);
        xh.i_2.e(productId, "purchases[0].products[0]");

        int status = -1;
        switch (productId) {
            case "100_clouds_id":
                status = 1100;
                break;
            case "300_clouds_id":
                status = 1250;
                break;
            case "500_clouds_id":
                status = 1400;
                break;
            case "1000_clouds_id":
                status = 1800;
                break;
        }

        wh.l_2 callback = manager.onStatusChanged;
        if (callback != null) {
            callback.invoke(status);
        }
    }
}
