/*
 * Passes a task's success result to a Function1. Every case, default included, calls action.invoke
 * with the result, so kind has no effect on what runs.
 */
package payment;

import app.ui2.RecoveryCodeFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerWrapper implements OnSuccessListener {

    /**
     * Any int is accepted; values outside 0 to 9 take the default branch, which behaves the same.
     */
    public final int kind;
    /**
     * A null action is accepted here and only fails when onSuccess runs.
     */
    public final Function1 action;

    public ListenerWrapper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Called by the task on success; the result arrives as Object, and any cast of it is left to
     * action.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = action;
                // Throws if action is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The return value of invoke is discarded.
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 2: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 3: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 4: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 5: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 6: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 7: {
                Function1 tmp0 = action;
                int state = RecoveryCodeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 8: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 9: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                // Reached by every kind above 9 and by negative kinds; same behavior as the
                // numbered cases.
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }
}
