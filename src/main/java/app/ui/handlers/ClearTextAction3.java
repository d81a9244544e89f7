/*
 * A zero-argument Kotlin function object: invoking it sets the imageText view of the
 * UserFriendViewHolder it was built with to an empty string and returns Unit.
 */
package app.ui.handlers;

import app.viewholder.UserFriendViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction3 extends Lambda implements Function0 {

    public final UserFriendViewHolder binding;

    public ClearTextAction3(UserFriendViewHolder userFriendViewHolder) {
        super(0);
        this.binding = userFriendViewHolder;
    }

    @Override
    public final Object invoke() {
        binding.imageText.setText("");
        return Unit.INSTANCE;
    }

}
