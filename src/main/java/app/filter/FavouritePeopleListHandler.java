/*
 * Observer callback for the favourite-people list. For each new list it shows or hides the
 * empty-state container, writes a count string whose resource depends on the size, and replaces
 * the adapter's list, dispatching only the computed changes through DiffUtil. It reads views and
 * the adapter straight from the fragment, so it must only run after that fragment's onViewCreated
 * has bound them.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.zalritra.heavenappandroid.R;

import java.util.List;

import app.ui.NodeDiffCallback;
import app.ui.handlers.PeopleAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouritePeopleListHandler extends Lambda implements Function1 {
    public final FavouritePeopleFragment fragment;

    public FavouritePeopleListHandler(FavouritePeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List likedPeople = (List) obj;
        FavouritePeopleFragment fragment = this.fragment;

        // An empty list throws if stubContainer is unbound, while a non-empty list just skips the
        // hide when it is unbound.
        if (likedPeople.isEmpty()) {
            View stubContainer = fragment.stubContainer;
            if (stubContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                throw null;
            }
            stubContainer.setVisibility(View.VISIBLE);
        } else if (fragment.stubContainer != null) {
            fragment.stubContainer.setVisibility(View.GONE);
        }

        int size = likedPeople.size();
        // Sizes 0 and 1 both use R.string.person, formatted with the size.
        if (size <= 1) {
            TextView countTextView = fragment.countTextView;
            if (countTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countTextView");
                throw null;
            }
            countTextView.setText(fragment.getString(R.string.person, likedPeople.size()));
        } else {
            TextView countTextView = fragment.countTextView;
            if (countTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countTextView");
                throw null;
            }

            // The plural form depends on the last digit of the count
            char lastDigit = String.valueOf(likedPeople.size()).charAt(String.valueOf(likedPeople.size()).length() - 1);
            // A last digit of 2, 3 or 4 selects R.string.persons and any other digit selects
            // R.string.persons_0_9. For example, 23 ends in '3' and gets persons, while 11, 15 and
            // 20 get persons_0_9.
            String concatenatedText = (lastDigit != '0'
                    && lastDigit != '1'
                    && lastDigit != '5'
                    && lastDigit != '6'
                    && lastDigit != '7'
                    && lastDigit != '8'
                    && lastDigit != '9') ?
                    fragment.getString(R.string.persons, likedPeople.size())
                    : fragment.getString(R.string.persons_0_9, likedPeople.size());

            countTextView.setText(concatenatedText);
        }

        PeopleAdapter2 peopleAdapter = (PeopleAdapter2) fragment.adapter.getValue();
        int defaultIndex = FavouritePeopleFragment.defaultIndex;

        // The diff must be computed against the adapter's old list before persons is replaced;
        // assigning first would diff the new list against itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new NodeDiffCallback(peopleAdapter.persons, likedPeople)
        );

        peopleAdapter.persons = likedPeople;
        diffResult.dispatchUpdatesTo(peopleAdapter);

        return Unit.INSTANCE;
    }
}
