/*
 * Takes a list of stories, makes it the story adapter's data and opens the list at the index held
 * in the fragment's argParam1. The adapter's current and pending positions are set to that index,
 * the whole adapter is refreshed, and then the RecyclerView scrolls there. Every fragment field is
 * read at call time.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.ui.handlers.StoryAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterListUpdater extends Lambda implements Function1 {
    public final StoryExpandFragment fragment;

    public AdapterListUpdater(StoryExpandFragment storyExpandFragment) {
        super(1);
        this.fragment = storyExpandFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        StoryExpandFragment storyExpandFragment = this.fragment;
        StoryAdapter storyAdapter = storyExpandFragment.storyAdapter;
        PagerSnapHelper snapHelper = storyExpandFragment.snapHelper;
        // Both checks only throw when the adapter or the snap helper is null; the snap helper is
        // not used after this.
        storyAdapter.getClass();
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        StoryAdapter adapter = this.fragment.storyAdapter;
        adapter.currentPosition = adapter.pendingPosition = this.fragment.argParam1;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        adapter.stories = list;
        adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.fragment.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.scrollToPosition(this.fragment.argParam1);
        return Unit.INSTANCE;
    }
}
