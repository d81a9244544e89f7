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

public final class EventViewModel2 extends ViewModel {
    public final MutableLiveData<List<CommentEntity>> events;
    public final EventInteractor eventInteractor;
    public final MutableLiveData<String> messages;

    public EventViewModel2(EventInteractor eventInteractor) {
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        this.eventInteractor = eventInteractor;
        this.events = new MutableLiveData<>();
        this.messages = new MutableLiveData<>();
    }

    /**
     * Touches only dislikedBy on events/{eventDocId}/comments/{docId}. likedBy is left as it is,
     * so both fields can hold the same user.
     */
    public final void dislikeComment(CommentEntity comment) {
        EventInteractor eventInteractor = this.eventInteractor;
        eventInteractor.getClass();
        EventMediaUploader eventMediaUploader = eventInteractor.uploader;
        eventMediaUploader.getClass();
        eventMediaUploader.firestore.collection("events").document(comment.eventDocId).collection("comments").document(comment.docId).update("dislikedBy", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
    }

    /**
     * Touches only likedBy. Any earlier dislike stays in dislikedBy.
     */
    public final void likeComment(CommentEntity comment) {
        EventInteractor eventInteractor = this.eventInteractor;
        eventInteractor.getClass();
        EventMediaUploader eventMediaUploader = eventInteractor.uploader;
        eventMediaUploader.getClass();
        eventMediaUploader.firestore.collection("events").document(comment.eventDocId).collection("comments").document(comment.docId).update("likedBy", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
    }
}
