package listeners;

import app.model2.MessageEntity;
import app.social.DialogViewModel;
import app.ui2.SortKeyComparator;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens to chats/{chatId}/messages of the open dialog: maps every message that the signed-in user
 * has not deleted into a MessageEntity, oldest first, fills chats with them and posts them to
 * dialogs.
 */
public final class MessagesListener implements EventListener<QuerySnapshot> {
    public final List<MessageEntity> chats;
    public final DialogViewModel viewModel;
    public final DocumentSnapshot chatDocument;
    public final int kind;

    public MessagesListener(List chats, DialogViewModel viewModel, DocumentSnapshot chatDocument, int kind) {
        this.chats = chats;
        this.viewModel = viewModel;
        this.chatDocument = chatDocument;
        this.kind = kind;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (snapshot == null) {
            return;
        }
        String uid = FirebaseAuth.getInstance().getUid();
        chats.clear();
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            List<String> deletedBy = stringList(document.get("deletedBy"));
            if (deletedBy.contains(uid)) {
                continue;
            }
            ArrayList<String> readBy = new ArrayList<>(stringList(document.get("readBy")));
            Object replyTo = document.get("replyTo");
            Object time = document.get("time");
            // One check while only the sender has read it, two once someone else has.
            int checkStatus = readBy.size() > 1 ? 2 : 1;
            chats.add(new MessageEntity(document.getReference(), chatDocument.getId(),
                    document.getId(), text(document.get("content")),
                    document.getId(), document.get("mediaUrl") instanceof String ? (String) document.get("mediaUrl") : null,
                    replyTo instanceof DocumentReference ? (DocumentReference) replyTo : null, readBy,
                    text(document.get("senderID")), text(document.get("senderName")),
                    time instanceof Timestamp ? (Timestamp) time : null, checkStatus, deletedBy));
        }
        Collections.sort(chats, new SortKeyComparator<>());
        viewModel.dialogs.postValue(new ArrayList<>(chats));
    }

    private static String text(Object value) {
        return value instanceof String ? (String) value : "";
    }

    private static List<String> stringList(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item instanceof String) {
                    list.add((String) item);
                }
            }
        }
        return list;
    }
}
