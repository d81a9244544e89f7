package app.util;

import java.util.List;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The app's check whether a list of uids (friends, likes, saved by...) holds the signed-in user.
 */
public final class ListChecks {

    private ListChecks() {
    }

    public static boolean containsCurrentUser(List<String> uids) {
        return uids != null && uids.contains(FirebaseAuth.getInstance().getUid());
    }
}
