package app.remote;

/*
 * Stand-in for the RPC library's call status that the Firestore client's streams close with (the
 * RPC library is not a dependency; only merged library cases reach this): just the called members.
 */
public final class Status {
    public static final Status OK = new Status(null);

    private final String error;

    public Status(String error) {
        this.error = error;
    }

    public boolean isOk() {
        return error == null;
    }

    @Override
    public String toString() {
        return isOk() ? "OK" : error;
    }
}
