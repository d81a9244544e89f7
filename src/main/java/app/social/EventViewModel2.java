/*
 * Holds the comment thread of one event for the UI. loadComments resolves the event's Firestore
 * document, hands the result to a single comments handler whose callback regroups comments into
 * top-level entries with nested replies and posts them to events, and onCleared removes that
 * handler's registration. addComment and the like/dislike methods write straight to
 * events/{eventDocId}/comments through the interactor's uploader.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.CommentEntity;
import app.user.EventInteractor;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import payment.EventMediaUploader;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.auth.FirebaseAuth;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import kotlin.Unit;
import payment.EventCommentsHandler;
import payment.IncrementCommentCount;

public final class EventViewModel2 extends ViewModel {
    /**
     * Grouped comments from groupReplies, newest top-level first.
     */
    public final MutableLiveData<List<CommentEntity>> events;
    public final EventInteractor eventInteractor;
    /**
     * Set to the Firestore document id of the looked-up event, by loadComments and by
     * EventDeleteAction.
     */
    public final MutableLiveData<String> messages;
    /**
     * Created on the first successful lookup and reused afterwards; its registration is removed in
     * onCleared.
     */
    private EventCommentsHandler commentsHandler;

    public EventViewModel2(EventInteractor eventInteractor) {
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        this.eventInteractor = eventInteractor;
        this.events = new MutableLiveData<>();
        this.messages = new MutableLiveData<>();
    }

    /**
     * Removes the current user's uid from the comment's dislikedBy array with arrayRemove, which
     * leaves the array unchanged if the uid is absent; no count field is touched.
     */
    public final void dislikeComment(CommentEntity comment) {
        EventInteractor eventInteractor = this.eventInteractor;
        eventInteractor.getClass();
        EventMediaUploader eventMediaUploader = eventInteractor.uploader;
        eventMediaUploader.getClass();
        eventMediaUploader.firestore.collection("events").document(comment.eventDocId).collection("comments").document(comment.docId).update("dislikedBy", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
    }

    /**
     * Takes the like back from likedBy and the likes count. Any earlier dislike stays in dislikedBy.
     */
    public final void likeComment(CommentEntity comment) {
        EventInteractor eventInteractor = this.eventInteractor;
        eventInteractor.getClass();
        EventMediaUploader eventMediaUploader = eventInteractor.uploader;
        eventMediaUploader.getClass();
        eventMediaUploader.firestore.collection("events").document(comment.eventDocId).collection("comments").document(comment.docId).update("likedBy", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()), "likes", FieldValue.increment(-1L));
    }

    /**
     * Finds the event whose id field is eventId, posts its document id to messages and keeps
     * events filled with its comments (events/{doc}/comments) on every change.
     */
    public final void loadComments(String eventId) {
        EventMediaUploader repository = this.eventInteractor.uploader;
        // The lookup matches the stored id field, not the document id, and only the first match is
        // posted.
        repository.firestore.collection("events").whereEqualTo("id", eventId).get().addOnSuccessListener(querySnapshot -> {
            if (!querySnapshot.getDocuments().isEmpty()) {
                this.messages.setValue(querySnapshot.getDocuments().get(0).getId());
            }
            // Because the handler is reused, a later call feeds its new snapshot to the handler
            // built by the first call, with the same callback.
            if (commentsHandler == null) commentsHandler = new EventCommentsHandler(repository, comments -> {
                this.events.setValue(groupReplies((List<CommentEntity>) comments));
                return Unit.INSTANCE;
            });
            commentsHandler.invoke(querySnapshot);
        });
    }

    @Override
    protected void onCleared() {
        // Both checks are needed: onCleared can run before any lookup succeeded, and a created
        // handler may still have no registration.
        if (commentsHandler != null && commentsHandler.registration != null) {
            commentsHandler.registration.remove();
        }
        super.onCleared();
    }

    /**
     * Top-level comments newest first; each holds its replies (replyTo = its uid) oldest first,
     * or null when it has none.
     */
    public static List<CommentEntity> groupReplies(List<CommentEntity> comments) {
        // Example: top-level A at time 1 and B at time 2, plus R with replyTo = A.uid at time 3,
        // give [B with null replies, A with [R]]. A comment whose replyTo names another reply is
        // neither top-level nor attached to a top-level comment, so it is left out.
        List<CommentEntity> result = new ArrayList<>();
        for (CommentEntity c : comments) {
            if (c.replyTo != null) {
                continue;
            }
            List<CommentEntity> replies = new ArrayList<>();
            for (CommentEntity reply : comments) {
                // Quadratic scan: each top-level comment checks every comment, and calling equals
                // on c.uid requires top-level comments to have a non-null uid.
                if (c.uid.equals(reply.replyTo)) {
                    replies.add(reply);
                }
            }
            replies.sort((a, b) -> a.time.compareTo(b.time));
            result.add(new CommentEntity(c.docId, c.eventDocId, c.content, c.creatorAvatar, c.creatorName, c.creatorUid, c.time, c.uid, c.likedBy, c.dislikedBy, c.replyTo, c.replyCount, replies.isEmpty() ? null : replies));
        }
        result.sort((a, b) -> b.time.compareTo(a.time));
        return result;
    }

    /**
     * Writes a comment by the current user under events/{eventDocId}/comments; replyTo is the uid
     * of the comment it answers, or null. Then raises the event's and the parent's counts.
     */
    public final void addComment(String content, String replyTo, String eventDocId) {
        // When no current user is set, the creator name and avatar are stored as empty strings.
        UserProfile me = MapFragment.currentUser;
        DocumentReference eventDoc = this.eventInteractor.uploader.firestore.collection("events").document(eventDocId);
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("content", content);
        comment.put("creatorAva", me != null ? me.avatarDbPath : "");
        comment.put("creatorName", me != null ? me.userName : "");
        comment.put("creatorUid", FirebaseAuth.getInstance().getUid());
        comment.put("likedBy", new ArrayList<String>());
        comment.put("dislikedBy", new ArrayList<String>());
        comment.put("replyTo", replyTo);
        comment.put("replyCount", 0);
        comment.put("time", Timestamp.now());
        // uid is a fresh random UUID, separate from the Firestore document id; replies point at
        // this uid through replyTo.
        comment.put("uid", UUID.randomUUID().toString());
        // The counts are raised only after the add succeeds, so a failed add leaves them as they
        // were.
        eventDoc.collection("comments").add(comment).addOnSuccessListener(ref -> new IncrementCommentCount(eventDoc, replyTo).invoke(null));
    }
}
