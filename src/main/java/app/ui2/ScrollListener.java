/*
 * A scroll listener whose mode selects both the owner type and the behaviour. Mode 0 casts the
 * owner to AccountSettingsFragment and shows or hides its top shadow. Any other mode casts it to
 * ChatDialogFragment, may notify a range change and hides the keyboard on upward scrolls. A mode
 * that does not match the owner's real type throws ClassCastException.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model2.MessageEntity;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    /**
     * Held as a plain Fragment and cast in each branch.
     */
    public final Fragment owner;

    public ScrollListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Mode 0 toggles the account settings top shadow; any other mode handles the chat list scroll
        switch (this.mode) {
            case 0:
                AccountSettingsFragment settingsFragment = (AccountSettingsFragment) this.owner;
                int state = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Scrolling in either direction shows the shadow; 0 is View.VISIBLE.
                if (scrollY > oldScrollY) {
                    View view2 = settingsFragment.scrollViewTopShadowView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                    view2.setVisibility(0);
                }
                if (scrollY < oldScrollY) {
                    View view3 = settingsFragment.scrollViewTopShadowView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                    view3.setVisibility(0);
                }
                // This check runs last, so reaching the top wins. For example, moving from 40 to 0
                // first shows the shadow and then sets it to 4, View.INVISIBLE, which keeps its
                // layout space.
                if (scrollY == 0) {
                    View view4 = settingsFragment.scrollViewTopShadowView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                    view4.setVisibility(4);
                }
                break;
            default:
                ChatDialogFragment chatFragment = (ChatDialogFragment) this.owner;
                int flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                int lastPosition = chatFragment.getNonScrollableLayoutManager().findLastVisibleItemPosition();
                List<MessageEntity> list = chatFragment.messages;
                // With 20 messages, a last visible position of 19 or 20 skips the call. A position
                // of 15 calls onRangeChanged(0, 0). A null list skips the check entirely.
                if (list != null && list.size() != lastPosition && list.size() - 1 != lastPosition) {
                    chatFragment.onRangeChanged(0, 0);
                }
                // The keyboard is hidden only when the new scroll offset is smaller than the old
                // one.
                if (oldScrollY > scrollY) {
                    chatFragment.hideKeyboard();
                    break;
                }
                break;
        }
    }
}
