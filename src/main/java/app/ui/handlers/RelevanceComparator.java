package app.ui.handlers;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Comparator;

import app.model2.StoryEntity;
import app.util.CoroutineScopes;

/**
 * Orders StoryEntity values by comparing what nh.p_2.n0 returns for each story's viewedBy list.
 * FirebaseAuth is queried on both sides of every comparison.
 */
public final class RelevanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CoroutineScopes.compareValues(
            nh.p_2.n0(((StoryEntity) a).viewedBy,
            FirebaseAuth.getInstance().a()),
            nh.p_2.n0(((StoryEntity) b).viewedBy,
                FirebaseAuth.getInstance().a()
            ));
    }
}
