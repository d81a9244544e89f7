package app.inject;

/*
 * Stand-in for an internal type of a library whose merged listener case in
 * app.camera.MultiCallbackAdapter stores a result into a holder (the library is not known from the
 * first commit): just the members that case uses.
 */
public interface DataSource {
    /** Receives a result. */
    interface DataListener {
        void onResultSet(DataResult dataResult);
    }
}
