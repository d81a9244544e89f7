package app.ui2;

import x8.OnFailureListener;
import xh.Intrinsics;

public final class FailureHandler implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
