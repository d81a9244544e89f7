// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

import android.os.Handler;

/** Reads a card when a tag is found and reports the result to resultHandler. */
public final class NfcHelper {
    public final NfcExchanger exchanger = new NfcExchanger();
    public final CardReader cardReader;
    public final Handler resultHandler;

    public NfcHelper(CardReader cardReader, Handler resultHandler) {
        this.cardReader = cardReader;
        this.resultHandler = resultHandler;
    }
}
