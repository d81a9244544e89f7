/*
 * Reads the likedBy and dislikedBy arrays from one fetched document and sets the view model's
 * visibilityLiveData when the stored id appears in them. invoke scans likedBy first and dislikedBy
 * second, so when the id is in both arrays the later value 2 replaces 1. When neither array holds
 * the id, or a field is missing or not a list, visibilityLiveData is left unchanged.
 */
package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EventLikeListener extends Lambda implements Function1 {
    /**
     * The id compared against every entry of both arrays.
     */
    public final String eventId;
    public final MainViewModel viewModel;

    public EventLikeListener(MainViewModel mainViewModel, String id) {
        super(1);
        this.eventId = id;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object rawLikedBy = documentSnapshot.get("likedBy");
        Iterable<String> dislikers = null;
        // A missing field, or one that is not a List, yields null and skips the scan. Entries are
        // read as strings by the loop.
        Iterable<String> likers = rawLikedBy instanceof List ? (List) rawLikedBy : null;
        if (likers != null) {
            String targetId = this.eventId;
            MainViewModel mainViewModel = this.viewModel;
            // The loop does not stop at the first match, so a repeated id only sets the same value
            // again.
            for (String userId : likers) {
                if (Intrinsics.areEqual(userId, targetId)) {
                    mainViewModel.visibilityLiveData.setValue(1);
                }
            }
        }
        Object rawDislikedBy = documentSnapshot.get("dislikedBy");
        Iterable<String> dislikedList = rawDislikedBy instanceof List ? (List) rawDislikedBy : null;
        if (dislikedList != null) {
            dislikers = dislikedList;
        }
        if (dislikers != null) {
            String targetId = this.eventId;
            MainViewModel mainViewModel = this.viewModel;
            for (String userId : dislikers) {
                if (Intrinsics.areEqual(userId, targetId)) {
                    // This runs after the likedBy pass, so it wins when both arrays contain the
                    // id.
                    mainViewModel.visibilityLiveData.setValue(2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
