package app.remote;

import android.util.Log;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class Logger {
    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
