/*
 * One click handler serving many screens. The action code given at construction selects a branch,
 * and owner is cast to the screen, adapter or activity that branch works on. Most branches pop the
 * parent fragment manager's back stack, switch a tab, toggle a checkbox or zodiac button, or show
 * and hide views. The heavier branches sign in with Firebase, open the avatar photo picker after a
 * permission check, or push a chat dialog for the viewed user. Any action code without its own
 * case goes to a challenge activity's submit handler.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.BanFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment;

import app.avatar.EditAvatarFragment;
import app.avatar.InfoAvatarFragment;
import app.avatar.InfoZodiacPickFragment;
import app.filter.UserProfileFragment;
import app.model2.MessageEntity;
import app.model2.PhotoPickerEntity;
import app.model2.UserProfile;
import app.tasks.TaskFailureListener;
import app.ui2.AboutAppFragment;
import app.ui2.AuthScreenFragment;
import app.ui2.FilterEventCategoryFragment;
import app.ui2.LoginSuccessHandler;
import app.ui2.NotificationsSettingsFragment;
import app.ui2.PhotoFragment;
import app.ui2.QrCodeFragment;
import app.ui2.RegistrationFragment;
import app.ui2.RouteFragment;
import app.ui2.SelectCityFragment;
import payment.CallbackAdapter2;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collection;

import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;

public final class ScreenClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. owner must be of the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int action;
    public final Object owner;
    public ScreenClickListener(int act, Object o){
        action = act;
        owner = o;
    }

    @Override
    public final void onClick(View v) {
        // Loop counter for the back stack branches. It starts at 0 on each click, and each loop
        // runs entry count plus one times.
        int c = 0;

        switch (action){
            case 0:
                FilterAdapter filterAdapter = (FilterAdapter)owner;
                filterAdapter.listener.onReset();
                return;

            case 1:
                AboutAppFragment aboutAppFragment = (AboutAppFragment)owner;
                // Hands the user agreement URI to whatever app handles a VIEW intent for it.
                Intent userAgreementIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/docs/user_agreement"));
                aboutAppFragment.startActivity(userAgreementIntent);
                return;


            case 4:
                ChatFragment chatFragment = (ChatFragment)owner;
                // pinnedFirst is set before filterChats so the refiltered list uses the new
                // ordering. The rest restyles the tabs: chat tab at full alpha, requests tab at
                // half.
                chatFragment.pinnedFirst = true;
                chatFragment.filterChats();
                chatFragment.getRequestsNotificationsLinearLayout().setBackgroundColor(chatFragment.getResources().getColor(R.color.red, chatFragment.requireActivity().getTheme()));
                chatFragment.getMessagesNotificationsLinearLayout().setBackgroundColor(chatFragment.getResources().getColor(R.color.blue, chatFragment.requireActivity().getTheme()));
                chatFragment.chatTabLinearLayout.setBackgroundResource(R.drawable.clicked_chat_tab_gradient);
                chatFragment.requestsTabLinearLayout.setBackgroundResource(R.drawable.requests_tab_gradient);
                chatFragment.chatTabTextView.setAlpha(1f);
                chatFragment.chatTabIconView.setAlpha(1f);
                chatFragment.requestsTabTextView.setAlpha(0.5f);
                chatFragment.requestsTabIconView.setAlpha(0.5f);
                return;

            case 5:
                ExceptingUsersFragment exceptingUsersFragment = (ExceptingUsersFragment)owner;
                // The count is read once before the loop. popBackStack calls are carried out later
                // by the fragment manager, so they don't shrink the loop bound.
                int backStackEntryCount = exceptingUsersFragment.getParentFragmentManager().getBackStackEntryCount();
                // pops once more than there are back stack entries
                while (c <= backStackEntryCount) {
                    exceptingUsersFragment.getParentFragmentManager().popBackStack();
                    c++;
                }
                return;

            case 8:
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment)owner;
                notificationsSettingsFragment.getParentFragmentManager().popBackStack();
                return;
            case 13:
                RouteFragment routeFragment = (RouteFragment)owner;
                routeFragment.hideKeyboard();
                // 8 is View.GONE, so the list also stops taking layout space.
                routeFragment.recyclerView.setVisibility(8);
                return;
            case 10:
                PinsFragment pinsFragment = (PinsFragment)owner;
                int backStackEntryCount2 = pinsFragment.getParentFragmentManager().getBackStackEntryCount();
                // Same pop loop as case 5: with 2 back stack entries it calls popBackStack 3
                // times.
                while (c <= backStackEntryCount2) {
                    pinsFragment.getParentFragmentManager().popBackStack();
                    c++;
                }
                return;


            case 14:
                SelectCityFragment selectCityFragment = (SelectCityFragment)owner;
                int backStackEntryCount3 = selectCityFragment.getParentFragmentManager().getBackStackEntryCount();
                // c is still 0 here, because each click runs only one branch.
                while (c <= backStackEntryCount3) {
                    selectCityFragment.getParentFragmentManager().popBackStack();
                    c++;
                }
                return;

            case 15:
                ShareEventFragment shareEventFragment = (ShareEventFragment)owner;
                shareEventFragment.hideKeyboard();
                // Resets the share input: the text field is emptied and unfocused. The add users
                // card and buttons bar are shown (0 is VISIBLE), and the input bar is hidden with
                // 4, INVISIBLE, which keeps its layout space.
                shareEventFragment.editText.setText("");
                shareEventFragment.editText.clearFocus();
                shareEventFragment.addNewUsersCardView.setVisibility(0);
                shareEventFragment.usersBtnsBottomBarContainerConstraintLayout.setVisibility(0);
                shareEventFragment.inputBottomBarContainerConstraintLayout.setVisibility(4);
                return;
            case 2:
                AuthScreenFragment authScreenFragment = (AuthScreenFragment)owner;
                // The enter button is disabled before the field checks, so another tap can't start
                // a second sign-in while this one runs.
                authScreenFragment.enterBtn.setEnabled(false);
                authScreenFragment.hideKeyboardAndShowHello();
                // Sign-in runs only when both login and password are non-empty. Success is routed
                // through CallbackAdapter2 to LoginSuccessHandler and failure to
                // TaskFailureListener, each bound to this fragment.
                if (authScreenFragment.loginEditText.getText().toString().length() > 0) {
                    if (authScreenFragment.passwordEditText.getText().toString().length() > 0) {
                        FirebaseAuth firebaseAuth = authScreenFragment.auth;
                        // the login is turned into an e-mail address for Firebase
                        String email = new StringBuilder().append(authScreenFragment.loginEditText.getText()).append("@t.com").toString();
                        String password = authScreenFragment.passwordEditText.getText().toString();
                        firebaseAuth.signInWithEmailAndPassword(email, password)
                                .addOnSuccessListener(new CallbackAdapter2(6, new LoginSuccessHandler(authScreenFragment)))
                                .addOnFailureListener(new TaskFailureListener(1, authScreenFragment));
                    }
                }
                return;
            case 3:
                BanFragment banFragment = (BanFragment)owner;
                banFragment.getParentFragmentManager().popBackStack();
                return;
            case 6:
                FilterEventCategoryFragment filterEventCategoryFragment = (FilterEventCategoryFragment)owner;
                boolean eventChecked = filterEventCategoryFragment.eventChecked;
                // n records the new state. A checked box gets the unchecked icon and keeps n at 0;
                // an unchecked box gets the checked icon with n set to 1. Either way, eventChecked
                // always ends up the inverse of its old value.
                int n = 0;
                if (eventChecked) {
                    filterEventCategoryFragment.eventCheckbox.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
                } else {
                    filterEventCategoryFragment.eventCheckbox.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
                    n = 1;
                }
                filterEventCategoryFragment.eventChecked = (n != 0);
                return;
            case 7:
                FilterFragment filterFragment = (FilterFragment)owner;
                filterFragment.hideFilterScreen();
                return;
            case 9:
                PhotoFragment photoFragment = (PhotoFragment)owner;
                MessageEntity message = photoFragment.message;
                // The message and its source tag go back to resultListener only when both are
                // non-null. The screen is popped in every case.
                if (message != null) {
                    String sourceTag2 = photoFragment.sourceTag;
                    if (sourceTag2 != null) {
                        photoFragment.resultListener.onMessageActionWithText(message, sourceTag2);
                    }
                }
                photoFragment.getParentFragmentManager().popBackStack();
                return;
            case 11:
                QrCodeFragment qrCodeFragment = (QrCodeFragment)owner;
                int backStackEntryCount4 = qrCodeFragment.getParentFragmentManager().getBackStackEntryCount();
                while (c <= backStackEntryCount4) {
                    qrCodeFragment.getParentFragmentManager().popBackStack();
                    c++;
                }
                return;
            case 12:
                RegistrationFragment registrationFragment = (RegistrationFragment)owner;
                View repeatPassEyeVisibilityView = registrationFragment.repeatPassEyeVisibilityView;
                registrationFragment.togglePasswordVisibility(registrationFragment.repeatEditText, repeatPassEyeVisibilityView);
                return;
            case 16:
                EditAvatarFragment infoAvatarFragment = (EditAvatarFragment)owner;
                // 5 hides the bottom sheet
                infoAvatarFragment.getBottomSheetBehavior().setState(5);
                return;
            case 17:
                InfoAvatarFragment editAvatarFragment = (InfoAvatarFragment)owner;
                String uid = FirebaseAuth.getInstance().getUid();
                // stays null until the photo picker has been opened once
                Boolean pickerOpened = Paper.book(uid).read("1");
                String mediaImagesPermission = "android.permission.READ_MEDIA_IMAGES";
                if (pickerOpened == null) {
                    // API 33 and higher check READ_MEDIA_IMAGES, older releases
                    // READ_EXTERNAL_STORAGE. A result other than 0 (PERMISSION_GRANTED) means not
                    // granted.
                    int sdkInt = Build.VERSION.SDK_INT;
                    String imagesPermission = sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                            : "android.permission.READ_EXTERNAL_STORAGE";
                    if (editAvatarFragment.requireContext().checkCallingOrSelfPermission(imagesPermission) != 0) {
                        if (sdkInt >= 33) {
                            // On the first open without permission, the images permission and
                            // CAMERA are requested together under request code 104. The picker is
                            // not shown on this click.
                            editAvatarFragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.CAMERA"}, 104);
                        } else {
                            editAvatarFragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA"}, 104);
                        }
                    } else {
                        // With permission granted, the foreground view and the expanded sheet
                        // appear before the gallery is loaded into the adapter.
                        editAvatarFragment.foregroundImageView.setVisibility(0);
                        // 3 expands the bottom sheet
                        editAvatarFragment.getBottomSheetBehavior().setState(3);
                        FragmentActivity activity = editAvatarFragment.requireActivity();
                        Iterable<String> images = editAvatarFragment.loadGalleryImages(activity);
                        PhotoPickerAdapter adapter = (PhotoPickerAdapter)editAvatarFragment.photoPickerAdapterLazy.getValue();
                        // Capacity is the collection size when images is a Collection, otherwise
                        // 10. Null paths become empty strings so each entry has a non-null path,
                        // and the adapter receives a fresh copy of the list.
                        ArrayList<PhotoPickerEntity> photos = new ArrayList<>(images instanceof Collection ? ((Collection<?>)images).size() : 10);
                        for (String path : images) {
                            photos.add(new PhotoPickerEntity(path == null ? "" : path));
                        }
                        adapter.setPhotos(new ArrayList<>(photos));
                    }
                } else {
                    String imagesPermission = Build.VERSION.SDK_INT < 33 ? "android.permission.READ_EXTERNAL_STORAGE" : mediaImagesPermission;
                    // On later opens a missing permission is not requested again. Instead the
                    // sheet opens with the not-allowed layout, and the camera card shows only if
                    // CAMERA is granted; otherwise its not-allowed view replaces it.
                    if (editAvatarFragment.requireContext().checkCallingOrSelfPermission(imagesPermission) != 0) {
                        editAvatarFragment.foregroundImageView.setVisibility(0);
                        editAvatarFragment.getBottomSheetBehavior().setState(3);
                        editAvatarFragment.dialogPhotoPickerPermissionsNotAllowedLinearLayout.setVisibility(0);
                        if (ContextCompat.checkSelfPermission(editAvatarFragment.requireContext(), "android.permission.CAMERA") != 0) {
                            editAvatarFragment.dialogPhotoPickerOpenCameraCardView.setVisibility(8);
                            editAvatarFragment.dialogPhotoPickerCameraPermissionNotAllowView.setVisibility(0);
                        } else {
                            editAvatarFragment.dialogPhotoPickerOpenCameraCardView.setVisibility(0);
                            editAvatarFragment.dialogPhotoPickerCameraPermissionNotAllowView.setVisibility(8);
                        }
                    } else {
                        editAvatarFragment.dialogPhotoPickerPermissionsNotAllowedLinearLayout.setVisibility(8);
                        editAvatarFragment.foregroundImageView.setVisibility(0);
                        editAvatarFragment.getBottomSheetBehavior().setState(3);
                        FragmentActivity activity = editAvatarFragment.requireActivity();
                        Iterable<String> images = editAvatarFragment.loadGalleryImages(activity);
                        PhotoPickerAdapter adapter = (PhotoPickerAdapter)editAvatarFragment.photoPickerAdapterLazy.getValue();
                        ArrayList<PhotoPickerEntity> photos = new ArrayList<>(images instanceof Collection ? ((Collection<?>)images).size() : 10);
                        for (String path : images) {
                            photos.add(new PhotoPickerEntity(path == null ? "" : path));
                        }
                        adapter.setPhotos(new ArrayList<>(photos));
                    }
                }
                String uid2 = FirebaseAuth.getInstance().getUid();
                // FALSE is written under the same key after either branch. From the second click
                // on, the read above is non-null and the else branch runs.
                Paper.book(uid2).write("1", Boolean.FALSE);
                return;
            case 18:
                InfoZodiacPickFragment zodiacFragment = (InfoZodiacPickFragment)owner;
                // 6 is Libra, -1 means no sign is selected
                if (zodiacFragment.selectedSign == 6) {
                    zodiacFragment.zodiacLibraBtn.setStrokeWidth(0);
                    zodiacFragment.selectedSign = -1;
                } else {
                    // Selecting Libra first clears the other zodiac buttons, then marks Libra with
                    // a stroke of 4. Tapping Libra again clears its stroke and unselects.
                    zodiacFragment.resetZodiacBtns();
                    zodiacFragment.zodiacLibraBtn.setStrokeWidth(4);
                    zodiacFragment.selectedSign = 6;
                }
                // Called after both paths so the next button reflects the new selection.
                zodiacFragment.updateNextBtn();
                return;
            case 19:
                UserProfileFragment userProfileFragment = (UserProfileFragment)owner;
                UserProfile user = userProfileFragment.currentUser;
                // Without a loaded user the click does nothing.
                if (user != null) {
                    FragmentManager parentFragmentManager = userProfileFragment.getParentFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    String avatarDbPath = user.avatarDbPath;
                    String nickname = user.nickname;
                    String userUid = user.userUid;
                    Fragment fragment = new ChatDialogFragment();
                    Bundle bundle = new Bundle();
                    // Passes the viewed user's avatar path, nickname and uid as they are; a null
                    // field is stored as null in the bundle.
                    bundle.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
                    bundle.putString("ARG_NICKNAME", nickname);
                    bundle.putString("ARG_USER_UID", userUid);
                    fragment.setArguments(bundle);
                    // add keeps the profile underneath instead of replacing it, and the back stack
                    // entry lets back close the dialog and return to the profile.
                    transaction.add(R.id.main_fragment_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                return;
            // Taken for every action code without its own case, including 16 and 17's neighbours
            // outside 0 to 19; owner must then be the challenge activity.
            default:
                ((MultiSelectChallengeActivity)owner).onSubmitClick(v);
                return;

        }
    }
}
