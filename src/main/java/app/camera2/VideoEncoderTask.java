/*
 * Drains encoded output from capture.x into the muxer capture.A until an end-of-stream buffer
 * arrives or an error occurs, then tears both down and reports through callback and completer.
 * When capture.n is set, end of input is signalled and the flag cleared. The output-format branch
 * adds a muxer track and starts the muxer once the track indices C and D are both non-negative.
 * After the loop, x is stopped and the muxer is stopped (only if B says it started), released and
 * cleared.
 */
package app.camera2;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Size;

import java.nio.ByteBuffer;

public final class VideoEncoderTask implements Runnable {
    public final c2_2 encoder;
    public final c2_2.d_2 callback;
    public final f0.b_2.a_2 completer;

    public VideoEncoderTask(c2_2 encoder, c2_2.g_2 callback, String str, Size size, f0.b_2.a_2 completer) {
        this.encoder = encoder;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public final void run() {
        c2_2 capture = this.encoder;
        c2_2.d_2 callback = this.callback;
        f0.b_2.a_2 completer = this.completer;
        boolean endOfStream = false;
        boolean errorOccurred = false;
        while (!endOfStream && !errorOccurred) {
            if (capture.n.get()) {
                capture.x.signalEndOfInputStream();
                capture.n.set(false);
            }
            // -1 means no buffer was ready and the loop simply repeats; -2 takes the track setup
            // branch below; other negative results are only logged.
            int dequeueOutputBuffer = capture.x.dequeueOutputBuffer(capture.l, 10000);
            if (dequeueOutputBuffer != -2) {
                if (dequeueOutputBuffer != -1) {
                    if (dequeueOutputBuffer < 0) {
                        d1_2.b("VideoCapture", "Output buffer should not have negative index: " + dequeueOutputBuffer, (Throwable) null);
                    } else {
                        ByteBuffer outputBuffer = capture.x.getOutputBuffer(dequeueOutputBuffer);
                        if (outputBuffer == null) {
                            d1_2.a("VideoCapture", "OutputBuffer was null.", (Throwable) null);
                        } else {
                            // Samples are written only once both track indices are non-negative,
                            // and empty buffers are skipped; in every case the buffer is still
                            // released below.
                            if (capture.D >= 0 && capture.C >= 0) {
                                MediaCodec.BufferInfo bufferInfo = capture.l;
                                if (bufferInfo.size > 0) {
                                    // Limits the buffer to the valid slice; for example, offset 16
                                    // and size 100 give position 16 and limit 116.
                                    outputBuffer.position(bufferInfo.offset);
                                    MediaCodec.BufferInfo bufferInfo2 = capture.l;
                                    outputBuffer.limit(bufferInfo2.offset + bufferInfo2.size);
                                    // The codec's timestamp is replaced with System.nanoTime()
                                    // divided by 1000, which gives microseconds.
                                    capture.l.presentationTimeUs = System.nanoTime() / 1000;
                                    // Writes to the muxer hold capture.m, the same lock used
                                    // around addTrack, start, stop and release. The r flag marks
                                    // the first written sample.
                                    synchronized (capture.m) {
                                        if (!capture.r.get()) {
                                            d1_2.c("VideoCapture", "First video sample written.");
                                            capture.r.set(true);
                                        }
                                        capture.A.writeSampleData(capture.C, outputBuffer, capture.l);
                                    }
                                }
                            }
                            capture.x.releaseOutputBuffer(dequeueOutputBuffer, false);
                            // Flag bit 4 is MediaCodec's end-of-stream flag; continue goes back to
                            // the loop condition, which now ends the loop.
                            if ((capture.l.flags & 4) != 0) {
                                endOfStream = true;
                                continue;
                            }
                        }
                    }
                    endOfStream = false;
                }
            } else {
                // A format change after the muxer has started is reported with code 1, and the
                // loop ends after this pass.
                if (capture.B) {
                    callback.a(1, "Unexpected change in video encoding format.", (Throwable) null);
                    errorOccurred = true;
                }
                synchronized (capture.m) {
                    int addTrack = capture.A.addTrack(capture.x.getOutputFormat());
                    capture.C = addTrack;
                    if (capture.D >= 0 && addTrack >= 0) {
                        capture.B = true;
                        d1_2.c("VideoCapture", "media mMuxer start");
                        capture.A.start();
                    }
                }
            }
        }
        // A failure to stop the encoder is reported with code 1 and a muxer failure with code 2.
        // Either one marks the run as failed, but the remaining teardown still runs.
        try {
            d1_2.c("VideoCapture", "videoEncoder stop");
            capture.x.stop();
        } catch (IllegalStateException e) {
            callback.a(1, "Video encoder stop failed!", (Throwable) e);
            errorOccurred = true;
        }
        try {
            synchronized (capture.m) {
                MediaMuxer mediaMuxer = capture.A;
                if (mediaMuxer != null) {
                    // B is set only after start(), so an unstarted muxer is released without
                    // calling stop.
                    if (capture.B) {
                        mediaMuxer.stop();
                    }
                    capture.A.release();
                    capture.A = null;
                }
            }
        } catch (IllegalStateException e) {
            callback.a(2, "Muxer stop failed!", (Throwable) e);
            errorOccurred = true;
        }
        // After teardown, B is cleared and p is set to true.
        capture.B = false;
        capture.p.set(true);
        d1_2.c("VideoCapture", "Video encode thread end.");
        // capture.M is handed over inside an f_2 only on success and then cleared; the completer
        // is always completed with a null error.
        if (!errorOccurred) {
            callback.b(new c2_2.f_2(capture.M));
            capture.M = null;
        }
        completer.a((Throwable) null);
    }
}
