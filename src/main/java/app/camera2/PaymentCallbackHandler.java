/*
 * One handler serves three callback roles, each reading its two constructor objects as different
 * types. As a future resolver it stores the completer in an atomic reference and returns a label.
 * As a payment session callback it starts the session with a result listener built from an
 * activity and an intent. As a billing consume listener it maps the first product of the first
 * purchase to a status number for the manager's callback. A handler works only in the role its
 * pair matches, because the casts fail otherwise.
 */
package app.camera2;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.ui.BillingManager;
import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import wl.PaymentSession;
import zl.PaymentResultListener;

public final class PaymentCallbackHandler
        implements CallbackToFutureAdapter.Resolver, PaymentSession.Callback, ConsumeResponseListener {

    public final Object context;
    public final Object target;

    /* ---------- constructor ---------- */
    public PaymentCallbackHandler(Object context, Object target) {
        this.context = context;
        this.target = target;
    }

    /* ---------- completer attach ---------- */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference ref = (AtomicReference) context;
        String tag = (String) target;

        // Storing the completer lets the code that built the future complete it later. The
        // returned label, for example "cam-status" for tag "cam", describes the future.
        ref.set(completer);
        return tag + "-status";
    }

    /* ---------- YandexPaymentActivity ---------- */
    @Override
    public final void onReady(PaymentSession router) {
        YandexPaymentActivity activity = (YandexPaymentActivity) context;
        Intent data = (Intent) target;
        int i = YandexPaymentActivity.U1;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(router, "it");

        router.start(new PaymentResultListener(activity, data));
    }

    /* ---------- BillingManager ---------- */
    @Override
    public final void onConsumeResponse(
            BillingResult bResult,
            String purchaseToken
    ) {

        List purchases = (List) context;
        BillingManager manager = (BillingManager) target;

        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(bResult, "consumeBillingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");

        Log.e("BILLING_TAG", "consumeAsync: " + bResult.getResponseCode());

        // A nonzero billing response code means the consume did not succeed, so no status is
        // reported.
        if (bResult.getResponseCode() != 0) return;

        Intrinsics.checkNotNullExpressionValue(purchases, "purchases");
        // An empty purchase list or product list ends the call without invoking the status
        // callback.
        if (purchases.isEmpty()) return;

        Purchase purchase = (Purchase) purchases.get(0);
        if (purchase.getProducts().isEmpty()) return;

        String productId =
                (String) purchase.getProducts().get(0);
        Intrinsics.checkNotNullExpressionValue(productId, "purchases[0].products[0]");

        // Only the four listed product ids get a status. For example, "300_clouds_id" gives 1250,
        // while any other id keeps -1, which is still passed on.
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

        Function1 callback = manager.onStatusChanged;
        // With no callback registered, the status is dropped.
        if (callback != null) {
            callback.invoke(status);
        }
    }
}
