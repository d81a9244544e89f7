/*
 * Creates a BillingClient that reports purchase updates to a PurchaseUpdateListener and accepts
 * pending one-time purchases, then starts connecting at once. BillingReadyListener receives the
 * setup result and queries products through the billingClient field.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import kotlin.Unit;

import app.camera.PurchaseUpdateListener;

import kotlin.jvm.functions.Function1;

public final class BillingManager {

    public final Activity activity;
    public final java.util.ArrayList<ProductDetails> pendingPurchases = new ArrayList<>();
    public Function1<? super Integer, Unit> onStatusChanged;
    public BillingClient billingClient;

    public BillingManager(Context context, Activity activity) {
        this.activity = activity;
        PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener(8, this);
        BillingClient setListener = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The field is stored before startConnection, so the listener can read it when setup
        // finishes.
        this.billingClient = setListener;
        final BillingReadyListener billingClientStateListener = new BillingReadyListener(this);
        // Every setup outcome, including a device without a store, reaches the listener.
        setListener.startConnection(billingClientStateListener);
    }
}
