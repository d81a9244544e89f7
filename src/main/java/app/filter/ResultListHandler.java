/*
 * Function1 callback that narrows an incoming story list through FilterListener.narrow for
 * PeopleFragment. Only while isSearchActive is set, it shows the result in both adapters and
 * toggles the empty-state container. The narrowing runs on every call, even when search is
 * inactive and the result is then discarded.
 */
package app.filter;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultListHandler extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public ResultListHandler(final PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        final List list3 = FilterListener.narrow(this.fragment, (List) object);
        // When search is inactive the adapters keep their current data.
        if (this.fragment.isSearchActive) {
            Intrinsics.checkNotNullExpressionValue(list3, "list");
            this.fragment.getAvatarAdapter().updateUsers(list3);
            this.fragment.getStoryAdapter().setData(list3);
            // An empty result shows the container; any results hide it.
            if (list3.isEmpty()) {
                final View stubContainer = this.fragment.cardsContainer;
                if (stubContainer != null) {
                    stubContainer.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
            } else {
                final View stubContainer2 = this.fragment.cardsContainer;
                if (stubContainer2 != null) {
                    stubContainer2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
