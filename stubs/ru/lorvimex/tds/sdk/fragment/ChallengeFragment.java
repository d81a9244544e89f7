// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.model.SelectInfo;

/**
 * Body of a native challenge screen, built in code: the texts of its arguments, then the input that
 * a subclass adds. Views get the ids (by resource name) that the challenge activities look up.
 */
public abstract class ChallengeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        for (String key : new String[]{"challengeInfoText", "challengeAddInfo", "challengeInfoLabel"}) {
            CharSequence text = args.getCharSequence(key);
            if (text != null) {
                TextView view = new TextView(context);
                view.setText(text);
                layout.addView(view);
            }
        }
        addInput(context, layout, args);
        return layout;
    }

    protected abstract void addInput(Context context, LinearLayout layout, Bundle args);

    protected final int idOf(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    protected static ArrayList<SelectInfo> options(Bundle args) {
        ArrayList<SelectInfo> options = args.getParcelableArrayList("challengeSelectInfo");
        return options == null ? new ArrayList<>() : options;
    }
}
