/*
 * Adapts a Play services success listener to one of two targets chosen by kind: a Function1 that
 * receives the task result, or a TaskCompletionSource that is completed with it. Nothing is
 * returned to the task; all effects come from the target.
 */
package payment;

import app.ui2.ChangePasswordFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases 0–12 treat action as a Function1 and forward the result. Any other kind treats action as
 * com.google.android.gms.tasks.TaskCompletionSource, so kind must match the type of action or the cast throws.
 */
public final class ListenerDispatcher implements OnSuccessListener {

    /**
     * Chooses only how action is cast; cases 0 to 12 behave the same, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; a mismatch surfaces only when onSuccess
     * runs, not when the dispatcher is built.
     */
    public final Object action;

    public ListenerDispatcher(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Runs once per success callback of the task it is attached to.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = (Function1) action;
                // A null action passes the cast and is caught by this check, which throws before
                // invoke.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The result is passed unchanged, null included, and the lambda's return value is
                // dropped.
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 2: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 3: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 4: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 5: {
                Function1 tmp0 = (Function1) action;
                int initialValue = ChangePasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 6: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 7: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 8: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 9: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 10: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 11: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 12: {
                Function1 tmp0 = (Function1) action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            // setResult throws if the source already has a result, so each dispatcher of this kind
            // must complete its source at most once.
            default: {
                ((com.google.android.gms.tasks.TaskCompletionSource) action).setResult(obj);
                return;
            }
        }
    }
}
