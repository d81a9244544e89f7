package app.ui2;

import app.model2.StoryEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the stories the activity's StoryViewModel holds and opens them at the one the people
 * screen was tapped on (arg_param_1).
 */
public final class StoriesChangedCallback extends Lambda implements Function1 {
    public final StoryExpandFragment fragment;

    public StoriesChangedCallback(StoryExpandFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        List<StoryEntity> stories = (List<StoryEntity>) value;
        fragment.storyAdapter.stories = stories;
        fragment.storyAdapter.notifyDataSetChanged();
        if (fragment.argParam1 >= 0 && fragment.argParam1 < stories.size()) {
            fragment.storyAdapter.currentPosition = fragment.argParam1;
            fragment.storyAdapter.pendingPosition = fragment.argParam1;
            fragment.recyclerView.scrollToPosition(fragment.argParam1);
        }
        return Unit.INSTANCE;
    }
}
