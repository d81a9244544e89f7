// Stand-in for a piece of the 3-D Secure SDK (ru.lorvimex.tds.sdk, not served) that the first commit
// vendors in part: it names this piece but does not hold it. A 3-D Secure check through it never passes.
package ru.lorvimex.tds.sdk.log;

import android.util.Log;

/** Writes the SDK log to the Android log under the tag "ThreeDS". */
public final class Logger {
    private static final String TAG = "ThreeDS";

    private Logger() {
    }

    public static void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public static void log(LogLevel level, Throwable error) {
        log(level, String.valueOf(error.getMessage()), error);
    }

    public static void log(LogLevel level, String message, Throwable error) {
        switch (level) {
            case DEBUG: Log.d(TAG, message, error); break;
            case INFO: Log.i(TAG, message, error); break;
            case WARNING: Log.w(TAG, message, error); break;
            default: Log.e(TAG, message, error); break;
        }
    }
}
