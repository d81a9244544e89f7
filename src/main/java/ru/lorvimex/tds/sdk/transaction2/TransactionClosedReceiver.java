/*
 * Broadcast receiver that tells a ChallengeScreen its transaction was closed. It reacts only to
 * intents whose sdkTransactionId extra equals the ID given at construction. The constructor logs
 * and throws SDKRuntimeException for a null, empty or whitespace-only ID or a null listener, so a
 * built receiver always holds both.
 */
package ru.lorvimex.tds.sdk.transaction2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;

import ru.lorvimex.tds.sdk.spec.SDKRuntimeException;

public class TransactionClosedReceiver extends BroadcastReceiver {
    public final String transactionId;
    public final ChallengeScreen listener;

    public TransactionClosedReceiver(final String transactionId, final ChallengeScreen listener) {
        validateTransactionId(transactionId);
        validateListener(listener);

        this.transactionId = transactionId;
        this.listener = listener;
    }

    /**
     * Declared final, so a subclass cannot override a check that the constructor calls. trim()
     * makes an ID such as " " fail as well.
     */
    public final void validateTransactionId(final String transactionId) {
        if (transactionId == null || transactionId.trim().isEmpty()) {
            final String message = "SDK transaction id is null or empty";
            Logger.log(LogLevel.ERROR, message);
            throw new SDKRuntimeException(message);
        }
    }

    public final void validateListener(final ChallengeScreen listener) {
        if (listener == null) {
            final String message = "Transaction closed listener cannot be null";
            Logger.log(LogLevel.ERROR, message);
            throw new SDKRuntimeException(message);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String sdkTransactionId = intent.getStringExtra("sdkTransactionId");
        // equals is called on the stored ID, which is never null, so an intent without the extra
        // gives null here and is simply ignored.
        if (transactionId.equals(sdkTransactionId)) {
            listener.onTransactionClosed();
        }
    }

}
