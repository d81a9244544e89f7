/*
 * Ignores its Integer argument, including null, and only tells the map fragment to show its
 * controls.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntegerCallbackAction extends Lambda implements Function1 {
    public final MapFragment owner;

    public IntegerCallbackAction(MapFragment mapFragment) {
        super(1);
        this.owner = mapFragment;
    }

    @Override
    public final Object invoke(Object num) {
        this.owner.showControls();
        return Unit.INSTANCE;
    }
}
