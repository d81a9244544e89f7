/*
 * Receives each page of people for PeopleFragment. Unless the fragment has a pending update, it
 * merges the page with the people already accumulated in likedStories, narrows the result through
 * FilterListener and hands it to both the story and the avatar adapters.
 */
package app.filter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.PeopleAdapter3;
import app.ui.handlers.PeopleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PeopleListUpdateHandler extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public PeopleListUpdateHandler(PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List incomingList = (List) obj;
        PeopleFragment fragment = this.fragment;

        // With hasPendingUpdate set, the page is dropped entirely and isRefreshing stays true.
        if (!fragment.hasPendingUpdate) {
            View stubContainer = fragment.cardsContainer;
            if (stubContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                throw null;
            }
            stubContainer.setVisibility(View.GONE);

            // Clearing the flag lets InfiniteScrollListener request the next page.
            fragment.isRefreshing = false;

            PeopleAdapter3 adapter = fragment.getStoryAdapter();
            List allData = CollectionsKt.plus(incomingList, fragment.likedStories);
            // A filter applied on the people screen narrows every page.
            allData = FilterListener.narrow(fragment, allData);
            adapter.setData(allData);

            PeopleAdapter avatarAdapter = fragment.getAvatarAdapter();
            List updatedList = CollectionsKt.plus(incomingList, fragment.likedStories);
            updatedList = FilterListener.narrow(fragment, updatedList);
            avatarAdapter.setData(updatedList);

            // Appended only after both adapters are set. With likedStories [A, B] and page [C],
            // the adapters get [C, A, B] before narrowing, and likedStories becomes [A, B, C].
            ArrayList likedStories = fragment.likedStories;
            likedStories.addAll(incomingList);
        }

        return Unit.INSTANCE;
    }
}
