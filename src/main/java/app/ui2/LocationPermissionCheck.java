package app.ui2;

import android.content.Context;

/**
 * Runs the callback only when both the fine and coarse location checks return 0
 * (PackageManager.PERMISSION_GRANTED). Otherwise nothing happens and nothing is requested.
 */
public final class LocationPermissionCheck extends xh.Lambda implements wh.Function1<Context, mh.Unit> {

    public final wh.Function0<mh.Unit> callback;

    public LocationPermissionCheck(wh.Function0<mh.Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override // wh.Function1
    public final mh.Unit invoke(Context context) {
        Context context2 = context;
        xh.Intrinsics.f(context2, "it");
        if (q0.a_2.a(context2, "android.permission.ACCESS_FINE_LOCATION") == 0 && q0.a_2.a(context2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.callback.invoke();
        }
        return mh.Unit.a;
    }
}
