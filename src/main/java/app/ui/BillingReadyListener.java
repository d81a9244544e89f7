package app.ui;

import android.util.Log;

import a0.ArrayUtils;

import bd.ArrayChecks;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;

import i8.BillingLogger;
import i8.ProductDetailsList;

import ia.ImmutableList;
import ia.RegularImmutableList;
import ia.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.HashSet;

import k4.BillingClientStateListener;
import k4.ProductDetailsTask;
import k4.TimeoutTask;

import app.camera2.NewPasswordCoroutine;

/**
 * Once setup reports code 0, this queries product details for four one-time products.
 */
public final class BillingReadyListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingReadyListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(c_2 response) {
        // Any other response code ends setup silently, with no query and no error.
        if (response.a == 0) {
            Log.e("BILLING_TAG", "BillingClient is ready");
            BillingManager manager = this.manager;
            e_2.a_2 newBuilder = new e_2.a_2();
            e_2.b_2.a_2 newBuilder2 = new e_2.b_2.a_2();
            // All four products use the "inapp" type. The type check below rejects a list that
            // mixes types.
            newBuilder2.a = "100_clouds_id";
            newBuilder2.b = "inapp";
            e_2.b_2 build = newBuilder2.a();
            e_2.b_2.a_2 newBuilder3 = new e_2.b_2.a_2();
            newBuilder3.a = "300_clouds_id";
            newBuilder3.b = "inapp";
            e_2.b_2 build2 = newBuilder3.a();
            e_2.b_2.a_2 newBuilder4 = new e_2.b_2.a_2();
            newBuilder4.a = "500_clouds_id";
            newBuilder4.b = "inapp";
            e_2.b_2 build3 = newBuilder4.a();
            e_2.b_2.a_2 newBuilder5 = new e_2.b_2.a_2();
            newBuilder5.a = "1000_clouds_id";
            newBuilder5.b = "inapp";
            e_2.b_2 build4 = newBuilder5.a();
            ImmutableList.a_2 emptyIterator = ImmutableList.b;
            Object[] products = {build, build2, build3, build4};
            ArrayChecks.checkElementsNotNull(4, products);
            RegularImmutableList listOf = ImmutableList.o(4, products);
            // An empty list throws. Types other than "play_pass_subs" must all match, which holds
            // here since every entry is "inapp".
            if (!(listOf == null || listOf.isEmpty())) {
                HashSet hashSet = new HashSet();
                UnmodifiableListIterator it = listOf.listIterator(0);
                while (it.hasNext()) {
                    e_2.b_2 product = (e_2.b_2) it.next();
                    if (!"play_pass_subs".equals(product.b)) {
                        hashSet.add(product.b);
                    }
                }
                if (hashSet.size() <= 1) {
                    newBuilder.a = ProductDetailsList.copyOf(listOf);
                    e_2 build5 = new e_2(newBuilder);
                    // A null client returns without calling the response handler.
                    com.android.billingclient.api.a_2 client = manager.billingClient;
                    if (client != null) {
                        NewPasswordCoroutine onProductDetailsResponse = new NewPasswordCoroutine(7, manager);
                        // Each failure path below logs an event, then hands the handler an empty
                        // list instead of throwing.
                        if (!client.B0()) {
                            client.g.log(ArrayUtils.failureEvent(2, 7, f_2.g));
                            onProductDetailsResponse.deliver(f_2.g, new ArrayList<>());
                            return;
                        } else if (!client.q) {
                            BillingLogger.e("BillingClient", "Querying product details is not supported.");
                            client.g.log(ArrayUtils.failureEvent(20, 7, f_2.l));
                            onProductDetailsResponse.deliver(f_2.l, new ArrayList<>());
                            return;
                        } else if (client.F0(new ProductDetailsTask(client, build5, onProductDetailsResponse), 30000L, new TimeoutTask(client, onProductDetailsResponse), client.C0()) != null) {
                            return;
                        } else {
                            int state = client.b;
                            // States 0 and 3 report f_2.g. Any other state reports f_2.e.
                            if ((state == 0 || state == 3) ? false : true) {
                                c_2 result = f_2.e;
                                client.g.log(ArrayUtils.failureEvent(25, 7, result));
                                onProductDetailsResponse.deliver(result, new ArrayList<>());
                                return;
                            } else {
                                c_2 result = f_2.g;
                                client.g.log(ArrayUtils.failureEvent(25, 7, result));
                                onProductDetailsResponse.deliver(result, new ArrayList<>());
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            } else {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Disconnection is only logged. Nothing here reconnects.
        Log.e("BILLING_TAG", "BillingService Disconnected");
    }
}
