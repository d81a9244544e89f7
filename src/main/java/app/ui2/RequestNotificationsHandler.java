/*
 * Updates the chat screen's pending chat-request state from a list of users. An empty list resets
 * the stored list to a new empty one and hides the notification card. A non-empty list is stored,
 * the card is shown and the user count is written into it. A missing card or count view throws an
 * uninitialized-property exception.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RequestNotificationsHandler extends Lambda implements Function1 {
    public final ChatFragment screen;

    public RequestNotificationsHandler(ChatFragment chatFragment) {
        super(1);
        this.screen = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List pendingUsers = (List) value;
        if (pendingUsers.isEmpty()) {
            // A new ArrayList is stored rather than the incoming one, so the screen holds a
            // mutable list even when none was passed.
            screen.pendingUsers = new ArrayList();
            View requestNotificationsCardView = screen.chatRequestsNotificationCardView;
            if (requestNotificationsCardView != null) {
                requestNotificationsCardView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestNotificationsCardView");
                throw null;
            }
        } else {
            // The incoming list is kept, cast to a mutable list, so the screen works on the list
            // it received.
            screen.pendingUsers = TypeIntrinsics.asMutableList(pendingUsers);
            View requestNotificationsCardView = screen.chatRequestsNotificationCardView;
            if (requestNotificationsCardView != null) {
                requestNotificationsCardView.setVisibility(View.VISIBLE);
                TextView countTextView = screen.chatRequestsCountTextView;
                if (countTextView != null) {
                    // The count is plain text; for example, three pending users show as "3".
                    countTextView.setText(String.valueOf(pendingUsers.size()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestsNotificationsCount");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestNotificationsCardView");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

}
