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
}
