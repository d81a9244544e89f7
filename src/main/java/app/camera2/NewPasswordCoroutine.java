package app.camera2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.ui.BillingManager;

/**
 * Callback group selected by kind. Kind 7 receives the product details of the coin packs for
 * BillingManager, which keeps them for the price list and the purchase flow.
 */
public final class NewPasswordCoroutine implements ProductDetailsResponseListener {
    public final int kind;
    public final Object target;

    public NewPasswordCoroutine(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        BillingManager manager = (BillingManager) target;
        Log.e("BILLING_TAG", "onProductDetailsResponse: " + result.getResponseCode() + ", products: " + productDetailsList.size());
        // A failed query delivers an empty list, so the kept products stay as they were.
        manager.pendingPurchases.addAll(productDetailsList);
    }
}
