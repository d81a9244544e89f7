package app.ui.handlers;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Comparator;

import app.model2.StoryEntity;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders StoryEntity values by comparing what CollectionsKt.contains returns for each story's viewedBy list.
 * FirebaseAuth is queried on both sides of every comparison.
 */
public final class RelevanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
            CollectionsKt.contains(((StoryEntity) a).viewedBy,
            FirebaseAuth.getInstance().getUid()),
            CollectionsKt.contains(((StoryEntity) b).viewedBy,
                FirebaseAuth.getInstance().getUid()
            ));
    }
}
