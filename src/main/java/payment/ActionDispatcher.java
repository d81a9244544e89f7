/*
 * Adapts a Kotlin one-argument function to the Play services OnSuccessListener interface, so the
 * function can be registered on a Task. The kind number chosen at construction selects a branch in
 * onSuccess. Every branch, including the default for any other number, runs the same null check on
 * the action and then passes the task result to it unchanged. The function's return value is
 * discarded.
 */
package payment;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements OnSuccessListener {
    /**
     * Selects the switch branch. Values outside 0 to 10, such as -1 or 42, fall to the default
     * branch, which behaves the same.
     */
    public final int kind;
    /**
     * Receives each success result. It is not checked at construction, so a null action only fails
     * with an exception on the first onSuccess call.
     */
    public final Function1 action;

    public ActionDispatcher(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    // Every kind forwards the result to the wrapped action
    @Override
    public final void onSuccess(Object p0) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = action;
                // Throws if action is null, before anything is invoked. The string is only the
                // name reported in that exception.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 1: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 2: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 3: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 4: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 5: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 6: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 7: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 8: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 9: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            case 10: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
            default: {
                Function1 tmp0 = action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            }
        }
    }
}
