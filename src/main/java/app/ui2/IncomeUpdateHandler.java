/*
 * Stores each GoogleMap it receives in CreatingNewPinMapFragment's map field, replacing any
 * earlier one, and writes an error-level log line; the generic invoke casts its argument to
 * GoogleMap first.
 */
package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncomeUpdateHandler<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public final CreatingNewPinMapFragment this$0;

    public IncomeUpdateHandler(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        super(1);
        this.this$0 = creatingNewPinMapFragment;
    }

    public final void invoke(GoogleMap map) {
        this.this$0.map = map;
        Log.e("bhsdfjkvbh", "income");
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((GoogleMap) obj);
        return Unit.INSTANCE;
    }
}
