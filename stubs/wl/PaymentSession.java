// Stand-in for the Yandex Pay session that the Tinkoff Acquiring SDK's Yandex Pay screen uses (not
// served; named as the code names it). A payment service: a payment through it never succeeds.
package wl;

import zl.PaymentResultListener;

public class PaymentSession {
    public static int U1;

    /** Told when the session is ready to start a payment. */
    public interface Callback {
        void onReady(PaymentSession session);
    }

    /** There is no Yandex Pay behind the stand-in: the payment is declined at once. */
    public void start(PaymentResultListener listener) {
        listener.onResult(false);
    }
}
