/*
 * Callback that writes a received Integer as text into the settings fragment's views-count
 * TextView, converting it with String.valueOf.
 */
package app.ui2;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewsCountUpdater extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public ViewsCountUpdater(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = this.fragment.viewsCountTextView;
        // If the text view is not bound yet, an uninitialized-property error is thrown and no text
        // is set.
        if (textView != null) {
            textView.setText(String.valueOf((Integer) obj));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewsCount");
        throw null;
    }
}
