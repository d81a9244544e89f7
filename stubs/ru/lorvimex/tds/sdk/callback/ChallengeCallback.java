// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.callback;

import android.app.Activity;

import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;

/** What a challenge screen reports to its transaction. */
public interface ChallengeCallback {
    /** Sends the screen's answer to the ACS off the UI thread. */
    void runChallengeAsync(Activity activity, String data, ChallengeSubmitType type, boolean oobContinue);

    default void submit(Activity activity, String data, ChallengeSubmitType type, boolean oobContinue) {
        runChallengeAsync(activity, data, type, oobContinue);
    }

    void cancel();

    /** A screen that cannot read its answer ends the challenge as the cardholder's cancellation. */
    default void abort() {
        cancel();
    }
}
