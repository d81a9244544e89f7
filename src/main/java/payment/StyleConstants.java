/*
 * One shared bold span; style 1 is Typeface.BOLD.
 */
package payment;

import android.text.style.StyleSpan;

public final class StyleConstants {
    public static final StyleSpan boldSpan = new StyleSpan(1);
}
