package app.ui.handlers;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Comparator;

import app.model2.StoryEntity;

public final class UserDistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        StoryEntity user1 = (StoryEntity) obj;
        StoryEntity user2 = (StoryEntity) obj2;
        // Both keys come from viewedBy and the current FirebaseAuth user, which is fetched again
        // on each comparison.
        return e0.k_2.q(nh.p_2.n0(user1.viewedBy, FirebaseAuth.getInstance().a()), nh.p_2.n0(user2.viewedBy, FirebaseAuth.getInstance().a()));
    }
}
