// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

/** An out-of-band challenge (confirm in the bank app): only its texts. */
public class OutOfBandChallengeFragment extends ChallengeFragment {
    @Override
    protected void addInput(Context context, LinearLayout layout, Bundle args) {
    }
}
