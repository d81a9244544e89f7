/*
 * Gives the current-location callback stub the task source that it reads when the service replies.
 */
package fusedlocation;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskHolder extends LocationStatusCallbackStub {
    public final TaskCompletionSource completer;


    public StatusTaskHolder(TaskCompletionSource taskSource) {
        super();
        this.completer = taskSource;
    }
}
