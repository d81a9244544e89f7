package app.camera2;

/*
 * Stand-in for a library internal that only case 0 of the merged library copy app.camera2.DispatchTask
 * reaches: something that loads its configuration when that task runs.
 */
public interface ConfigLoader {
    void load();
}
