/*
 * Handles three click actions on a chat dialog screen, chosen by the action code given at
 * construction: 0 accepts a pending chat request, 1 opens the chat partner's avatar full screen,
 * and any other value removes the profiled user from friends. Each branch reads state from the
 * fragment and passes its writes to the view model or the fragment manager.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import app.model2.ChatUserEntity;
import app.model2.UserProfile;
import app.social.DialogViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatRequestClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 takes the remove-friend branch.
     */
    public final int action;
    public final ChatDialogFragment fragment;

    public ChatRequestClickListener(ChatDialogFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            if (this.action != 1) {
                ChatDialogFragment chatFragment = this.fragment;
                int defaultFlag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                UserProfile userProfile = chatFragment.userProfile;
                // With no loaded profile the click does nothing.
                if (userProfile != null) {
                    DialogViewModel viewModel = chatFragment.getViewModel();
                    viewModel.getClass();

                    viewModel.userInteractor.removeFriend(userProfile);
                    return;
                }
            } else {
                ChatDialogFragment chatFragment = this.fragment;
                int defaultFlag = ChatDialogFragment.defaultFlag;

                Intrinsics.checkNotNullParameter(chatFragment, "this$0");

                String avatarPath = chatFragment.avatarDbPath;
                if (avatarPath != null) {
                    // Only paths starting with http in any letter case, so https and HTTP too,
                    // open the viewer; a local path or a null path makes the click do nothing.
                    if (!StringsKt.startsWith(avatarPath, "http", true)) {
                        return;
                    }

                    FragmentManager fragmentManager = chatFragment.getParentFragmentManager();

                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment preserveFragmentResult = new ExpandedPhotoFragment();

                    Bundle bundle = new Bundle();
                    // The path reaches ExpandedPhotoFragment under the param1 key.
                    bundle.putString("param1", avatarPath);
                    preserveFragmentResult.setArguments(bundle);

                    transaction.add(R.id.main_fragment_container, preserveFragmentResult, null);
                    // Adding over the container with a back stack entry lets Back close the photo
                    // and return to the chat.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        } else {
            ChatDialogFragment chatFragment = this.fragment;
            int defaultFlag = ChatDialogFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(chatFragment, "this$0");

            ChatUserEntity chatEntity = chatFragment.chatEntity;
            if (chatEntity != null) {
                String chatId = chatEntity.chatId;
                if (chatId != null) {
                    DialogViewModel viewModel = chatFragment.getViewModel();
                    viewModel.getClass();
                    // Marks the chat document in the Firestore chats collection as accepted; a
                    // null chat entity or chat id skips this write.
                    viewModel.firestore.collection("chats").document(chatId).update("isAccepted", Boolean.TRUE);
                }
            }

            ChatUserEntity currentChatUser = chatFragment.currentChatUser;
            // The current chat user's chat gets the same Firestore write and its local isAccepted
            // is set too; a null chatId on it throws.
            if (currentChatUser != null) {
                DialogViewModel viewModel1 = chatFragment.getViewModel();
                String findInMapsAsync = currentChatUser.chatId;
                viewModel1.getClass();

                Intrinsics.checkNotNullParameter(findInMapsAsync, "chatId");
                viewModel1.firestore.collection("chats").document(findInMapsAsync).update("isAccepted", Boolean.TRUE);
                ChatUserEntity acceptedUser = chatFragment.currentChatUser;
                Intrinsics.checkNotNull(acceptedUser);
                acceptedUser.isAccepted = true;
            }

            // The accept bar is hidden even when neither entity was present; a null layout field
            // throws instead.
            View acceptLayout = chatFragment.acceptDialogRequestLinearLayout;
            if (acceptLayout != null) {
                acceptLayout.setVisibility(8);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("dialogAcceptRequestLinearLayout");
            throw null;
        }
    }
}
