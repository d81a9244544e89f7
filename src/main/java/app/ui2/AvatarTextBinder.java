/*
 * A one-argument function object that, when invoked, fills the chat screen's top-bar avatar text
 * view with initials made from the screen's nickname, ignoring its argument. It reads both fields
 * at call time, so the result always reflects the nickname current at that moment.
 */
package app.ui2;

import android.widget.TextView;

import app.util.AvatarTextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarTextBinder extends Lambda implements Function1 {
    public final com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment screen;

    public AvatarTextBinder(com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment chatDialogFragment) {
        super(1);
        this.screen = chatDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = this.screen.dialogTopBarImageTextView;
        if (textView != null) {
            String str = this.screen.nickname;
            // A null nickname clears the text instead of computing initials.
            textView.setText(str != null ? AvatarTextHelper.getInitials(str) : null);
            return Unit.INSTANCE;
        }
        // Reached only while the text view is still unset; this throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("dialogAvatarTextView");
        throw null;
    }
}
