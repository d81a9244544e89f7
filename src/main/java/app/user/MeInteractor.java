package app.user;

import payment.FirestoreHolder;

/** The signed-in user's own settings (visibility), read and written through the FirestoreHolder. */
public final class MeInteractor {
    public final FirestoreHolder firestoreHolder;

    public MeInteractor(FirestoreHolder firestoreHolder) {
        this.firestoreHolder = firestoreHolder;
    }
}
