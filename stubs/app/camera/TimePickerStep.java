package app.camera;

/**
 * Stand-in for a Material time picker step that a merged library case of TaskRunnable2 runs (the
 * Material library keeps it internal): just the called member.
 */
public class TimePickerStep {
    public void update() {
    }
}
