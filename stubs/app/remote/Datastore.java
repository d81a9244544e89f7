package app.remote;

import java.util.Collections;
import java.util.Set;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class Datastore {
    /** The response headers that streams log. */
    public static final Set<String> WHITE_LISTED_HEADERS = Collections.singleton("date");
}
