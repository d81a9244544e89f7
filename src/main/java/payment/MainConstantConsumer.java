package payment;

import wh.Function1;

/**
 * Adapts a one-argument function to the listener interface. index does not change what a(...)
 * does.
 */
public final class MainConstantConsumer implements x8.h_2 {
    public final int index;
    public final Function1 $tmp0;

    public MainConstantConsumer(int index, Function1 function1) {
        this.index = index;
        this.$tmp0 = function1;
    }

    // Every variant forwards the value to the callback.
    @Override
    public final void a(Object obj) {
        this.$tmp0.invoke(obj);
    }
}
