/*
 * Runs a one-shot timeout on its own thread: after the delay it calls the notifier, unless cancel
 * interrupts the sleep first. start and cancel are synchronized on the instance. Together they
 * make the timer single-use: it starts at most once, and it can never start after a cancel.
 */
package ru.lorvimex.tds.sdk.transaction2;

import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;

public class TimeoutTimer {

    public final Thread thread;

    public boolean started;

    private boolean cancelled;

    /**
     * Shared by all instances, it only keeps thread names distinct, so two timers for transaction
     * abc become trn-timeout-abc-0 and trn-timeout-abc-1.
     */
    public static int threadCount;

    public TimeoutTimer(String transactionId, int duration, final Runnable timeoutNotifier) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("trn-timeout-").append(transactionId).append("-").append(threadCount++);

        this.thread = new Thread(() -> runAfterTimeout(transactionId, duration, timeoutNotifier),
                stringBuilder.toString());
    }

    public static void runAfterTimeout(String transactionId, int duration, final Runnable timeoutNotifier) {
        try {
            Logger.log(LogLevel.INFO, "Timer started. sdkTransactionID: " + transactionId);
            // duration is taken as milliseconds.
            Thread.sleep(duration);
            if (null != timeoutNotifier) {
                Logger.log(LogLevel.INFO, "Timer timed out. sdkTransactionID: " + transactionId);
                timeoutNotifier.run();
            }
        } catch (InterruptedException e) {
            Logger.log(LogLevel.INFO, "Timer interrupted. sdkTransactionID: " + transactionId);
        }
    }

    public synchronized void start() {
        if (!started && !cancelled) {
            this.thread.start();
            started = true;
        }
    }

    /**
     * Interrupting an unstarted thread does nothing, but the cancelled flag still blocks any later
     * start. A cancel during the sleep skips the notifier, while a notifier that is already
     * running is not stopped.
     */
    public synchronized void cancel() {
        this.thread.interrupt();
        cancelled = true;
        started = false;
    }
}
