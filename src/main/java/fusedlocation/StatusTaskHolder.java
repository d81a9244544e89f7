package fusedlocation;

import tasks.TaskSource;

/**
 * Keeps the task source that LocationStatusCallbackStub passes on when the service reports back.
 */
public final class StatusTaskHolder extends LocationStatusCallbackStub {
    public final TaskSource completer;


    public StatusTaskHolder(TaskSource taskSource) {
        super();
        this.completer = taskSource;
    }
}
