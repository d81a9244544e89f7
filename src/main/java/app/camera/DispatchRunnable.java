package app.camera;


import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    CameraController controller = (CameraController) this.first;
                    Executor executor = (Executor) this.second;
                    u.e_2 callback = (u.e_2) this.third;
                    CameraController.CallbackSet callbackSet = controller.captureCallbacks;
                    // Callback and executor are added together, so the executor can be looked up
                    // by callback.
                    callbackSet.callbacks.add(callback);
                    callbackSet.executors.put(callback, executor);
                    return;
                }
            case 1:
                {
                    xa.g_2 executorHolder = (xa.g_2) this.first;
                    Runnable runnable = (Runnable) this.second;
                    xa.h_2.b_2 listener = (xa.h_2.b_2) this.third;
                    // The runnable and its listener are wrapped together and run on
                    // executorHolder.a, not on the calling thread.
                    executorHolder.a.execute(new TaskRunner2(1, runnable, listener));
                    return;
                }
            default:
                {
                    retrofit2.Call source = (retrofit2.Call) this.first;
                    retrofit2.Callback target = (retrofit2.Callback) this.second;
                    Throwable th = (Throwable) this.third;
                    // Passes the throwable to target along with the source call.
                    target.onFailure(source, th);
                    return;
                }
        }
    }
}
