/*
 * Adapts a Kotlin one-argument function to the Play services task OnSuccessListener, so a
 * successful task's result is handed to target. callbackId picks a switch branch. Every branch,
 * including the default, checks that target is not null and then invokes it with the result, so
 * any id gives the same behaviour to the caller.
 */
package payment;

import app.ui2.AuthScreenFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter2 implements com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Any int is accepted; values outside 0 to 11 go to the default branch, which acts like the
     * others.
     */
    public final int callbackId;
    /**
     * Receives the task result as its only argument; whatever it returns is discarded.
     */
    public final Function1 target;

    public CallbackAdapter2(int callbackId, Function1 target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback;
        // The null check on target happens on each success, not in the constructor, so a null
        // target is only found when a task succeeds.
        switch (callbackId) {
            case 0:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 1:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 2:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 3:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 4:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 5:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 6:
                callback = this.target;
                int defaultTag = AuthScreenFragment.defaultTag;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 7:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 8:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 9:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 10:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 11:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            default:
                callback = this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
        }
    }
}
