/*
 * One click listener shared by many screens: kind picks the branch, and target is the object that
 * branch acts on, cast to the type the branch expects. Kinds 0 to 15 each have their own branch,
 * and any other value falls to the default, which treats target as a SavedCardsActivity. A target
 * of the wrong type throws ClassCastException at the cast. Every branch but kind 15 then
 * null-checks the target, and several throw through the Kotlin uninitialized-property helper when
 * a view field they use is still null. The branches hide or show views, set selection strokes, pop
 * fragment back stacks or start a re-authentication before a password change.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;


import app.ui2.AuthScreenFragment;
import app.ui2.ChangePasswordFragment;
import app.ui2.CreatingNewPinMapFragment;
import app.ui2.PasswordChangeAction;
import app.ui2.PasswordErrorListener;
import app.ui2.PhotoFragment;
import app.ui2.RegistrationFragment;
import app.ui2.StoryFragment;
import app.viewholder.ExpandedStoryViewHolder;
import app.avatar.InfoSexFragment;
import app.avatar.InfoZodiacPickFragment;
import app.filter.UserProfileFragment;
import payment.CallbackDispatcher;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.acquiring.sdk.ui.activities.SavedCardsActivity;
import com.google.firebase.auth.FirebaseUser;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; choosing a kind also fixes which type target must be.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside the chosen branch, so a type mismatch shows up on the
     * first click, not at construction.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExpandedStoryViewHolder holder = (ExpandedStoryViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // GONE also removes the popup card from layout, unlike INVISIBLE.
                holder.popupCardView.setVisibility(View.GONE);
                break;
            case 1:
                PhotoPickerAdapter fragment1 = (PhotoPickerAdapter) target;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when the camera
                // permission is held. onCancel is called only then; without the permission the
                // click does nothing.
                if (fragment1.context.checkCallingOrSelfPermission("android.permission.CAMERA") == 0) {
                    fragment1.photoPickerItemClickListener.onCancel();
                    break;
                }
                break;
            case 2:
                AuthScreenFragment fragment2 = (AuthScreenFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The card highlight call runs before hideKeyboardAndShowHello, so both happen on
                // the same click in that order.
                fragment2.highlightCard(null);
                fragment2.hideKeyboardAndShowHello();
                break;
            case 3:
                ChangePasswordFragment fragment3 = (ChangePasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // A signed-out user fails this check with an exception before any credential is
                // built.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                Intrinsics.checkNotNull(user);
                // uid holds the account's email; when it is null no credential is built, and the
                // click ends without re-authenticating.
                String uid = user.getEmail();
                AuthCredential credential = null;
                if (uid != null) {
                    EditText currentPassEditText = fragment3.currentPassEditText;
                    if (currentPassEditText != null) {
                        // Credential built from the user's address and the typed current password
                        String currentPassword = currentPassEditText.getText().toString();
                        // Preconditions.checkNotEmpty throws for an empty string, so an empty
                        // email or password field stops here before any credential or network
                        // call.
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(uid);
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(currentPassword);
                        credential = EmailAuthProvider.getCredential(uid, currentPassword);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentPassEditText");
                        throw null;
                    }
                }
                if (credential != null) {
                    FirebaseUser user1 = FirebaseAuth.getInstance().getCurrentUser();
                    Intrinsics.checkNotNull(user1);
                    // reauthenticate runs asynchronously. Its success listener is pinned to the
                    // main thread and reaches PasswordChangeAction, wrapped in CallbackDispatcher,
                    // only when the task succeeds; a failed re-authentication goes to
                    // PasswordErrorListener instead.
                    com.google.android.gms.tasks.Task reauthTask = user1.reauthenticate(credential);
                    reauthTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new CallbackDispatcher(5, new PasswordChangeAction(fragment3)));
                    reauthTask.addOnFailureListener(new PasswordErrorListener(fragment3));
                }

                Intrinsics.checkNotNull(FirebaseAuth.getInstance().getCurrentUser());
                break;
            case 4:
                CreatingNewPinMapFragment fragment4 = (CreatingNewPinMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.moveCameraToCurrentPosition();
                break;
            case 5:
                ChatDialogFragment fragment5 = (ChatDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.showDeletePopup();
                break;
            case 6:
                ExceptingUsersFragment fragment6 = (ExceptingUsersFragment) target;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // Each view field is checked just before use. The first still-null one throws and
                // leaves the earlier visibility changes already applied.
                View addUsersBtn = fragment6.addUsersBtn;
                if (addUsersBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addUsersBtn");
                    throw null;
                }

                addUsersBtn.setVisibility(View.GONE);
                ImageView doneBackground = fragment6.doneBackground;
                if (doneBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doneBackgroundImageView");
                    throw null;
                }

                doneBackground.setVisibility(View.GONE);
                View cancelBtn = fragment6.cancelBtn;
                if (cancelBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                    throw null;
                }

                cancelBtn.setVisibility(View.GONE);
                View inputContainer = fragment6.inputContainer;
                if (inputContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputContainer");
                    throw null;
                }

                inputContainer.setVisibility(View.VISIBLE);
                View doneBtn = fragment6.editText;
                if (doneBtn != null) {
                    // Focus is requested before showSoftInput, which is given the same editText.
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and "input_method" is
                    // Context.INPUT_METHOD_SERVICE.
                    doneBtn.requestFocus();
                    Context context = fragment6.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    EditText editText = fragment6.editText;
                    if (editText != null) {
                        Object systemService = context.getSystemService("input_method");
                        Intrinsics.checkNotNull(systemService);
                        ((InputMethodManager) systemService).showSoftInput(editText, 1);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
            case 7:
                PaymentScreenFragment fragment7 = (PaymentScreenFragment) target;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                fragment7.setSelectedCost(2);
                break;
            case 8:
                PhotoFragment fragment8 = (PhotoFragment) target;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // popBackStack is asynchronous; it queues removal of the top entry of the parent
                // fragment manager's back stack.
                fragment8.getParentFragmentManager().popBackStack();
                break;
            case 9:
                RegistrationFragment fragment9 = (RegistrationFragment) target;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                fragment9.highlightCard(null);
                fragment9.hideKeyboard();
                break;
            case 10:
                Fragment fragment10 = (Fragment) target;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                // count is read once before the loop, so with 2 entries the loop queues three pop
                // requests (i = 0, 1, 2), all handled asynchronously by the parent manager.
                int count = fragment10.getParentFragmentManager().getBackStackEntryCount();
                // Pops once for every value from 0 up to and including the entry count
                for (int i = 0; i <= count; i++) {
                    fragment10.getParentFragmentManager().popBackStack();
                }
                break;
            case 11:
                StoryFragment fragment11 = (StoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                // Same single asynchronous pop as kind 8, on the StoryFragment's parent fragment
                // manager.
                fragment11.getParentFragmentManager().popBackStack();
                break;
            case 12:
                InfoSexFragment fragment12 = (InfoSexFragment) target;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                // runAnimation is called only while animationDone is false.
                if (!fragment12.animationDone) {
                    fragment12.runAnimation();
                }

                // selectedSex 0 goes with manSexCard: the other two cards get stroke 0 and that
                // card stroke 4, so of these three only it shows a stroke.
                fragment12.selectedSex = 0;
                MaterialCardView otherSexCard = fragment12.otherSexCard;
                if (otherSexCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherCardView");
                    throw null;
                }
                otherSexCard.setStrokeWidth(0);

                MaterialCardView womanSexCard = fragment12.womanSexCard;
                if (womanSexCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("womanCardView");
                    throw null;
                }
                womanSexCard.setStrokeWidth(0);

                MaterialCardView manSexCard = fragment12.manSexCard;
                if (manSexCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manCardView");
                    throw null;
                }
                manSexCard.setStrokeWidth(4);

                break;
            case 13:
                InfoZodiacPickFragment fragment13 = (InfoZodiacPickFragment) target;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");

                // A click toggles leoCard. When selectedSign is already 4, the stroke is removed
                // and the selection becomes -1; otherwise clearZodiacSelection runs before leoCard
                // gets stroke 4 and selectedSign becomes 4.
                if (fragment13.selectedSign == 4) {

                    MaterialCardView leoCard = fragment13.leoCard;
                    if (leoCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                        throw null;
                    }
                    leoCard.setStrokeWidth(0);

                    fragment13.selectedSign = -1;
                } else {

                    fragment13.clearZodiacSelection();

                    MaterialCardView leoCard = fragment13.leoCard;
                    if (leoCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                        throw null;
                    }
                    leoCard.setStrokeWidth(4);

                    fragment13.selectedSign = 4;
                }
                // Called on both paths, after selectedSign holds its new value.
                fragment13.updateNextButton();

                break;
            case 14:
                UserProfileFragment fragment14 = (UserProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                // While isPopupShown is false, the popup is made INVISIBLE, then VISIBLE, animated
                // with showPopupAnimation.getValue(), made clickable, and the method returns
                // early. This branch does not change isPopupShown; when the flag is true,
                // hidePopup runs instead.
                if (!fragment14.isPopupShown) {

                    View popupCardView = fragment14.popupCardView;
                    if (popupCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                        throw null;
                    }
                    popupCardView.setVisibility(View.INVISIBLE);
                    popupCardView = fragment14.popupCardView;
                    if (popupCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                        throw null;
                    }
                    popupCardView.setVisibility(View.VISIBLE);
                    popupCardView = fragment14.popupCardView;
                    if (popupCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                        throw null;
                    }
                    popupCardView.startAnimation((Animation) fragment14.showPopupAnimation.getValue());
                    popupCardView = fragment14.popupCardView;
                    if (popupCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                        throw null;
                    }
                    popupCardView.setVisibility(View.VISIBLE);
                    popupCardView = fragment14.popupCardView;
                    if (popupCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                        throw null;
                    }
                    popupCardView.setClickable(true);
                    return;
                }
                fragment14.hidePopup();
                break;
            case 15:
                // Runs whatever Function0 was passed as target, and its result is discarded.
                Function0 dismiss = (Function0) this.target;
                dismiss.invoke();
                break;

            default:
                // Reached for every kind outside 0 to 15, so any such kind needs a
                // SavedCardsActivity as target.
                SavedCardsActivity savedCardsActivity = (SavedCardsActivity) this.target;
                Intrinsics.checkNotNullParameter(savedCardsActivity, "this$0");
                savedCardsActivity.w();
                break;
        }
    }
}
