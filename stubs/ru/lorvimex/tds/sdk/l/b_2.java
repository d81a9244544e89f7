// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.l;

import android.view.View;

/** An SDK challenge view whose clicks the app's merged ActionClickListener7 passes on. */
public class b_2 {
    /** There is no challenge to answer, so a click does nothing. */
    public static void m(b_2 owner, View view) {
    }
}
