/*
 * Handles the result of BillingClient.startConnection. On success it builds one product-details
 * query for four in-app products and sends it through the manager's client, and the response goes
 * to a NewPasswordCoroutine built for that manager. Any other response code does nothing here, and
 * neither callback reconnects, so after a failed or dropped connection no product query runs.
 */
package app.ui;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;
import java.util.List;

import app.camera2.NewPasswordCoroutine;

public final class BillingReadyListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingReadyListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult response) {
        // Response code 0 is BillingResponseCode.OK. Other codes, such as a missing store or an
        // unsupported feature, fall through with no query and no log entry.
        if (response.getResponseCode() == 0) {
            Log.e("BILLING_TAG", "BillingClient is ready");
            BillingManager manager = this.manager;
            QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder newBuilder2 = QueryProductDetailsParams.Product.newBuilder();
            // All four products use the "inapp" type; the library rejects an empty list or one that
            // mixes types.
            newBuilder2.setProductId("100_clouds_id");
            newBuilder2.setProductType("inapp");
            QueryProductDetailsParams.Product build = newBuilder2.build();
            QueryProductDetailsParams.Product.Builder newBuilder3 = QueryProductDetailsParams.Product.newBuilder();
            newBuilder3.setProductId("300_clouds_id");
            newBuilder3.setProductType("inapp");
            QueryProductDetailsParams.Product build2 = newBuilder3.build();
            QueryProductDetailsParams.Product.Builder newBuilder4 = QueryProductDetailsParams.Product.newBuilder();
            newBuilder4.setProductId("500_clouds_id");
            newBuilder4.setProductType("inapp");
            QueryProductDetailsParams.Product build3 = newBuilder4.build();
            QueryProductDetailsParams.Product.Builder newBuilder5 = QueryProductDetailsParams.Product.newBuilder();
            newBuilder5.setProductId("1000_clouds_id");
            newBuilder5.setProductType("inapp");
            QueryProductDetailsParams.Product build4 = newBuilder5.build();
            // The four Product entries go into one query, so a single callback receives the
            // details for every product found.
            List<QueryProductDetailsParams.Product> listOf = Arrays.asList(build, build2, build3, build4);
            newBuilder.setProductList(listOf);
            QueryProductDetailsParams build5 = newBuilder.build();
            BillingClient client = manager.billingClient;
            // The field is read when this callback runs, so the query uses whatever client the
            // manager holds at that time, and it is skipped when that client is null.
            if (client != null) {
                NewPasswordCoroutine onProductDetailsResponse = new NewPasswordCoroutine(7, manager);
                // Failures, such as a client that is not ready, reach the handler with an empty list.
                client.queryProductDetailsAsync(build5, onProductDetailsResponse);
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // This only logs, and the client stays disconnected until something calls startConnection
        // again.
        Log.e("BILLING_TAG", "BillingService Disconnected");
    }
}
