package app.remote;

import android.util.Log;

import app.async.ListHolder;
import app.core.ConnectionState;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class TimerController {
    public ListHolder.ListItemHolder timeoutTimer;
    public ConnectionState state = ConnectionState.UNKNOWN;

    public void logTimeout(String message) {
        Log.d("OnlineStateTracker", message);
    }

    public void setState(ConnectionState state) {
        this.state = state;
    }
}
