// Part of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit names but does not
// hold; written from its callers. A 3-D Secure check through it never passes here.
package ru.lorvimex.tds.sdk.transaction2;

import ru.lorvimex.tds.sdk.message.TransStatus;

/** A finished challenge: the transaction and its outcome. */
public final class CompletionEvent {
    public final String sdkTransactionID;
    public final TransStatus transactionStatus;

    public CompletionEvent(String sdkTransactionID, TransStatus transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }
}
