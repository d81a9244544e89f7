package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.StoryEntity;
import java.util.List;

/**
 * Holds the story list for observers. It has no value until something posts one.
 */
public final class StoryViewModel extends ViewModel {
    public final MutableLiveData<List<StoryEntity>> stories = new MutableLiveData<>();

    public StoryViewModel() {
        // Created but never stored.
        new MutableLiveData<>();
    }

    /** Shares the stories to show with the story viewer. */
    public final void updateStories(List<StoryEntity> list) {
        stories.setValue(list);
    }
}
