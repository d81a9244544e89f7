// Stand-in for the Firebase Firestore SDK: an in-process document database (Firestore can't be had here).
// Documents live in memory under their paths; writes apply at once and snapshot listeners fire on every
// change; results come through real Tasks completed on the main thread, as the SDK does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseApp app;
    private static FirebaseFirestore instance;
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    final List<ListenerRegistrationImpl<?>> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        // one per default app, as the SDK keeps it; a new default app starts afresh
        if (app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) { return new CollectionReference(this, path); }

    public WriteBatch batch() { return new WriteBatch(this); }

    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        T result;
        synchronized (this) {
            Transaction transaction = new Transaction();
            try {
                result = function.apply(transaction);
            } catch (Exception e) {
                return failed(e instanceof FirebaseFirestoreException ? e
                        : new FirebaseFirestoreException(String.valueOf(e.getMessage()), FirebaseFirestoreException.Code.ABORTED, e));
            }
            try {
                commit(transaction.writes);
            } catch (FirebaseFirestoreException e) {
                return failed(e);
            }
        }
        return done(result);
    }

    /** Applies the writes all or none, then lets each listener see the new state. */
    synchronized void commit(List<Write> writes) throws FirebaseFirestoreException {
        TreeMap<String, Map<String, Object>> staged = new TreeMap<>();
        for (Write w : writes) {
            Map<String, Object> old = staged.containsKey(w.path) ? staged.get(w.path) : docs.get(w.path);
            staged.put(w.path, w.apply(old));
        }
        for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
            if (e.getValue() == null) docs.remove(e.getKey());
            else docs.put(e.getKey(), e.getValue());
        }
        for (ListenerRegistrationImpl<?> l : new ArrayList<>(listeners)) l.check();
    }

    Task<Void> write(List<Write> writes) {
        try {
            commit(writes);
        } catch (FirebaseFirestoreException e) {
            return failed(e);
        }
        return done(null);
    }

    static Handler main() { return new Handler(Looper.getMainLooper()); }

    static <T> Task<T> done(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setException(e));
        return source.getTask();
    }
}
