package app.camera;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.camera2.PaymentCallbackHandler;
import app.ui.BillingManager;

/**
 * Callback group selected by kind. Kind 8 receives the purchases of BillingManager's client: a
 * purchased coin pack is consumed, and PaymentCallbackHandler grants its coins once the store
 * confirms the consumption.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final int kind;
    public final Object target;

    public PurchaseUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        BillingManager manager = (BillingManager) target;
        Log.e("BILLING_TAG", "onPurchasesUpdated: " + result.getResponseCode());
        // Only a completed purchase is consumed; a cancelled, failed or pending one grants nothing.
        if (result.getResponseCode() != 0 || purchases == null || purchases.isEmpty()) {
            return;
        }
        Purchase purchase = purchases.get(0);
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        manager.billingClient.consumeAsync(params, new PaymentCallbackHandler(purchases, manager));
    }
}
