package executors;

/**
 * Stand-in for a library task whose merged case in app.camera.TaskRunnable2 only checks it and
 * throws (its body was lost); just the type.
 */
public final class DeferredTask {
}
