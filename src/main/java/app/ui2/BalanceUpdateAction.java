/*
 * One-argument callback that writes an integer balance into a SettingsFragment's money count text
 * view. It uses String.valueOf, so a null Integer is shown as the text null.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceUpdateAction extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public BalanceUpdateAction(SettingsFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Integer balance = (Integer) p;
        TextView textView = this.owner.moneyCountTextView;
        if (textView != null) {
            textView.setText(String.valueOf(balance));
            return Unit.INSTANCE;
        }
        // Reached only when the text view was never assigned. This call always throws, so the
        // throw null after it exists only to satisfy the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("balanceTextView");
        throw null;
    }
}
