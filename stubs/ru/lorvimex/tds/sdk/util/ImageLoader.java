// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

/** Helpers of the challenge screens. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The image at path, scaled down to fit width x height; null when it cannot be read. */
    public static Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The selected option keys, comma-separated, as a multi-select challenge submits them. */
    public static String joinValues(List<String> values) {
        return String.join(",", values);
    }
}
