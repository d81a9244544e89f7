package workutils;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's work timer, whose lock, maps and scheduler are package-private there;
 * only a merged library case of app.camera.TaskRunnable2 (an inlined start of the timer) reaches
 * it: just those members. A timer that runs out tells its listener.
 */
public final class WorkTimer {
    public static final String TAG = "WrkTimer";

    public final Object lock = new Object();
    public final Map<WorkGenerationalId, TimerRunnable> timers = new HashMap<>();
    public final Map<WorkGenerationalId, Listener> listeners = new HashMap<>();
    public final Scheduler scheduler = new Scheduler();

    public void stopTimer(WorkGenerationalId id) {
        synchronized (lock) {
            TimerRunnable runnable = timers.remove(id);
            if (runnable != null) {
                scheduler.handler.removeCallbacks(runnable);
            }
            listeners.remove(id);
        }
    }

    /** Told when a work item ran out of time. */
    public interface Listener {
        void onTimeLimitExceeded(WorkGenerationalId id);
    }

    /** Posts the timers. */
    public static final class Scheduler {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }

    /** Fires one work item's timer. */
    public static final class TimerRunnable implements Runnable {
        private final WorkTimer timer;
        private final WorkGenerationalId id;

        public TimerRunnable(WorkTimer timer, WorkGenerationalId id) {
            this.timer = timer;
            this.id = id;
        }

        @Override
        public void run() {
            Listener listener;
            synchronized (timer.lock) {
                if (timer.timers.remove(id) == null) {
                    return;
                }
                listener = timer.listeners.remove(id);
            }
            if (listener != null) {
                listener.onTimeLimitExceeded(id);
            }
        }
    }
}
