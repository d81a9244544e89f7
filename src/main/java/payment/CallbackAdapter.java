/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, so onSuccess
 * hands the task result straight to the stored function. The kind number chosen at construction
 * selects a switch branch. Every branch, default included, runs the same two steps, so any int
 * gives the same behaviour. The function sits in a final field and is not replaced.
 */
package payment;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnSuccessListener {
    /**
     * Selects the branch in onSuccess. Values 0 to 8 have their own case, and any other value,
     * negative ones included, reaches default.
     */
    public final int kind;
    /**
     * Receives obj exactly as the task delivers it, with no cast, so its parameter type must
     * accept whatever the task produces.
     */
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                // The check throws before invoke when the adapter was built with a null function,
                // so a missing callback shows up when the task succeeds rather than at
                // construction.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached for every kind outside 0 to 8, and does the same as the numbered cases.
            default: {
                final Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
