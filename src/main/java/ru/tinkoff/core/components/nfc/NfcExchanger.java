/*
 * Runs one card session over NFC. exchange opens IsoDep on the tag, sets a 500 ms timeout,
 * connects and hands the channel to a CardReader, which drives the APDU exchanges through
 * transceive. The channel is closed in finally whether reading succeeds or throws. transceive
 * splits each reply into a trailing two-byte status word and the data before it.
 */
package ru.tinkoff.core.components.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import java.io.Closeable;
import java.io.IOException;

public final class NfcExchanger {

    public static final class IsoDepChannel implements Closeable {
        public IsoDep isoDep;

        // Функция передачи данных. Данный метод отсылает apdu-сообщение
        // на карту и получает ответ
        public final ApduResponse transceive(ApduCommand request) throws IOException, ApduException {
            byte[] bytes = this.isoDep.transceive(request.toBytes());
            if (bytes == null) {
                throw new ApduException(new NullPointerException("bytes is null, for request code " + request.code));
            }
            // Replies shorter than two bytes carry no status word, so they are rejected.
            if (bytes.length < 2) {
                throw new ApduException("incorrect response status " + HexUtils.toHex(bytes) + ", for request code " + request.code, 1);
            }
            ApduResponse apduResponse = new ApduResponse();
            // последние два байта ответа - статус
            short status = 0;
            // For a reply ending 90 00 the status is 0x9000, which as a short reads as -28672.
            status |= (short) ((bytes[bytes.length - 2] & 0xFF) << 8);
            status |= (short) (bytes[bytes.length - 1] & 0xFF);
            apduResponse.status = status;
            // A reply of exactly two bytes leaves data unset, holding only a status.
            if (bytes.length > 2) {
                apduResponse.data = new byte[bytes.length - 2];
                System.arraycopy(bytes, 0, apduResponse.data, 0, bytes.length - 2);
            }
            return apduResponse;
        }

        // Функция закрытия канала связи
        @Override
        public void close() throws IOException {
            if (this.isoDep != null) {
                this.isoDep.close();
            }
        }
    }

    /**
     * The single channel is shared by every exchange call on this instance, and each call
     * overwrites its isoDep.
     */
    public IsoDepChannel channel = new IsoDepChannel();

    public final Bundle exchange(Tag tag, CardReader command) throws IOException, ApduException, AppIdNotFoundException {
        IsoDepChannel channel = this.channel;
        try {
            channel.getClass();
            //инициализация соеденения, связки IsoDep и т.д.
            channel.isoDep = IsoDep.get(tag);
            if (channel.isoDep == null) {
                throw new IOException("tag not supported");
            }
            // Timeout is in milliseconds and applies to each transceive call.
            channel.isoDep.setTimeout(500);

            //соединение по протоколу ISO/DEP на NFC с картой
            channel.isoDep.connect();

            return command.read(channel);

        } finally {
            // Close errors are swallowed, so they neither hide the returned Bundle nor replace an
            // exception thrown while reading.
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
    }
}
