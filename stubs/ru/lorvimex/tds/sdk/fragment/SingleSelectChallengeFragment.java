// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ru.lorvimex.tds.sdk.model.SelectInfo;

/** A single-select challenge: one radio button per option, its tag the option key. */
public class SingleSelectChallengeFragment extends ChallengeFragment {
    @Override
    protected void addInput(Context context, LinearLayout layout, Bundle args) {
        RadioGroup group = new RadioGroup(context);
        group.setId(idOf("challengeSelectInfoRadioGroup"));
        for (SelectInfo option : options(args)) {
            RadioButton button = new RadioButton(context);
            button.setText(option.value);
            button.setTag(option.key);
            group.addView(button);
        }
        layout.addView(group);
    }
}
