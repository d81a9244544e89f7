/*
 * Toggles a user's like on a Firestore document, based on a snapshot of it. The snapshot decides
 * which updates are sent. The counters and user-id arrays change through server-side increments
 * and array operations on docRef.
 */
package payment;

import com.google.firebase.firestore.DocumentReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikeToggleHandler extends Lambda implements Function1 {
    public final String userId;
    public final DocumentReference docRef;

    public LikeToggleHandler(DocumentReference docRef, String userId) {
        super(1);
        this.userId = userId;
        this.docRef = docRef;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        // A missing or non-list likedBy or dislikedBy counts as empty, so the user is treated as
        // neither liking nor disliking.
        Object rawLikedBy = documentSnapshot.get("likedBy");
        List likedBy = rawLikedBy instanceof List ? (List) rawLikedBy : null;
        if (likedBy == null) {
            likedBy = new ArrayList();
        }
        Object rawDislikedBy = documentSnapshot.get("dislikedBy");
        List dislikedBy = rawDislikedBy instanceof List ? (List) rawDislikedBy : null;
        if (dislikedBy == null) {
            dislikedBy = new ArrayList();
        }
        if (likedBy.contains(this.userId)) {
            // The stored field is edited element by element.
            this.docRef.update(MapsKt.hashMapOf(new Pair("likes", FieldValue.increment(-1L)), new Pair("likedBy", FieldValue.arrayRemove(this.userId))));
        } else {
            // Adding a like also clears any dislike entry. For example, a user found only in
            // dislikedBy gets likes +1 here, joins likedBy and leaves dislikedBy. The check below
            // then lowers dislikes by 1.
            this.docRef.update(MapsKt.hashMapOf(new Pair("likes", FieldValue.increment(1L)), new Pair("likedBy", FieldValue.arrayUnion(this.userId)), new Pair("dislikedBy", FieldValue.arrayRemove(this.userId))));
        }
        // This runs after either branch and checks the dislikedBy read from the snapshot. It sends
        // a separate write.
        if (dislikedBy.contains(this.userId)) {
            this.docRef.update(MapsKt.hashMapOf(new Pair("dislikes", FieldValue.increment(-1L))));
        }
        return Unit.INSTANCE;
    }
}
