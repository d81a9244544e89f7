/*
 * Callback that marks the map's event popup as visible by setting the fragment flag; it shows or
 * draws nothing itself.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function0 {
    public final MapFragment fragment;

    public SetFlagAction(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    public final Object invoke() {
        this.fragment.eventPopupVisible = true;
        return Unit.INSTANCE;
    }
}
