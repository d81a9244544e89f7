/*
 * Handles clicks on the chat dialog screen and picks its action from the type given at
 * construction. Type 0 hides the keyboard and sets the fragment's behavior to state 5. Any other
 * type sends the fragment's current user profile through its dialog view model.
 */
package app.ui2;

import android.view.View;

import app.social.DialogViewModel;
import app.model2.UserProfile;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements android.view.View.OnClickListener {
    public final int type;
    public final ChatDialogFragment fragment;

    public ActionClickListener5(ChatDialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

@Override
public final void onClick(View view) {
    ChatDialogFragment fragment;
    switch (this.type) {
        case 0:
            fragment = this.fragment;
            int defaultFlag = ChatDialogFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.hideKeyboard();
            fragment.getBehavior().setState(5);
            return;
        default:
            fragment = this.fragment;
            int defaultFlag2 = ChatDialogFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            UserProfile userProfile = fragment.userProfile;
            // With no profile loaded the click does nothing; otherwise the profile goes to the
            // view model's userInteractor.
            if (userProfile != null) {
                DialogViewModel dialogViewModel = fragment.getDialogViewModel();
                // getClass throws a NullPointerException here if getDialogViewModel returned null,
                // before userInteractor is read.
                dialogViewModel.getClass();
                dialogViewModel.userInteractor.send(userProfile);
                return;
            }
            return;
    }
}
}
