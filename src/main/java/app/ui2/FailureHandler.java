/*
 * Failure listener for a Play Services task; it only checks that the exception is non-null and
 * then ignores it.
 */
package app.ui2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class FailureHandler implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
