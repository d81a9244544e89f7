/*
 * Writes into a fixed-size byte array, with position counting the bytes written so far. The array
 * never grows: writing past its end throws an IOException that escapes undeclared through
 * sneakyThrow.
 */
package ru.tinkoff.core.components.nfc;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteBufferOutputStream extends OutputStream {
    public byte[] buffer;
    public int position = 0;

    public ByteBufferOutputStream(int size) {
        this.buffer = new byte[size];
    }

    // записывает int целиком: четыре байта, старший первым
    @Override
    public void write(int i) {
        // For 0x01020304 this stores 01, 02, 03, 04 and advances position by four.
        writeByte((byte) ((i >> 24) & 0xFF));
        writeByte((byte) ((i >> 16) & 0xFF));
        writeByte((byte) ((i >> 8) & 0xFF));
        writeByte((byte) (i & 0xFF));
    }

    @Override
    public void write(byte[] bytes) {
        write(bytes, 0 ,bytes.length);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        // Writes indices off to off + len - 1; off 2 and len 3 copy bytes 2, 3 and 4.
        for (int i = off; i < off + len; ++i) {
            writeByte(bytes[i]);
        }
    }

    @Override
    public void close() {}

    public final void writeByte(byte value) {
        // Bytes written before the overflow stay in buffer, so a failed multi-byte write leaves a
        // partial result.
        if (this.position >= this.buffer.length) {
            throw sneakyThrow(new IOException("stream was teared"));
        }
        this.buffer[this.position++] = value;
    }

    // бросает проверяемое исключение, не объявляя его в throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original IOException is rethrown unwrapped; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
