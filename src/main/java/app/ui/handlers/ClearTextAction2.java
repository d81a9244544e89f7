/*
 * No-argument Kotlin function that clears the friend holder's image text label to an empty string;
 * it returns Unit because Function0 callers expect a value.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewholder.UserFriendViewHolder;

public final class ClearTextAction2 extends Lambda implements Function0 {
    public final UserFriendViewHolder holder;

    public ClearTextAction2(UserFriendViewHolder userFriendViewHolder) {
        super(0);
        this.holder = userFriendViewHolder;
    }

    @Override
    public final Object invoke() {
        this.holder.imageText.setText("");
        return Unit.INSTANCE;
    }
}
