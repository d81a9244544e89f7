package unnamed;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class ReferenceSet {
    public ImmutableSortedSet<DocumentReference> referencesByKey = new ImmutableSortedSet<>();
    public ImmutableSortedSet<DocumentReference> referencesByTarget = new ImmutableSortedSet<>();
}
