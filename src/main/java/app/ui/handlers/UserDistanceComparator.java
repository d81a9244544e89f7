/*
 * Orders stories so that those the signed-in user hasn't viewed come first: compareValues on
 * booleans puts false before true. viewedBy is checked against the FirebaseAuth uid on every
 * comparison.
 */
package app.ui.handlers;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Comparator;

import app.model2.StoryEntity;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class UserDistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        StoryEntity user1 = (StoryEntity) obj;
        StoryEntity user2 = (StoryEntity) obj2;
        return ComparisonsKt.compareValues(CollectionsKt.contains(user1.viewedBy, FirebaseAuth.getInstance().getUid()), CollectionsKt.contains(user2.viewedBy, FirebaseAuth.getInstance().getUid()));
    }
}
