package app.ui2;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer; each change goes straight to the function.
 */
public final class LiveDataObserver3 implements Observer {
    // Which screen's observer this is; every kind forwards the value unchanged.
    public final int kind;
    public final Function1 function;

    public LiveDataObserver3(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
