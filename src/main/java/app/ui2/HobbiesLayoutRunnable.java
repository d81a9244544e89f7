/*
 * Places the first hobby card into the account settings screen's fifth horizontal row and prepares
 * the data that later card placement uses. With no saved hobby ids it adds only an add card;
 * otherwise it adds an edit card, rebuilds the fragment's selectedHobbies from the ids, and
 * launches a main-thread coroutine with the ids, the full hobby list, a shared index and a list of
 * row widths. The fragment's container and row views must be set before it runs, or it throws.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HobbiesLayoutRunnable implements Runnable {
    public final AccountSettingsFragment fragment;
    /**
     * Ids of the user's saved hobbies, matched as strings against HobbyEntity ids.
     */
    public final List myHobbies;
    /**
     * Every known HobbyEntity; the source the ids are looked up in.
     */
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

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(myHobbiesList, "$myHobbiesList");
        Intrinsics.checkNotNullParameter(hobbiesList, "$hobbiesList");

        View hobbyCard2 = owner.hobbiesVerticalLinearLayout;
        if (hobbyCard2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
            throw null;
        }

        // Five entries, each the container's current width; before layout getWidth returns 0, so
        // every entry would be 0.
        Integer[] allWidths = new Integer[]{hobbyCard2.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth(),
                owner.hobbiesVerticalLinearLayout.getWidth()};

        ArrayList maxWidth = CollectionsKt.arrayListOf(allWidths);
        // Starts at 0 and is shared with the coroutine launched below.
        IntRef index = new IntRef();
        if (!myHobbiesList.isEmpty()) {
            CounterDecrementLambda counterLambda = new CounterDecrementLambda(maxWidth);

            View hobbyCardView = owner.getLayoutInflater().inflate(R.layout.hobbie_edit_card, null);
            LinearLayout hobbyCard = (LinearLayout) hobbyCardView.findViewById(R.id.hobby_card_view);

            Intrinsics.checkNotNullExpressionValue(hobbyCard, "hobbyCardView.findViewById(R.id.hobby_card_view)");
            LinearLayout cardLayout = hobbyCard;
            ViewGroup fifthRow = owner.hobbiesHorizontalFifthLinearLayout;

            if (fifthRow != null) {
                fifthRow.addView(hobbyCardView);
                // Queued on the card's view so it runs on the UI thread after the card has been
                // added.
                cardLayout.post(new CameraSwitchTask(owner, counterLambda, cardLayout, 1));

                // Cleared first so a repeated run replaces the selection instead of appending to
                // it.
                owner.selectedHobbies.clear();
                ArrayList selectedHobbies = owner.selectedHobbies;
                ArrayList matchedHobbies = new ArrayList();
                Iterator myHobbiesIterator = myHobbiesList.iterator();

                // For each saved id, takes the first HobbyEntity with an equal id; ids with no
                // match are dropped and a repeated id is added twice. Example: ids [a, c] against
                // hobbies [a, b] yield [a].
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
                        if (Intrinsics.areEqual(((HobbyEntity) hobby).id, hobbyId)) {
                            break;
                        }
                    }

                    if (hobby != null) {
                        matchedHobbies.add(hobby);
                    }
                }

                selectedHobbies.addAll(matchedHobbies);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                // The scope is created fresh here, so the coroutine is not tied to any lifecycle
                // scope of the fragment.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HobbyCardsCoroutine2(myHobbiesList, owner, hobbiesList, index,
                        maxWidth, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                throw null;
            }
        } else {
            View addCardView = owner.getLayoutInflater().inflate(R.layout.hobby_add_card, null);

            View addCard = addCardView.findViewById(R.id.hobby_card_view);
            Intrinsics.checkNotNullExpressionValue(addCard, "hobbyCardView.findViewById(R.id.hobby_card_view)");
            LinearLayout addCardLayout = (LinearLayout) addCard;
            ViewGroup fifthRow = owner.hobbiesHorizontalFifthLinearLayout;

            if (fifthRow != null) {
                fifthRow.addView(addCardView);
                addCardLayout.post(new androidx.activity.b_2(8, owner));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                throw null;
            }
        }
    }
}
