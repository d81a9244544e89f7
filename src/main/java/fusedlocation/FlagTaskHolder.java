package fusedlocation;

import clientapi.StatusCallbackBase;
import tasks.TaskSource;

/**
 * Holds a Boolean and the task source it belongs to; both are fixed at construction.
 */
public final class FlagTaskHolder extends StatusCallbackBase {
    public final Object value;
    public final TaskSource completer;


    public FlagTaskHolder(Boolean bool, TaskSource taskSource) {
        super();
        this.value = bool;
        this.completer = taskSource;
    }
}
