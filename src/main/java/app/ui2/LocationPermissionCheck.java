/*
 * Runs a callback only when the given context holds both the fine and the coarse location
 * permission; otherwise it does nothing.
 */
package app.ui2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final class LocationPermissionCheck extends Lambda<Unit> implements Function1<Context, Unit> {

    public final Function0<?> callback;

    public LocationPermissionCheck(Function0<?> function0) {
        super(1);
        this.callback = function0;
    }

    @Override // Function1
    public final Unit invoke(Context context) {
        Context context2 = context;
        // A null context fails this check before any permission is read.
        Intrinsics.checkNotNullParameter(context2, "it");
        // 0 is PERMISSION_GRANTED, and both permissions must be granted, so a user who granted
        // only approximate location gets no callback.
        if (ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
