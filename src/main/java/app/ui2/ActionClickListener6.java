/*
 * Handles two kinds of clicks on a chat dialog fragment, chosen by the type given to the
 * constructor. Type 0 closes the message popup and copies the selected message's text to the
 * system clipboard. Every other type opens the photo picker. The picker path hides the keyboard
 * and reads a boolean flag from a Paper book named by the signed-in Firebase uid. It then checks
 * the image-read permission that fits the running API level, and either requests permissions,
 * shows a not-allowed panel, or expands the picker and fills its adapter with gallery paths. A
 * completed picker click ends by writing false under the same key, so later clicks take the
 * flag-present branch.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import app.model2.MessageEntity;
import app.model2.PhotoPickerEntity;
import app.ui.handlers.PhotoPickerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 copies message text, and any other value runs the
     * photo-picker flow.
     */
    public final int type;
    /**
     * The fragment whose selected message, views, behaviors and adapter both branches read and
     * change.
     */
    public final ChatDialogFragment fragment;

    public ActionClickListener6(ChatDialogFragment chatDialogFragment, int type) {
        this.type = type;
        this.fragment = chatDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoPickerAdapter photoPickerAdapter;
        ArrayList arrayList;
        PhotoPickerEntity photoPickerEntity;
        switch (this.type) {
            case 0:
                ChatDialogFragment chatDialogFragment = this.fragment;
                int i = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatDialogFragment, "this$0");
                // The popup is hidden before anything else, so it closes even when nothing ends up
                // copied.
                chatDialogFragment.hideMessagePopup();
                MessageEntity messageEntity = chatDialogFragment.selectedMessage;
                if (messageEntity != null) {
                    String text = messageEntity.content;
                    if (text != null) {
                        // Only the text reaches the clipboard under a fixed label. A null message,
                        // a null content or a missing clipboard service each end the click
                        // silently with nothing copied.
                        ClipData clipData = ClipData.newPlainText("label", text);
                        ClipboardManager clipboardManager = (ClipboardManager) chatDialogFragment.requireContext().getSystemService("clipboard");
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatDialogFragment chatDialogFragment2 = this.fragment;
                int i2 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatDialogFragment2, "this$0");
                chatDialogFragment2.hideKeyboard();
                // checkNotNull throws when no user is signed in, so the picker branch needs an
                // authenticated Firebase user. The uid names the Paper book that holds the flag.
                String authUid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(authUid);
                // A missing flag means the photo picker is opened for the first time.
                Boolean bool = (Boolean) Paper.book(authUid).read("1");
                int i3 = Build.VERSION.SDK_INT;
                if (bool == null) {
                    // From API 33 on, gallery access is checked with READ_MEDIA_IMAGES; older
                    // releases use READ_EXTERNAL_STORAGE. For example, on API 34 str2 is
                    // READ_MEDIA_IMAGES and on API 30 it is READ_EXTERNAL_STORAGE.
                    String str2 = i3 >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                    Context requireContext = chatDialogFragment2.requireContext();
                    // A result of 0 is PERMISSION_GRANTED. When the flag is missing and the image
                    // permission is not granted, the fragment asks for it together with CAMERA
                    // under request code 104. The answer arrives in the fragment's own
                    // permission-result callback, not here.
                    if (!(requireContext.checkCallingOrSelfPermission(str2) == 0)) {
                        if (i3 >= 33) {
                            chatDialogFragment2.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, 104);
                        } else {
                            chatDialogFragment2.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 104);
                        }
                    } else {
                        // The permission is already granted on a first open. The picker behavior
                        // is set to state 3, the foreground image is shown, and the outer bottom
                        // sheet is locked against dragging while the picker is up.
                        chatDialogFragment2.getPhotoPickerBehavior().setState(3);
                        ImageView imageView = chatDialogFragment2.dialogForegroundImageView;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogForegroundImageView");
                            throw null;
                        }
                        imageView.setVisibility(0);
                        chatDialogFragment2.getBottomSheetBehavior().setDraggable(false);
                        FragmentActivity requireActivity = chatDialogFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // Gallery paths map one to one into PhotoPickerEntity items. A null path
                        // becomes an entity with an empty path instead of being dropped, so [a,
                        // null, b] gives three items: a, "", b.
                        Iterable loadGalleryImagePaths = chatDialogFragment2.loadGalleryImagePaths(requireActivity);
                        photoPickerAdapter = (PhotoPickerAdapter) chatDialogFragment2.photoPickerAdapter.getValue();
                        // The path count is used only as the initial capacity of the list.
                        arrayList = new ArrayList(CollectionsKt.count(loadGalleryImagePaths));
                        Iterator it = loadGalleryImagePaths.iterator();
                        while (it.hasNext()) {
                            String str3 = (String) it.next();
                            if (str3 != null) {
                                photoPickerEntity = new PhotoPickerEntity(str3);
                            } else {
                                photoPickerEntity = new PhotoPickerEntity("");
                            }
                            arrayList.add(photoPickerEntity);
                        }
                        // The adapter receives a mutable copy of the built list.
                        photoPickerAdapter.setItems(CollectionsKt.toMutableList(arrayList));
                    }
                } else {
                    // When the flag is present, the same API-dependent permission is chosen, with
                    // the comparison written the other way round.
                    String str = i3 < 33 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_IMAGES";
                    Context requireContext3 = chatDialogFragment2.requireContext();
                    // If the permission is still denied on a later open, the picker is expanded
                    // anyway and shows the permissions-not-allowed panel. No images are loaded and
                    // no new permission request is made here.
                    if (!(requireContext3.checkCallingOrSelfPermission(str) == 0)) {
                        chatDialogFragment2.getPhotoPickerBehavior().setState(3);
                        ImageView imageView2 = chatDialogFragment2.dialogForegroundImageView;
                        if (imageView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogForegroundImageView");
                            throw null;
                        }
                        imageView2.setVisibility(0);
                        View linearLayout = chatDialogFragment2.dialogPhotoPickerPermissionsNotAllowedLinearLayout;
                        if (linearLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerPermissionsNotAllowedLinearLayout");
                            throw null;
                        }
                        linearLayout.setVisibility(0);
                        chatDialogFragment2.getBottomSheetBehavior().setDraggable(false);
                        // The open-camera card is hidden in both outcomes. Only the
                        // camera-not-allowed text differs: it is shown when CAMERA is not granted
                        // and hidden when it is.
                        if (ContextCompat.checkSelfPermission(chatDialogFragment2.requireContext(), "android.permission.CAMERA") != 0) {
                            View cardView = chatDialogFragment2.dialogPhotoPickerOpenCameraCardView;
                            if (cardView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerOpenCameraCardView");
                                throw null;
                            }
                            cardView.setVisibility(8);
                            View textView = chatDialogFragment2.dialogPhotoPickerCameraPermissionNotAllowView;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerCameraPermissionNotAllowView");
                                throw null;
                            }
                            textView.setVisibility(0);
                        } else {
                            View cardView2 = chatDialogFragment2.dialogPhotoPickerOpenCameraCardView;
                            if (cardView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerOpenCameraCardView");
                                throw null;
                            }
                            cardView2.setVisibility(8);
                            View textView2 = chatDialogFragment2.dialogPhotoPickerCameraPermissionNotAllowView;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerCameraPermissionNotAllowView");
                                throw null;
                            }
                            textView2.setVisibility(8);
                        }
                    } else {
                        // When the permission is granted on a later open, the not-allowed panel
                        // left from an earlier denied open is hidden first. The picker is then
                        // expanded and loaded the same way as on a first granted open.
                        View linearLayout2 = chatDialogFragment2.dialogPhotoPickerPermissionsNotAllowedLinearLayout;
                        if (linearLayout2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerPermissionsNotAllowedLinearLayout");
                            throw null;
                        }
                        linearLayout2.setVisibility(8);
                        chatDialogFragment2.getPhotoPickerBehavior().setState(3);
                        ImageView imageView3 = chatDialogFragment2.dialogForegroundImageView;
                        if (imageView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogForegroundImageView");
                            throw null;
                        }
                        imageView3.setVisibility(0);
                        chatDialogFragment2.getBottomSheetBehavior().setDraggable(false);
                        FragmentActivity requireActivity2 = chatDialogFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        Iterable loadGalleryImagePaths2 = chatDialogFragment2.loadGalleryImagePaths(requireActivity2);
                        photoPickerAdapter = (PhotoPickerAdapter) chatDialogFragment2.photoPickerAdapter.getValue();
                        arrayList = new ArrayList(CollectionsKt.count(loadGalleryImagePaths2));
                        Iterator it2 = loadGalleryImagePaths2.iterator();
                        while (it2.hasNext()) {
                            String str4 = (String) it2.next();
                            if (str4 != null) {
                                photoPickerEntity = new PhotoPickerEntity(str4);
                            } else {
                                photoPickerEntity = new PhotoPickerEntity("");
                            }
                            arrayList.add(photoPickerEntity);
                        }
                        photoPickerAdapter.setItems(CollectionsKt.toMutableList(arrayList));
                    }
                }
                // This runs after every picker branch, including the one that only requested
                // permissions. From the second click on, the flag-present branch is therefore
                // taken, and it never requests permissions itself. The second uid lookup also
                // throws if no user is signed in.
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                Paper.book(uid).write("1", Boolean.FALSE);
                return;
        }
    }
}
