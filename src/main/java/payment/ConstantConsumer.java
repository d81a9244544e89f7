/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, so a task's
 * result goes straight to that function; the function's return value is dropped.
 */
package payment;

import kotlin.jvm.functions.Function1;

public final class ConstantConsumer implements com.google.android.gms.tasks.OnSuccessListener {
    public final int index;
    public final Function1 $tmp0;

    public ConstantConsumer(int index, Function1 function1) {
        this.index = index;
        this.$tmp0 = function1;
    }

    // Every variant forwards the value to the callback.
    @Override
    public final void onSuccess(Object obj) {
        this.$tmp0.invoke(obj);
    }
}
