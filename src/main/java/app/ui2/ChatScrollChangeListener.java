/*
 * Shows or hides the chat screen's top bar card as the chat scrolls, and hides the keyboard on
 * some scrolls. Each decision uses the first visible item position from the fragment's
 * nonScrollableLayoutManager together with the new scrollY.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment$nonScrollableLayoutManager$2$1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScrollChangeListener implements View.OnScrollChangeListener {
    public final ChatFragment fragment;

    public ChatScrollChangeListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChatFragment chatFragment = this.fragment;
        int defaultScrollTag = ChatFragment.DEFAULT_SCROLL_TAG;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        int itemPosition = ((ChatFragment$nonScrollableLayoutManager$2$1) chatFragment.getNonScrollableLayoutManager()).findFirstVisibleItemPosition();
        View view;
        // While the first item is visible, a negative scrollY hides the keyboard and the bar, zero
        // hides only the bar, and a positive value hides the keyboard and shows the bar. For
        // example, position 0 with scrollY 12 ends at setVisibility(0).
        if (itemPosition == 0) {
            if (scrollY <= 0) {
                if (scrollY < 0) {
                    chatFragment.hideKeyboard();
                }
                view = chatFragment.topBarCardView;
                // Every branch throws UninitializedPropertyAccessException if topBarCardView was
                // never assigned.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                    throw null;
                }
                view.setVisibility(4);
                return;
            }
            chatFragment.hideKeyboard();
            view = chatFragment.topBarCardView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                throw null;
            }
        } else {
            view = chatFragment.topBarCardView;
            // Past the first item the keyboard is left alone. A scrollY of 0 makes the bar
            // INVISIBLE (4), and any other value, negative included, makes it VISIBLE (0).
            if (scrollY == 0) {
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                    throw null;
                }
                view.setVisibility(4);
                return;
            }
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBarCardView");
                throw null;
            }
        }
        view.setVisibility(0);
    }
}
