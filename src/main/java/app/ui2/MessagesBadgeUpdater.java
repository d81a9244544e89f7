/*
 * Shows or hides the chat screen's message notification badge from an unread count. Zero hides it,
 * and any other value shows it with the count as its text.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.ui.screens.ChatFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MessagesBadgeUpdater extends Lambda implements Function1 {
    public final ChatFragment owner;

    public MessagesBadgeUpdater(ChatFragment chatFragment) {
        super(1);
        this.owner = chatFragment;
    }

    @Override
    public final Object invoke(Object num) {
        Integer num2 = (Integer) num;
        // Only exactly 0 hides the badge; null and negative counts also take the show branch. For
        // example, 3 shows the card with the text 3.
        if (num2 == null || num2.intValue() != 0) {
            View view = this.owner.messagesNotificationCardView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesNotificationsCardView");
                throw null;
            }
            // 0 is VISIBLE. The 8 used below is GONE, so a hidden badge gives up its layout space.
            view.setVisibility(0);
            TextView textView = this.owner.messagesNotificationCountTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesNotificationsCount");
                throw null;
            }
            // The text is set after the card is made visible. If the text view is not assigned,
            // the card stays visible with its old text when this throws.
            textView.setText(String.valueOf(num2));
        } else {
            View view2 = this.owner.messagesNotificationCardView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesNotificationsCardView");
                throw null;
            }
            view2.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
