/*
 * Adapts a Kotlin one-argument function to the Play services success-listener interface, so a
 * task's result goes straight to it. The kind chosen at construction picks a branch of the switch.
 * Each branch checks the callback for null and then invokes it with the value, so kind changes
 * nothing about the outcome. Branches 5 and 6 also read a static field from a fragment class
 * first.
 */
package payment;

import app.ui2.ChangePasswordFragment;
import app.ui2.RegistrationFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;

/** Passes each result to the wrapped callback; every kind does the same. */
public final class CallbackDispatcher implements OnSuccessListener {
    /**
     * Any int is accepted; values outside 0 to 11, such as -1 or 42, fall to the default branch,
     * which behaves the same.
     */
    public final int kind;
    /**
     * Not checked when the dispatcher is built; a null callback is caught only later, when a
     * result arrives.
     */
    public final Function1 callback;

    public CallbackDispatcher(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                // Throws before the call if the callback is null, naming the captured parameter in
                // the message.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Exceptions thrown by the callback are not caught here.
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                // The static field is read but its value is not used.
                int initialValue = ChangePasswordFragment.INITIAL_VALUE;
                // The static read comes before the null check, so it happens even when the
                // callback is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                // The static field is read but its value is not used.
                int defaultMode = RegistrationFragment.defaultMode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 10: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 11: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Same body as the numbered cases, so a new kind needs no new branch to get this
                // behaviour.
                callback.invoke(value);
                return;
            }
        }
    }
}
