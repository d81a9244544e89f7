/*
 * Sets the chat dialog fragment's isMoreBtnPopupVisible flag to true each time it is invoked and
 * returns Unit; it never clears the flag.
 */
package app.ui2;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsersLoadedSetter extends Lambda implements Function0 {
    public final ChatDialogFragment fragment;

    public UsersLoadedSetter(ChatDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.isMoreBtnPopupVisible = true;
        return Unit.INSTANCE;
    }
}
