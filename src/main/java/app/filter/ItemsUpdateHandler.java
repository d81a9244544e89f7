/*
 * Function1 callback that receives a page of stories for PeopleFragment. Only while
 * hasPendingUpdate is set, it shows or hides the empty-state container, clears isRefreshing and
 * pushes the combined list to both adapters. The new page is placed ahead of the stories already
 * held in selectedStories and is then appended to selectedStories, so later pages build on it.
 */
package app.filter;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdateHandler extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public ItemsUpdateHandler(final PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        final List list = (List) object;
        if (this.fragment.hasPendingUpdate) {
            // The container is visible only when both the new page and the accumulated stories are
            // empty; items on either side hide it.
            if (!list.isEmpty()) {
                View stubContainer = this.fragment.cardsContainer;
                if (stubContainer != null) {
                    stubContainer.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
            } else if (this.fragment.selectedStories.isEmpty()) {
                View stubContainer2 = this.fragment.cardsContainer;
                if (stubContainer2 != null) {
                    stubContainer2.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
            } else {
                View stubContainer3 = this.fragment.cardsContainer;
                if (stubContainer3 != null) {
                    stubContainer3.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
            }
            this.fragment.isRefreshing = false;
            // Example: selectedStories is [A, B] and the page is [C]; both adapters get [C, A, B],
            // then selectedStories becomes [A, B, C]. The plus calls run before addAll, so the
            // page is not counted twice.
            this.fragment.getStoryAdapter().setData(CollectionsKt.plus(list, this.fragment.selectedStories));
            this.fragment.getAvatarAdapter().updateUsers(CollectionsKt.plus(list, this.fragment.selectedStories));
            this.fragment.selectedStories.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
