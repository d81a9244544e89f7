package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks change no state. Reading the static field may initialise AvatarPhotoPickerFragment on
 * first use.
 */
public final class NoOpClickListener2 implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click only reads the fragment's static callback and does nothing else
        Function1<? super String, Unit> onCancel = AvatarPhotoPickerFragment.onPhotoDiscarded;
    }
}
