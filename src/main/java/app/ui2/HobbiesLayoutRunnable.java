package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.CameraSwitchTask;
import app.model2.HobbyEntity;
import xh.Intrinsics;

/**
 * Fills the fifth hobby row once widths can be read. It adds an edit card and the matched hobbies
 * when myHobbies is non-empty, otherwise a single add card.
 */
public final class HobbiesLayoutRunnable implements Runnable {
    public final AccountSettingsFragment fragment;
    public final List myHobbies;
    public final List hobbies;

    public HobbiesLayoutRunnable(AccountSettingsFragment fragment, List myHobbies, List hobbies) {
        super();
        this.fragment = fragment;
        this.myHobbies = myHobbies;
        this.hobbies = hobbies;
    }

    @Override
    public final void run() {
        AccountSettingsFragment owner = this.fragment;
        List myHobbiesList = this.myHobbies;
        List hobbiesList = this.hobbies;
        int defaultFlag = AccountSettingsFragment.defaultFlag;

        Intrinsics.f(owner, "this$0");
        Intrinsics.f(myHobbiesList, "$myHobbiesList");
        Intrinsics.f(hobbiesList, "$hobbiesList");

        View hobbyCard2 = owner.hobbiesVerticalLinearLayout;
        if (hobbyCard2 == null) {
            Intrinsics.l("hobbiesVerticalLinearLayout");
            throw null;
        }

        // The five entries hold the same width. Only the first read is null-checked, and the later
        // reads rely on it.
        Integer[] allWidths = new Integer[]{hobbyCard2.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth()};

        ArrayList maxWidth = a0.b_2.D(allWidths);
        xh.s_2 index = new xh.s_2();
        // An empty myHobbies leads to the add-card branch.
        if (!myHobbiesList.isEmpty()) {
            CounterDecrementLambda counterLambda = new CounterDecrementLambda(maxWidth);

            View hobbyCardView = owner.getLayoutInflater().inflate(R.layout.hobbie_edit_card, null);
            LinearLayout hobbyCard = (LinearLayout) hobbyCardView.findViewById(R.id.hobby_card_view);

            Intrinsics.e(hobbyCard, "hobbyCardView.findViewById(R.id.hobby_card_view)");
            LinearLayout cardLayout = hobbyCard;
            ViewGroup fifthRow = owner.hobbiesHorizontalFifthLinearLayout;

            if (fifthRow != null) {
                fifthRow.addView(hobbyCardView);
                cardLayout.post(new CameraSwitchTask(owner, counterLambda, cardLayout, 1));

                // selectedHobbies is rebuilt from scratch, so running this again does not
                // duplicate entries.
                owner.selectedHobbies.clear();
                ArrayList selectedHobbies = owner.selectedHobbies;
                ArrayList matchedHobbies = new ArrayList();
                Iterator myHobbiesIterator = myHobbiesList.iterator();

                // For each id in myHobbies, the first HobbyEntity whose id matches is kept. Ids
                // without a match are dropped, order follows myHobbies, and a repeated id adds the
                // entity again.
                while (myHobbiesIterator.hasNext()) {
                    String hobbyId = (String) myHobbiesIterator.next();

                    Iterator hobbiesIterator = hobbiesList.iterator();
                    Object hobby;
                    while (true) {
                        if (!hobbiesIterator.hasNext()) {
                            hobby = null;
                            break;
                        }

                        hobby = hobbiesIterator.next();
                        if (Intrinsics.a(((HobbyEntity) hobby).id, hobbyId)) {
                            break;
                        }
                    }

                    if (hobby != null) {
                        matchedHobbies.add(hobby);
                    }
                }

                selectedHobbies.addAll(matchedHobbies);
                ni.c_2 dispatcher = gi.s0_2.a;

                // The coroutine shares the same index counter and maxWidth list, so width
                // bookkeeping continues from this point.
                androidx.fragment.app.s0_2.u(e0.k_2.a(li.l_2.a), null, 0, new HobbyCardsCoroutine2(myHobbiesList, owner, hobbiesList, index,
                        maxWidth, null), 3);
            } else {
                Intrinsics.l("hobbiesHorizontalFifthLinearLayout");
                throw null;
            }
        } else {
            View addCardView = owner.getLayoutInflater().inflate(R.layout.hobby_add_card, null);

            View addCard = addCardView.findViewById(R.id.hobby_card_view);
            Intrinsics.e(addCard, "hobbyCardView.findViewById(R.id.hobby_card_view)");
            LinearLayout addCardLayout = (LinearLayout) addCard;
            ViewGroup fifthRow = owner.hobbiesHorizontalFifthLinearLayout;

            if (fifthRow != null) {
                fifthRow.addView(addCardView);
                addCardLayout.post(new androidx.activity.b_2(8, owner));
            } else {
                Intrinsics.l("hobbiesHorizontalFifthLinearLayout");
                throw null;
            }
        }
    }
}
