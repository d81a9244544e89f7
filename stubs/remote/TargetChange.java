package remote;

import app.document.DocumentKey;
import bytes.ByteString;
import unnamed.ImmutableSortedSet;

/*
 * Stand-in for an internal class of the Firestore client (a change to a watched target), which no
 * public API offers; only a merged library case of app.camera.TaskRunner2 reaches it, so it keeps
 * just that case's members.
 */
public final class TargetChange {
    public final ByteString resumeToken;
    public final boolean current;
    public final ImmutableSortedSet<DocumentKey> addedDocuments;
    public final ImmutableSortedSet<DocumentKey> modifiedDocuments;
    public final ImmutableSortedSet<DocumentKey> removedDocuments;

    public TargetChange(ByteString resumeToken, boolean current, ImmutableSortedSet<DocumentKey> addedDocuments,
                        ImmutableSortedSet<DocumentKey> modifiedDocuments, ImmutableSortedSet<DocumentKey> removedDocuments) {
        this.resumeToken = resumeToken;
        this.current = current;
        this.addedDocuments = addedDocuments;
        this.modifiedDocuments = modifiedDocuments;
        this.removedDocuments = removedDocuments;
    }
}
