package local;

import app.document.SnapshotVersion;
import bytes.ByteString;
import unnamed.LocalStore;
import unnamed.TargetData;

/*
 * Stand-in for the transaction body with which the Firestore client's local store allocates a
 * target (internal there); only a merged library case of app.camera.TaskRunner2 reaches it.
 */
public final class LocalStoreTask implements Runnable {
    private final LocalStore store;
    private final LocalStore.AllocateQueryHolder holder;
    private final Object target;
    private final int kind;

    public LocalStoreTask(LocalStore store, LocalStore.AllocateQueryHolder holder, Object target, int kind) {
        this.store = store;
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }

    /** Kind 0 (the only one called): the target's stored data, or new data under the next id. */
    @Override
    public void run() {
        TargetData cached = store.targetCache.getTargetData(target);
        if (cached == null) {
            SnapshotVersion none = new SnapshotVersion(0);
            cached = new TargetData(target, store.targetCache.nextTargetId(), 0, "LISTEN", none, none, ByteString.EMPTY);
            store.targetCache.addTargetData(cached);
        }
        holder.cached = cached;
        holder.targetId = cached.targetId;
    }
}
