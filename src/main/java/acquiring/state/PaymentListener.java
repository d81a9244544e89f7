/*
 * Callback contract for payment progress: state changes, cancellation, errors, and redirects
 * carrying the URL, payment id and amount.
 */
package acquiring.state;

import ru.tinkoff.acquiring.sdk.models.AsdkState;

public interface PaymentListener {
    void onPaymentStateChanged(AsdkState state);

    void onCancelled();

    void onError(Throwable throwable);

    void onRedirect(String url, String paymentId, long amount);
}
