package app.ui2;

import android.util.Log;

public final class IncomeUpdateHandler<T> extends xh.k_2 implements wh.l_2<T, mh.v_2> {
    public final CreatingNewPinMapFragment this$0;

    public IncomeUpdateHandler(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        super(1);
        this.this$0 = creatingNewPinMapFragment;
    }

    /**
     * Each call replaces the fragment's map with the one delivered, and every delivery is logged
     * at error level.
     */
    public final void invoke(n8.a_2 map) {
        this.this$0.map = map;
        Log.e("bhsdfjkvbh", "income");
    }

    @Override
    public mh.v_2 invoke(Object obj) {
        invoke((n8.a_2) obj);
        return mh.v_2.a;
    }
}
