// Stand-in for a piece of the Tinkoff core-components NFC library (not served) that the first commit
// names but does not hold: the card reader of the acquiring SDK uses it to talk to a card over NFC.
package ru.tinkoff.core.components.nfc;

import android.os.Bundle;
import java.io.IOException;

/** Reads a card through an open channel and returns what it read. */
public interface CardReader {
    Bundle read(NfcExchanger.IsoDepChannel channel) throws IOException, ApduException, AppIdNotFoundException;
}
