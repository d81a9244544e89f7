/*
 * Trims a video file to a time window as a coroutine body that runs to completion without
 * suspending. A MediaExtractor reads the source's audio and video tracks, and a MediaMuxer copies
 * their samples unchanged into a new MP4 from the seek point until a sample passes the end time;
 * the rotation metadata is carried over and the source file is deleted on success. Whether muxing
 * succeeds or fails, TrimFinishedCallback then runs with the output path.
 */
package app.ui2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.StoryEditorFragment$trimVideo$1$1", f = "StoryEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoTrimmer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final float startSeconds;
    public final float endSeconds;

    public VideoTrimmer(String path, float startSeconds, float endSeconds, Continuation completion) {
        super(2, completion);
        this.path = path;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
    }

    @Override
    public final Continuation create(Object _this, Continuation completion) {
        return new VideoTrimmer(path, startSeconds, endSeconds, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            ResultKt.throwOnFailure(result);

            // The file name is the current time in milliseconds followed by .mp4.
            String output_path = "/storage/emulated/0/Android/data/com.zalritra.heavenappandroid/files/Movies/" + System.currentTimeMillis() + ".mp4";
            String srcPath = this.path;
            // Truncated to a whole number and later multiplied by 1000 into microseconds: 1500.9
            // becomes 1500, so the seek goes to 1,500,000 microseconds.
            int startMs = (int) startSeconds;
            int endMs = (int) endSeconds;
            Function0 onFinished = new TrimFinishedCallback(output_path);
            Intrinsics.checkNotNullParameter(srcPath, "srcPath");
            Intrinsics.checkNotNullParameter(output_path, "dstPath");
            extractor.setDataSource(srcPath);
            int trackCount = extractor.getTrackCount();
            // 0 is the MPEG-4 output format.
            muxer = new MediaMuxer(output_path, 0);
            HashMap<Integer, Integer> trackMap = new HashMap<>(trackCount);
            int bufferSize = -1;
            for (int track = 0; track < trackCount; track++) {
                MediaFormat trackFormat = extractor.getTrackFormat(track);
                Intrinsics.checkNotNullExpressionValue(trackFormat, "extractor.getTrackFormat(i)");
                String mime = trackFormat.getString("mime");
                Intrinsics.checkNotNull(mime);
                // Only audio and video tracks are selected, so the extractor never returns samples
                // from other tracks and the lookup below always finds a muxer track.
                if (StringsKt.startsWith(mime, "audio/", false) || StringsKt.startsWith(mime, "video/", false)) {
                    extractor.selectTrack(track);
                    int muxerTrack = muxer.addTrack(trackFormat);
                    trackMap.put(track, muxerTrack);
                    if (trackFormat.containsKey("max-input-size")) {
                        int maxInputSize = trackFormat.getInteger("max-input-size");
                        if (maxInputSize > bufferSize) {
                            bufferSize = maxInputSize;
                        }
                    }
                }
            }
            // The buffer takes the largest max-input-size any selected track declares; 8192 bytes
            // is used when none declares one.
            if (bufferSize < 0) {
                bufferSize = 8192;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String rotation;
            try {
                retriever.setDataSource(srcPath);
                // 24 is the video rotation key; a value such as 90 becomes the muxer's orientation
                // hint.
                rotation = retriever.extractMetadata(24);
            } finally {
                retriever.release();
            }
            if (rotation != null) {
                int degrees = Integer.parseInt(rotation);
                if (degrees >= 0) {
                    muxer.setOrientationHint(degrees);
                }
            }
            // Extractor times are in microseconds
            if (startMs > 0) {
                // 2 seeks to the closest sync frame, so the output can start slightly before or
                // after the requested time; the int product holds only for a start of at most
                // 2147483.
                extractor.seekTo(startMs * 1000, 2);
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            try {
                muxer.start();
                while (true) {
                    info.offset = 0;
                    // A negative size marks the end of the stream.
                    if ((info.size = extractor.readSampleData(buffer, 0)) < 0) {
                        info.size = 0;
                        break;
                    }
                    long sampleTime = info.presentationTimeUs = extractor.getSampleTime();
                    // An end of 0 or less copies to the end of the file.
                    if (endMs > 0 && sampleTime > endMs * 1000) {
                        break;
                    }
                    info.flags = extractor.getSampleFlags();
                    Integer muxerTrack = trackMap.get(extractor.getSampleTrackIndex());
                    Intrinsics.checkNotNull(muxerTrack);
                    muxer.writeSampleData(muxerTrack.intValue(), buffer, info);
                    extractor.advance();
                }
                muxer.stop();
                // The source is deleted only after stop succeeds; a failed stop leaves it in
                // place.
                new File(srcPath).delete();
            } catch (IllegalStateException e) {
                // Muxer failures are ignored; the listener is still notified below
            } finally {
                muxer.release();
                // Runs on every outcome of this block, so the callback receives the output path
                // even when no valid file was written.
                onFinished.invoke();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including a failed resume result, propagates with its original type.
            throw rethrow(thrown);
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance with the same path and times and runs it at once.
        return ((VideoTrimmer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable itself is thrown; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
