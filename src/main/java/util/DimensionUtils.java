package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes for views built in code.
 */
public final class DimensionUtils {
    /** dp in pixels on this display, with the fraction kept. */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
