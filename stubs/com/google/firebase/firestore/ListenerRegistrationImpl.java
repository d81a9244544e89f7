// Part of the stand-in for the Firebase Firestore SDK (in-process document database): a registered
// snapshot listener; after each commit it recomputes its snapshot and, when that changed, hands it to the
// listener on the main thread.
package com.google.firebase.firestore;

import java.util.function.Function;

final class ListenerRegistrationImpl<T> implements ListenerRegistration {
    private final FirebaseFirestore db;
    private final Function<Object, T> snapshot;
    private final EventListener<T> listener;
    private Object last;
    private boolean removed;

    /** snapshot maps the previous snapshot (null at first) to the current one. */
    ListenerRegistrationImpl(FirebaseFirestore db, Function<Object, T> snapshot, EventListener<T> listener) {
        this.db = db;
        this.snapshot = snapshot;
        this.listener = listener;
        synchronized (db) {
            db.listeners.add(this);
            fire(snapshot.apply(null));
        }
    }

    void check() {
        T now = snapshot.apply(last);
        if (!now.equals(last)) fire(now);
    }

    private void fire(T now) {
        last = now;
        FirebaseFirestore.main().post(() -> {
            // An instance whose app a new default app has replaced (a finished test's) delivers nothing more.
            if (!removed && db == FirebaseFirestore.getInstance()) listener.onEvent(now, null);
        });
    }

    @Override
    public void remove() {
        removed = true;
        synchronized (db) {
            db.listeners.remove(this);
        }
    }
}
