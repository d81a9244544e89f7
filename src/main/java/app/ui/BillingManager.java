package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import a0.ArrayUtils;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;

import i8.BillingLogger;

import java.util.ArrayList;
import java.util.List;

import k4.BillingResultListener;
import k4.BillingServiceConnection;
import k4.MessageAdapter;

import l2.ReceiverRegistry;

import mh.Unit;

import app.camera.PurchaseUpdateListener;

import wh.Function1;

/**
 * Owns the billing client and starts its connection from the constructor. Every setup outcome goes
 * to BillingReadyListener.
 */
public final class BillingManager {

    public final Activity activity;
    public final java.util.ArrayList pendingPurchases = new ArrayList();
    public Function1<? super Integer, Unit> onStatusChanged;
    public a_2 billingClient;

    public BillingManager(Context context, Activity activity) {
        this.activity = activity;
        PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener(8, this);
        a_2 setListener = new a_2(context, purchasesUpdatedListener);
        this.billingClient = setListener;
        final BillingReadyListener billingClientStateListener = new BillingReadyListener(this);
        // Already connected: success is reported at once and nothing is rebound.
        if (setListener.B0()) {
            BillingLogger.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            setListener.g.logEvent(ArrayUtils.successEvent(6));
            billingClientStateListener.onBillingSetupFinished(f_2.f);
            return;
        }
        final int state = setListener.b;
        c_2 result;
        int failureCode = 1;
        // State 1 logs as connecting and state 3 as closed. Both report a failure rather than
        // binding a second time.
        if (state == 1) {
            BillingLogger.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResultListener billingLogger5 = setListener.g;
            result = f_2.c;
            billingLogger5.log(ArrayUtils.failureEvent(37, 6, result));
        } else if (setListener.b == 3) {
            BillingLogger.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResultListener billingLogger6 = setListener.g;
            result = f_2.g;
            billingLogger6.log(ArrayUtils.failureEvent(38, 6, result));
        } else {
            // Set to 1 before binding, so a second constructor call sees the connecting state.
            setListener.b = 1;
            ReceiverRegistry serviceConnection = setListener.e;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            MessageAdapter broadcastManager = (MessageAdapter) serviceConnection.receiver;
            Context receiverContext = (Context) serviceConnection.context;
            // registered keeps the same receiver from being registered twice.
            if (!broadcastManager.registered) {
                // From Android 13 (API 33) such receivers need an export flag. 2 is
                // Context.RECEIVER_EXPORTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    receiverContext.registerReceiver((MessageAdapter) broadcastManager.holder.receiver, intentFilter, 2);
                } else {
                    receiverContext.registerReceiver((MessageAdapter) broadcastManager.holder.receiver, intentFilter);
                }
                broadcastManager.registered = true;
            }
            BillingLogger.d("BillingClient", "Starting in-app billing setup.");
            BillingServiceConnection connection = new BillingServiceConnection(setListener, billingClientStateListener);
            setListener.i = connection;
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first resolved service is used. It must belong to com.android.vending and
            // have a class name.
            List queryIntentServices = setListener.f.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent serviceIntent = new Intent(intent);
                        serviceIntent.setComponent(component);
                        serviceIntent.putExtra("playBillingLibraryVersion", setListener.c);
                        // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns without
                        // calling onBillingSetupFinished here.
                        if (setListener.f.bindService(serviceIntent, setListener.i, 1)) {
                            BillingLogger.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        // Failure codes: 39 bind refused, 40 wrong package or no class name, 41 no
                        // service found. A null serviceInfo keeps code 1.
                        failureCode = 39;
                        BillingLogger.e("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        failureCode = 40;
                        BillingLogger.e("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            } else {
                failureCode = 41;
            }
            // Reset to 0, so a later attempt takes the binding path again.
            setListener.b = 0;
            BillingLogger.d("BillingClient", "Billing service unavailable on device.");
            BillingResultListener billingLogger = setListener.g;
            result = f_2.b;
            billingLogger.log(ArrayUtils.failureEvent(failureCode, 6, result));
        }
        // Connecting, closed and failed binds all report synchronously through this single call.
        billingClientStateListener.onBillingSetupFinished(result);
    }
}
