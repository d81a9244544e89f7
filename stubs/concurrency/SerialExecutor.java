package concurrency;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/*
 * Stand-in for a camera device library internal (CameraX's package-private sequential executor; CameraX
 * is not served) that only the library copy app.camera.CameraDeviceRegistry takes: runs the tasks one
 * after another, in the order given, on the delegate executor.
 */
public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) return;
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
