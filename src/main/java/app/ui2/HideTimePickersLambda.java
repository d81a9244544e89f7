package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideTimePickersLambda extends Lambda implements Function0 {
    public final AddPlaceFragment fragment;

    public HideTimePickersLambda(AddPlaceFragment addPlaceFragment) {
        super(0);
        this.fragment = addPlaceFragment;
    }

    @Override
    public Object invoke() {
        // 8 is View.GONE. The flags are cleared only after the container is hidden, so if it is
        // unbound the call throws before either flag changes.
        View view = this.fragment.startTimePickersContainerLinearLayout;
        if (view != null) {
            view.setVisibility(8);
            AddPlaceFragment addPlaceFragment = this.fragment;
            addPlaceFragment.startTimePickersVisible = false;
            addPlaceFragment.startTimePickerOpen = false;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startTimePickersContainerLinearLayout");
        throw null;
    }
}
