package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.List;

/**
 * Frame animations read by LoadTask kind 0: each frame is shown for its duration while the next one
 * is decoded on another thread; a frame moves on once both its time is up and the next is decoded.
 */
public final class AnimationFrames {
    /** Receives the frames of an animation, on the main thread. */
    public interface Callback {
        void onFrames(List frames);
    }

    public static final class Frame {
        public byte[] data;
        public int duration;
        public BitmapDrawable drawable;
        public boolean shown;
    }

    /** Decodes the frame's image into its drawable. */
    public static void decode(ImageView imageView, Frame frame) {
        if (frame.data != null) {
            frame.drawable = new BitmapDrawable(imageView.getResources(),
                    BitmapFactory.decodeByteArray(frame.data, 0, frame.data.length));
        }
    }

    /** Shows frame index on the view and runs onDone after the last one. */
    public static void showFrame(int index, ImageView imageView, Runnable onDone, List frames) {
        Frame frame = (Frame) frames.get(index);
        imageView.setImageDrawable(frame.drawable);
        imageView.postDelayed(new FrameAdvancer(imageView, frame, index, frames, onDone), frame.duration);
        if (index + 1 < frames.size()) {
            Frame next = (Frame) frames.get(index + 1);
            new Thread(() -> {
                decode(imageView, next);
                imageView.post(() -> {
                    // The first of the two arrivals marks the frame, the second shows it.
                    if (next.shown) {
                        showFrame(index + 1, imageView, onDone, frames);
                    } else {
                        next.shown = true;
                    }
                });
            }).start();
        }
    }
}
