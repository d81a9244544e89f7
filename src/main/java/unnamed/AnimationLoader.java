package unnamed;

/**
 * Loads the frames of an animation drawable off the main thread: the name some callers use for
 * LoadTask, which does the work.
 */
public final class AnimationLoader implements Runnable {
    public final LoadTask task;

    public AnimationLoader(int resourceId, int kind, Object target, Object payload) {
        this.task = new LoadTask(resourceId, kind, target, payload);
    }

    @Override
    public final void run() {
        task.run();
    }
}
