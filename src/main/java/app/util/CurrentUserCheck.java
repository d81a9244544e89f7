package app.util;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The app's check whether a uid is the signed-in user's own.
 */
public final class CurrentUserCheck {

    private CurrentUserCheck() {
    }

    public static boolean isCurrentUser(String uid) {
        return uid != null && uid.equals(FirebaseAuth.getInstance().getUid());
    }

    /** Whether the signed-in user made the item (an event card) of this creator uid. */
    public static boolean check(String creatorUid) {
        return isCurrentUser(creatorUid);
    }

    /** Whether the signed-in user owns, and so may change, the item of this owner uid. */
    public static boolean canModify(String ownerUid) {
        return isCurrentUser(ownerUid);
    }
}
