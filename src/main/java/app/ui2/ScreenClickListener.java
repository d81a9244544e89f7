/*
 * Click handler for a ChatDialogFragment whose action code picks one of three behaviours. 0 opens
 * the app settings. 1 hides the message popup and, when a message is selected, shows its reply
 * preview. Any other value pops the parent fragment manager's back stack repeatedly.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import app.model2.MessageEntity;

public final class ScreenClickListener implements View.OnClickListener {
    public final int action;
    public final ChatDialogFragment fragment;

    public ScreenClickListener(ChatDialogFragment chatDialogFragment, int action) {
        this.action = action;
        this.fragment = chatDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChatDialogFragment this$0 = this.fragment;
                int defaultFlag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openAppSettings();
                return;
            case 1:
                ChatDialogFragment this$02 = this.fragment;
                int defaultFlag2 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.hideMessagePopup();
                // With no selected message, the popup still closes and nothing else happens.
                MessageEntity messageEntity = this$02.selectedMessage;
                if (messageEntity != null) {
                    this$02.showReplyPreview(messageEntity);
                    return;
                }
                return;
            default:
                ChatDialogFragment this$03 = this.fragment;
                int defaultFlag3 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Example: with 2 entries, popBackStack is called at count 2, 1 and 0, three calls
                // in all; popBackStack is asynchronous, so the count read here is not re-read
                // between calls.
                int count = this$03.getParentFragmentManager().getBackStackEntryCount();
                if (-1 < count) {
                    do {
                        int next = count - 1;
                        this$03.getParentFragmentManager().popBackStack();
                        if (next < 0) {
                            break;
                        } else {
                            count = next;
                        }
                    } while (-1 < count);
                    return;
                }
                return;
        }
    }
}
