package app.filter;

import app.model2.StoryEntity;

/**
 * Callbacks for map lifecycle changes and story markers being added or selected.
 */
public interface MapCallbacks {
    void onMapCleared();

    void onMarkerAdded(StoryEntity storyEntity);

    void onMapPaused();

    void onMapReady();

    void onMapResumed();

    void onMarkerSelected(StoryEntity storyEntity);

    // The stories row of the people list (ItemController): on the row's own card, "view story"
    // shows the stories and "add story" picks a photo or video for a new one; a tap on one story
    // opens it.
    default void onStoryClicked() {
        onMapReady();
    }

    default void onStoryClick() {
        onMapCleared();
    }

    default void onStoryClick(StoryEntity story) {
        onMarkerSelected(story);
    }

    // The story viewer (StoryAdapter) ran past its last story: the viewer closes.
    default void onAllStoriesShown() {
        onMapPaused();
    }

    // The story viewer (StoryAdapter, on StoryExpandFragment): a story comes on screen and counts
    // as viewed; the last video finished playing.
    default void onStoryShown(StoryEntity story) {
        onMarkerSelected(story);
    }

    default void onPlaybackFinished() {
        onAllStoriesShown();
    }

    // The only story's audio ended (AudioCompletionListener): the viewer closes as after the last.
    default void onStoriesFinished() {
        onAllStoriesShown();
    }
}
