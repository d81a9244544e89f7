/*
 * Handles messages on a worker looper. Message 1 carries a Tag: the card is read synchronously
 * through the helper's exchanger and cardReader, and either the Bundle (what 1) or the exception
 * (what 2) is posted to helper.resultHandler. Message 0 quits the looper.
 */
package ru.tinkoff.core.components.nfc;

import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class NfcHandlerCallback implements Handler.Callback {
    public final NfcHelper helper;
    public final Looper looper;

    public NfcHandlerCallback(NfcHelper helper, Looper looper) {
        this.helper = helper;
        this.looper = looper;
    }

    @Override
    public boolean handleMessage(Message message) {
        NfcHelper helper = this.helper;
        Looper looper = this.looper;
        helper.getClass();
        if (message.what == 1) { // обнаружена метка: читаем карту
            Tag tag = (Tag) message.obj;
            try {
                Bundle bundle = helper.exchanger.exchange(tag, helper.cardReader);
                helper.resultHandler.obtainMessage(1, bundle).sendToTarget(); // результат чтения
                return true;
            } catch (Exception e) {
                helper.resultHandler.obtainMessage(2, e).sendToTarget(); // ошибка чтения
            }
            return true;
        } else if (message.what == 0) { // остановка потока обработки
            // quit discards messages still queued, so tags waiting in the queue are never read.
            looper.quit();
            return true;
        }
        // Unknown codes return false, so the Handler's own handleMessage still gets them.
        return false;
    }
}
