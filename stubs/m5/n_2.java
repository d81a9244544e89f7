// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold (EMVCo 3DS SDK API under its obfuscated name); written from its callers.
package m5;

import android.app.Activity;

import ru.lorvimex.tds.sdk.spec.Transaction;

/** A 3DS transaction: its AReq parameters, and the challenge flow. */
public interface n_2 extends Transaction {
    void doChallenge(Activity activity, c_2 challengeParameters, d_2 challengeStatusReceiver, int timeout);
}
