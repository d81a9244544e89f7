// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import ru.lorvimex.tds.sdk.ui.view.SdkEditText;

/** A text (one-time code) challenge: one input field. */
public class TextChallengeFragment extends ChallengeFragment {
    @Override
    protected void addInput(Context context, LinearLayout layout, Bundle args) {
        SdkEditText input = new SdkEditText(context, null);
        input.setId(idOf("challengeData"));
        layout.addView(input);
    }
}
