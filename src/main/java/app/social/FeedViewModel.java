package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.Event;
import app.model2.SearchResultEntity;
import app.model2.UserProfile;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedViewModel extends ViewModel {
    public final MutableLiveData<List<SearchResultEntity>> items = new MutableLiveData<>();
    public final MutableLiveData<List<UserProfile>> tags = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    public final MutableLiveData<List<Event>> stories = new MutableLiveData<>();

    /**
     * Stores the count as a boxed Integer.
     */
    public final void setCount(int count) {
        this.count.setValue(count);
    }

    /**
     * Posting new stories also resets items and tags to empty lists, so observers of those lists
     * drop their earlier results.
     */
    public final void updateStories(List<Event> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.stories.setValue(list);
        this.items.setValue(CollectionsKt.emptyList());
        this.tags.setValue(CollectionsKt.emptyList());
    }

    /** The result the user picked in the search: the card the results screen opens on. */
    public final void setSelectedPosition(int position) {
        setCount(position);
    }

    /** Hands found places to the results screen, in place of an earlier search's users and events. */
    public final void showSearchResults(List<SearchResultEntity> places) {
        this.stories.setValue(CollectionsKt.emptyList());
        this.tags.setValue(CollectionsKt.emptyList());
        this.items.setValue(places);
    }

    /** Hands found users to the results screen, in place of an earlier search's places and events. */
    public final void showUsers(List<UserProfile> users) {
        this.stories.setValue(CollectionsKt.emptyList());
        this.items.setValue(CollectionsKt.emptyList());
        this.tags.setValue(users);
    }

    /** Hands found events to the results screen. */
    public final void showEvents(List<Event> events) {
        updateStories(events);
    }
}
