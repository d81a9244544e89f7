package app.local;

import java.util.function.Supplier;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexBackfillTask {
    public final Supplier<IndexStore> indexStoreSupplier;
    public final Supplier<LocalDocuments> localDocumentsSupplier;
    public final int maxDocuments;

    public IndexBackfillTask(Supplier<IndexStore> indexStoreSupplier, Supplier<LocalDocuments> localDocumentsSupplier, int maxDocuments) {
        this.indexStoreSupplier = indexStoreSupplier;
        this.localDocumentsSupplier = localDocumentsSupplier;
        this.maxDocuments = maxDocuments;
    }
}
