// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import ru.lorvimex.tds.sdk.model.SelectInfo;

/** A multi-select challenge: one check box per option, its tag the option key. */
public class MultiSelectChallengeFragment extends ChallengeFragment {
    @Override
    protected void addInput(Context context, LinearLayout layout, Bundle args) {
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setId(idOf("challengeSelectInfoGroup"));
        for (SelectInfo option : options(args)) {
            CheckBox box = new CheckBox(context);
            box.setText(option.value);
            box.setTag(option.key);
            group.addView(box);
        }
        layout.addView(group);
    }
}
