/*
 * Adapts a Kotlin Function1 to the androidx.lifecycle Observer interface so a callback can be
 * registered on observable data. The kind chosen at construction picks a switch branch in
 * onChanged, but every branch hands the received value unchanged to the same callback, so
 * behaviour does not vary with kind.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.jvm.internal.Intrinsics;

// Passes each change on to the callback; kind tells which screen the callback belongs to.
public final class ForwardingObserver implements Observer {
    public final int kind;

    public final Function1 callback;

    public ForwardingObserver(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Kinds 0 to 3 and any other value, for example 7, all end in the same invoke call, so an
        // unexpected kind still forwards the value.
        switch (kind) {
            case 0: {
                Function1 function1 = this.callback;
                int i = StoryExpandFragment.DEFAULT_POSITION;
                // A null callback is detected here, on the first change, not when the observer is
                // constructed; a null t is passed through.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            }
            case 1: {
                Function1 function1 = this.callback;
                int settings = MapFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            }
            case 2: {
                Function1 function1 = this.callback;
                int i = ChatDialogFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            }
            case 3: {
                Function1 function1 = this.callback;
                int i = UserFriendsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            }
            default: {
                Function1 function1 = this.callback;
                int i = MapFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            }
        }
    }
}
