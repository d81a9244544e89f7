package app.filter;

import app.model2.UserProfile;

/**
 * Callbacks for a user profile being loaded, saved, or failing.
 */
public interface ProfileCallbacks {
    void onProfileFailed(UserProfile profile);

    void onProfileLoaded(UserProfile profile);

    void onProfileSaved(UserProfile profile);

    // The people cards' handlers: a tap on a person opens the profile, the like button toggles the
    // like.
    default void onPersonClick(UserProfile profile) { onProfileLoaded(profile); }

    default void onUserClick(UserProfile profile) { onProfileLoaded(profile); }

    default void onPersonClicked(UserProfile profile) { onProfileLoaded(profile); }

    default void onLikeClick(UserProfile profile) { onProfileSaved(profile); }

    default void onLikeClicked(UserProfile profile) { onProfileSaved(profile); }
}
