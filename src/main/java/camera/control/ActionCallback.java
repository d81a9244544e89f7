/*
 * Routes three unrelated callback interfaces through one class, picking behaviour from kind, with
 * target and extra holding the two captured values whose types depend on that kind. In
 * attachCompleter, kind 1 queues CameraX initialisation on the runtime's executor, passing the
 * completer and a start timestamp, while every other kind parks the completer in an
 * AtomicReference so it can be cancelled later. onItem and onReady ignore kind and cast target and
 * extra directly, so the constructor arguments must match the interface the instance is later used
 * through.
 */
package camera.control;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;
import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;

import app.camera2.CameraRuntime;
import app.camera2.InitRunnable;

import wl.PaymentSession;

import kotlin.jvm.internal.Intrinsics;

import zl.PaymentResultListener;

public final class ActionCallback implements CallbackToFutureAdapter.Resolver, DataItem.ItemCallback, PaymentSession.Callback {
    public final Object extra;
    public final int kind;
    public final Object target;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string only labels the future; the real work is handing the completer on.
        switch (this.kind) {
            case 1:
                CameraRuntime cameraRuntime = (CameraRuntime) this.target;
                Context context = (Context) this.extra;
                Executor executor = cameraRuntime.executor;
                // Timestamp is taken on the calling thread before the task is queued, so the time
                // spent waiting on the executor counts toward the measured span.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitRunnable(cameraRuntime, context, executor, completer, elapsedRealtime));
                return "CameraX initInternal";
            default:
                AtomicReference atomicReference = (AtomicReference) this.target;
                String str = (String) this.extra;
                // The completer is published for whoever holds the reference; for extra "focus"
                // the label becomes "focus-cancellation".
                atomicReference.set(completer);
                return str + "-cancellation";
        }
    }

    @Override
    public final void onItem(DataItem dataItem) {
        DeviceInfoCollector.wifiRttSupportedAlt((DeviceInfoCollector) this.target, (WifiManager) this.extra, dataItem);
    }

    @Override
    public final void onReady(PaymentSession session) {
        YandexPaymentActivity activity = (YandexPaymentActivity) this.target;
        Intent intent = (Intent) this.extra;
        int i = YandexPaymentActivity.U1;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(session, "it");
        // The listener receives both the activity and the intent, so the payment result can be
        // delivered back with that intent.
        session.start(new PaymentResultListener(activity, intent));
    }
}
