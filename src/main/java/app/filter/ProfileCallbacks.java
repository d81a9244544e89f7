package app.filter;

import app.model2.UserProfile;

/**
 * Callbacks for a user profile being loaded, saved, or failing.
 */
public interface ProfileCallbacks {
    void onProfileFailed(UserProfile profile);

    void onProfileLoaded(UserProfile profile);

    void onProfileSaved(UserProfile profile);
}
