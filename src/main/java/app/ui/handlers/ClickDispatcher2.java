/*
 * One click listener serves many unrelated screens: the integer kind given at construction picks a
 * branch of onClick, and that branch casts the stored target to the type it expects and acts on
 * it. Branches cover adapter callbacks, photo-picker permissions, a four-digit code dialog, filter
 * and profile screens, route redrawing, video trimming, a zodiac toggle, an expandable section and
 * a payment confirmation screen. Route overviews, history deletion and trimming are handed to
 * coroutines rather than run inside the click. Kind and target never change, so a mismatched pair
 * throws ClassCastException on every click.
 */
package app.ui.handlers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.InfoAvatarFragment;
import app.avatar.InfoZodiacPickFragment;
import app.filter.FilterListener;
import app.filter.PeopleFilterFragment;
import app.filter.PeopleFragment;
import app.filter.UserProfileFragment;
import app.model2.PhotoPickerEntity;
import app.model2.UserProfile;
import app.social.ChatViewModel;
import app.social.DeleteAllHistoryCoroutine;
import app.social.DialogViewModel;
import app.social.ProfileViewModel;
import app.ui2.AccountAvatarFragment;
import app.ui2.AvatarPhotoPickerFragment;
import app.ui2.ChangePasswordFragment;
import app.ui2.CommentsFragment;
import app.ui2.DismissFlagListener;
import app.ui2.FilterEventCategoryFragment;
import app.ui2.IgnoreIntLambda;
import app.ui2.IntCallback;
import app.ui2.IntIgnoreLambda;
import app.ui2.NotificationsSettingsFragment;
import app.ui2.PinTextWatcher;
import app.ui2.QrCodeFragment;
import app.ui2.RecoveryCodeFragment;
import app.ui2.RefreshLambda;
import app.ui2.RouteFragment;
import app.ui2.RouteOverviewCoroutine;
import app.ui2.SearchFragment;
import app.ui2.StoryEditorFragment;
import app.ui2.VideoTrimmer;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.tinkoff.acquiring.sdk.models.ConfirmButtonClickedEvent;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 through 19 have their own cases, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. Its runtime type has to match the kind: for example,
     * kind 1 needs a RouteResultAdapter, kind 10 a Dialog and kind 19 an ExpandableSection.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong or null target only surfaces later, when onClick runs
     * the branch for this kind.
     */
    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case first casts target and then passes it to checkNotNullParameter, which throws a
        // NullPointerException for null. A null target therefore never reaches any branch body.
        switch (kind) {
            case 0: {
                PaymentCardAdapter adapter = (PaymentCardAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only forwards the click to the adapter's touch listener. The adapter's own state
                // is left unchanged.
                adapter.cardTouchListener.onAddNewCardClicked();
                break;
            }
            case 1: {
                RouteResultAdapter adapter = (RouteResultAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.onCancelClicked();
                break;
            }
            case 2: {
                // Case 2 opens the avatar photo picker. It chooses between a permission request,
                // the gallery grid and a not-allowed notice, depending on whether a value is
                // stored under key "1" and whether image read access is granted.
                AccountAvatarFragment fragment = (AccountAvatarFragment) target;
                int i = AccountAvatarFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Read the stored flag from the current user's Paper book
                String permission = FirebaseAuth.getInstance().getUid();
                // checkNotNull throws when getUid returns null, so this case needs a signed-in
                // user before it reads the book.
                Intrinsics.checkNotNull(permission);
                Boolean firstTime = (Boolean) Paper.book(permission).read("1");
                if (firstTime == null) {
                    String permissionForScreenShot;
                    // API level 33 moved image access to READ_MEDIA_IMAGES, so lower levels check
                    // READ_EXTERNAL_STORAGE instead.
                    if (Build.VERSION.SDK_INT < 33) {
                        permissionForScreenShot = "android.permission.READ_EXTERNAL_STORAGE";
                    } else {
                        permissionForScreenShot = "android.permission.READ_MEDIA_IMAGES";
                    }

                    // If Required Permission Is Not Allowed
                    boolean isGranted = fragment.requireContext().checkCallingOrSelfPermission(permissionForScreenShot) == 0;

                    if (!isGranted) {
                        String requestedPermission;

                        if (Build.VERSION.SDK_INT < 33) {
                            requestedPermission = "android.permission.READ_EXTERNAL_STORAGE";
                            // Camera access is requested together with image access. 104 is the
                            // request code that comes back with the fragment's permission result.
                            fragment.requestPermissions(new String[]{requestedPermission, "android.permission.CAMERA"}, 104);

                        } else {
                            requestedPermission = "android.permission.READ_MEDIA_IMAGES";
                            fragment.requestPermissions(new String[]{requestedPermission, "android.permission.CAMERA"}, 104);
                        }

                    } else {
                        // With access already granted, the picker is expanded and its foreground
                        // made visible before the grid is filled, so the grid appears inside an
                        // open sheet.
                        fragment.getPhotoPickerBehavior().setState(3);
                        ImageView foreground = fragment.accountAvatarForeground;
                        if (foreground == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                            throw null;
                        }
                        foreground.setVisibility(View.VISIBLE);
                        FragmentActivity requireContext = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");
                        // Gallery paths are loaded through the hosting activity, which
                        // requireActivity demands to be attached.
                        Iterable accountAvatarImageScreenshots = fragment.loadGalleryImages(requireContext);
                        PhotoPickerAdapter photoPickerAdapter = (PhotoPickerAdapter) fragment.photoPickerAdapter.getValue();
                        // The list is presized by counting the iterable. A null path becomes an
                        // empty string, so every PhotoPickerEntity receives a non-null path, and
                        // an empty gallery yields an empty item list.
                        ArrayList<PhotoPickerEntity> entities = new ArrayList<>(CollectionsKt.count(accountAvatarImageScreenshots));
                        for (String imagePath : (Iterable<String>) accountAvatarImageScreenshots) {
                            entities.add(new PhotoPickerEntity(imagePath == null ? "" : imagePath));
                        }
                        photoPickerAdapter.setItems(CollectionsKt.toMutableList(entities));
                    }

                } else {
                    // Check Has Already Granted Required Permissions
                    String permission2;
                    if (Build.VERSION.SDK_INT < 33) {
                        permission2 = "android.permission.READ_EXTERNAL_STORAGE";
                    } else {
                        permission2 = "android.permission.READ_MEDIA_IMAGES";
                    }

                    // If Required Permission Is Not Allowed
                    boolean isGranted = fragment.requireContext().checkCallingOrSelfPermission(permission2) == 0;

                    // The value exists but image access is denied: the picker opens with the
                    // not-allowed layout instead of gallery images, and no new request is made
                    // from this click.
                    if (!isGranted) {
                        fragment.getPhotoPickerBehavior().setState(3);
                        ImageView foreground = fragment.accountAvatarForeground;
                        if (foreground == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                            throw null;
                        }
                        foreground.setVisibility(View.VISIBLE);
                        View notAllowedLayout = fragment.photoPickerPermissionsNotAllowedLayout;
                        if (notAllowedLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("photoPickerPermissionsNotAllowedLinearLayout");
                            throw null;
                        }
                        notAllowedLayout.setVisibility(View.VISIBLE);
                        // Camera permission is checked separately and decides which one of the
                        // open-camera card and the camera-not-allowed view is visible; the other
                        // is set to GONE.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != 0) {
                            View openCameraCard = fragment.openCameraCard;
                            if (openCameraCard == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("photoPickerOpenCameraCardView");
                                throw null;
                            }
                            openCameraCard.setVisibility(View.GONE);
                            View cameraNotAllowedView = fragment.cameraPermissionNotAllowView;
                            if (cameraNotAllowedView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("photoPickerCameraPermissionNotAllowView");
                                throw null;
                            }
                            cameraNotAllowedView.setVisibility(View.VISIBLE);
                        } else {
                            View openCameraCard = fragment.openCameraCard;
                            if (openCameraCard == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("photoPickerOpenCameraCardView");
                                throw null;
                            }
                            openCameraCard.setVisibility(View.VISIBLE);
                            View cameraNotAllowedView = fragment.cameraPermissionNotAllowView;
                            if (cameraNotAllowedView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("photoPickerCameraPermissionNotAllowView");
                                throw null;
                            }
                            cameraNotAllowedView.setVisibility(View.GONE);
                        }
                    } else {
                        // With access granted, the not-allowed layout is hidden first, so a notice
                        // shown on an earlier denied click does not stay over the grid.
                        View notAllowedLayout = fragment.photoPickerPermissionsNotAllowedLayout;
                        if (notAllowedLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("photoPickerPermissionsNotAllowedLinearLayout");
                            throw null;
                        }
                        notAllowedLayout.setVisibility(View.GONE);
                        fragment.getPhotoPickerBehavior().setState(3);
                        ImageView foreground = fragment.accountAvatarForeground;
                        if (foreground == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                            throw null;
                        }
                        foreground.setVisibility(View.VISIBLE);
                        FragmentActivity requireContext2 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireActivity()");
                        Iterable accountAvatarImageScreenshots2 = fragment.loadGalleryImages(requireContext2);
                        PhotoPickerAdapter photoPickerAdapter2 = (PhotoPickerAdapter) fragment.photoPickerAdapter.getValue();
                        ArrayList<PhotoPickerEntity> entities2 = new ArrayList<>(CollectionsKt.count(accountAvatarImageScreenshots2));
                        for (String imagePath : (Iterable<String>) accountAvatarImageScreenshots2) {
                            entities2.add(new PhotoPickerEntity(imagePath == null ? "" : imagePath));
                        }
                        photoPickerAdapter2.setItems(CollectionsKt.toMutableList(entities2));
                    }
                }
                // Reached on every path through case 2, so after the first click the key holds
                // false, and every later click goes to the else branch above.
                String permission3 = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(permission3);
                Paper.book(permission3).write("1", Boolean.FALSE);
                break;
            }
            case 3: {
                // Case 3 builds a code-entry dialog from recovery_code_alert_dialog. It binds the
                // views, chains four digit fields with text watchers, then creates and shows the
                // dialog. Views are bound before any watcher is attached, because each watcher
                // needs its neighbouring fields.
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                int i2 = ChangePasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                View inflate = layoutInflater.inflate(R.layout.recovery_code_alert_dialog, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_code_alert_dialog, null)");
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setView(inflate);
                View findViewById = inflate.findViewById(R.id.request_code_confirm_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialogLayout.findViewByI\u2026request_code_confirm_btn)");
                // Each view is stored in two fragment fields at once, so both names refer to the
                // same view. The null checks below read one name but report the other in their
                // message.
                fragment.newPassFirstApplyCard = fragment.confirmBtn = (CardView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.request_code_confirm_background);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogLayout.findViewByI\u2026_code_confirm_background)");
                fragment.newPassFirstApplyIcon = fragment.confirmBtnBackground = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.first_code_number);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "dialogLayout.findViewById(R.id.first_code_number)");
                fragment.newPassFirstInput = fragment.firstNumber = (EditText) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.second_code_number);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "dialogLayout.findViewById(R.id.second_code_number)");
                fragment.newPassSecondInput = fragment.secondNumber = (EditText) findViewById4;
                View findViewById5 = inflate.findViewById(R.id.third_code_number);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "dialogLayout.findViewById(R.id.third_code_number)");
                fragment.newPassThirdInput = fragment.thirdNumber = (EditText) findViewById5;
                View findViewById6 = inflate.findViewById(R.id.fourth_code_number);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "dialogLayout.findViewById(R.id.fourth_code_number)");
                fragment.newPassSecondInputExtra = fragment.fourthNumber = (EditText) findViewById6;
                CardView confirmBtn = fragment.newPassFirstApplyCard;
                if (confirmBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                // Confirm starts disabled; nothing in this branch enables it again.
                confirmBtn.setEnabled(false);
                TextView textView = fragment.newPassFirstInput;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
                    throw null;
                }
                EditText editText = fragment.newPassSecondInput;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                    throw null;
                }
                // Watchers are attached in field order. Each gets the following field as its first
                // argument and the preceding field as its last, with null at the ends: the first
                // field has no preceding field and the fourth has no following field.
                textView.addTextChangedListener(new PinTextWatcher(editText, fragment, IntIgnoreLambda.INSTANCE, null));
                TextView textView2 = fragment.newPassSecondInput;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                    throw null;
                }
                EditText editText2 = fragment.newPassFirstInput;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
                    throw null;
                }
                EditText editText3 = fragment.newPassThirdInput;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                    throw null;
                }
                textView2.addTextChangedListener(new PinTextWatcher(editText3, fragment, IntCallback.instance, editText2));
                TextView textView3 = fragment.newPassThirdInput;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                    throw null;
                }
                EditText editText4 = fragment.newPassSecondInput;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                    throw null;
                }
                EditText editText5 = fragment.newPassSecondInputExtra;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                    throw null;
                }
                textView3.addTextChangedListener(new PinTextWatcher(editText5, fragment, IgnoreIntLambda.INSTANCE, editText4));
                TextView textView4 = fragment.newPassSecondInputExtra;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                    throw null;
                }
                EditText editText6 = fragment.newPassThirdInput;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                    throw null;
                }
                // Only the fourth field's watcher gets a lambda bound to this fragment. The other
                // three receive shared singleton lambdas.
                textView4.addTextChangedListener(new PinTextWatcher(null, fragment, new RefreshLambda(fragment), editText6));
                // The dialog is created before the confirm listener is set, because that listener
                // needs the Dialog instance it acts on.
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is drawn. A null window simply keeps the default background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                CardView confirmBtn2 = fragment.newPassFirstApplyCard;
                if (confirmBtn2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                confirmBtn2.setOnClickListener(new DialogActionClickListener(1, dialog, fragment));
                // The fragment's dismiss listener runs however the dialog closes, whether by
                // confirm, back or an outside tap.
                dialog.setOnDismissListener(new DismissFlagListener(fragment));
                dialog.show();
                break;
            }
            case 4: {
                CommentsFragment commentsFragment = (CommentsFragment) target;
                int i3 = CommentsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                commentsFragment.getBottomSheetBehavior().setState(5);
                break;
            }
            case 5: {
                ChatDialogFragment chatDialogFragment = (ChatDialogFragment) target;
                int i4 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatDialogFragment, "this$0");
                UserProfile userProfile = chatDialogFragment.userProfile;
                // Without a loaded profile, the click does nothing.
                if (userProfile != null) {
                    DialogViewModel viewModel = chatDialogFragment.getViewModel();
                    viewModel.getClass();
                    viewModel.userInteractor.loadUser(userProfile);
                    break;
                }
                break;
            }
            case 6: {
                final AvatarPhotoPickerFragment fragment2 = (AvatarPhotoPickerFragment) target;
                Function1<? super String, Unit> onClick = AvatarPhotoPickerFragment.onPhotoPicked;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // Case 6 reads the adapter's selected item, then passes the fragment's
                // selectedImagePath to the static callback when one is registered.
                PhotoPickerAdapter photoPickerAdapter = (PhotoPickerAdapter) fragment2.photoAdapter.getValue();

                String imagePath = photoPickerAdapter.items.get(photoPickerAdapter.selectedPosition).imagePath;

                Function1 onPhotoSelected = AvatarPhotoPickerFragment.onPhotoDiscarded;

                // With no callback registered, the call is skipped. The non-null check on
                // selectedImagePath therefore only throws while a callback is set.
                if (onPhotoSelected != null) {
                    String selectedImagePath = fragment2.selectedImagePath;
                    Intrinsics.checkNotNull(selectedImagePath);
                    onPhotoSelected.invoke(selectedImagePath);
                }

                break;
            }
            case 7: {
                FilterEventCategoryFragment fragment = (FilterEventCategoryFragment) target;
                int i5 = FilterEventCategoryFragment.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The four check states are written into the view model by index (sale 0, event 1,
                // interesting place 2, other 3) before the screen is popped, so they are stored
                // when the previous screen becomes current again.
                fragment.getViewModel().setFlag(1, fragment.eventChecked);
                fragment.getViewModel().setFlag(2, fragment.interestingPlaceChecked);
                fragment.getViewModel().setFlag(0, fragment.saleChecked);
                fragment.getViewModel().setFlag(3, fragment.otherChecked);

                fragment.getParentFragmentManager().popBackStack();
                break;
            }
            case 8: {
                FriendsFragment friendsFragment = (FriendsFragment) target;
                int i6 = FriendsFragment.DEFAULT_SCROLL_STATE;
                Intrinsics.checkNotNullParameter(friendsFragment, "this$0");
                FragmentManager parentFragmentManager2 = friendsFragment.getParentFragmentManager();
                parentFragmentManager2.getClass();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager2.beginTransaction();
                // QrCodeFragment is added over the friends screen rather than replacing it.
                // addToBackStack lets back remove it again.
                transaction.add(R.id.main_fragment_container, new QrCodeFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 9: {
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment) target;
                int i7 = NotificationsSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationsSettingsFragment, "this$0");
                notificationsSettingsFragment.setEventShareType(0);
                break;
            }
            case 10: {
                Dialog dialog2 = (Dialog) target;
                int i8 = PinsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Case 10 only dismisses the dialog held as target.
                dialog2.dismiss();
                break;
            }
            case 11: {
                RecoveryCodeFragment recoveryCodeFragment = (RecoveryCodeFragment) target;
                int i9 = RecoveryCodeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(recoveryCodeFragment, "this$0");
                FragmentManager parentFragmentManager3 = recoveryCodeFragment.getParentFragmentManager();
                parentFragmentManager3.getClass();
                androidx.fragment.app.FragmentTransaction transaction2 = parentFragmentManager3.beginTransaction();
                // Unlike kind 8, this transaction is not added to the back stack, so back does not
                // remove InfoAvatarFragment.
                transaction2.add(R.id.auth_fragment_container, new InfoAvatarFragment(), null);
                transaction2.commit();
                break;
            }
            case 12: {
                RouteFragment routeFragment = (RouteFragment) target;
                int i10 = RouteFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(routeFragment, "this$0");
                // Case 12 switches the route screen to mode 2 and the car tab. Lines and markers
                // are removed from the map before their lists are cleared; clearing first would
                // drop the only references and leave them drawn.
                routeFragment.navigationMode = 2;
                routeFragment.highlightCarTab();

                // [ Clear Any Drawn Markers And Routes Related To Transit Or Walking ]
                for (Polyline polyline : routeFragment.routePolylines) {
                    polyline.remove();
                }

                for (Polyline polyline2 : routeFragment.walkPolylines) {
                    polyline2.remove();
                }

                for (Marker mapMarker : routeFragment.transitMarkers) {
                    mapMarker.remove();
                }

                routeFragment.transitMarkers.clear();
                routeFragment.routePolylines.clear();
                routeFragment.walkPolylines.clear();

                ArrayList<Polyline> arrayList = routeFragment.routePolylines;

                for (Polyline polyline3 : arrayList) {
                    polyline3.remove();
                }

                // The bottom sheet is given mode 2 together with walkRoutes.
                routeFragment.getBottomSheet().setRoutes(2, routeFragment.walkRoutes);
                // Scrolling is skipped for an empty list. Otherwise the list jumps back to its
                // first route, so a position left over from another mode is not kept.
                if (routeFragment.getBottomSheet().getItemCount() != 0) {
                    RecyclerView recyclerView = routeFragment.routeResultRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routeResultRecyclerView");
                        throw null;
                    }
                    recyclerView.scrollToPosition(0);
                }

                // [ Draw Car Route If Available ]
                GoogleRouteRequestResult googleRouteRequestResult3 = routeFragment.carRouteResult;
                if (googleRouteRequestResult3 != null) {

                    GoogleMap googleMap = routeFragment.googleMap;
                    // Drawing needs a ready map. The overview coroutine is still launched on the
                    // IO dispatcher when the map is null, as long as a car result exists. Without
                    // a car result, nothing is drawn or launched.
                    if (googleMap != null) {
                        routeFragment.drawRoutes(googleRouteRequestResult3, googleMap);
                    }
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteOverviewCoroutine(googleRouteRequestResult3, routeFragment, null));
                }
                break;
            }
            case 13: {
                SearchFragment searchFragment = (SearchFragment) target;
                int i11 = SearchFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ChatViewModel searchViewModel = searchFragment.getSearchViewModel();
                // Deletion runs in the view model's own scope, so it is tied to that scope's
                // lifetime rather than to this click or view.
                BuildersKt.launch(searchViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAllHistoryCoroutine(searchViewModel, null));
                break;
            }
            case 14: {
                SearchResultScreenFragment mapFragment = (SearchResultScreenFragment) target;
                int i12 = SearchResultScreenFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                FragmentManager parentFragmentManager4 = mapFragment.getParentFragmentManager();
                parentFragmentManager4.getClass();
                androidx.fragment.app.FragmentTransaction transaction3 = parentFragmentManager4.beginTransaction();
                // The fragment removes itself in one transaction and then pops the parent back
                // stack. Both calls are only scheduled on the manager, so their effects appear
                // after this click returns.
                transaction3.remove(mapFragment);
                transaction3.commit();
                mapFragment.getParentFragmentManager().popBackStack();
                break;
            }
            case 15: {
                StoryEditorFragment fragment3 = (StoryEditorFragment) target;
                Function1<? super String, Unit> fragmentStoryAddingFinishedListener = StoryEditorFragment.onSave;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");


                // [ Calculate start and end times from the trim fractions and the video duration ]
                long durationMs;
                // Case 15 reads the video's length with a MediaMetadataRetriever. release runs in
                // finally and any exception it throws is swallowed, so a failed read still frees
                // the retriever.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                String durationStr = null;

                try {
                    if (fragment3.videoPath != null) {
                        mmr.setDataSource(fragment3.videoPath);
                        durationStr = mmr.extractMetadata(9);
                    }
                } finally {
                    try {
                        mmr.release();
                    } catch (Exception ignored) {
                    }
                }
                // A null path or missing metadata leaves durationMs at 0, which makes both trim
                // times 0. A string that is not a number makes parseLong throw
                // NumberFormatException.
                if (durationStr != null) {
                    durationMs = Long.parseLong(durationStr);
                } else {
                    durationMs = 0L;
                }

                // The trim fractions scale the duration. For example, 10000 ms with trimStart 0.25
                // and trimEnd 0.8 gives a start of 2500 and an end of 8000.
                float startTime = fragment3.trimStart * ((float)durationMs);
                float endTime = ((float)durationMs) * fragment3.trimEnd;

                // [ Trim the video in the background ]
                String inputVideoPath = fragment3.videoPath;
                if (inputVideoPath != null) {
                    // Trimming runs in a scope created just for this call. No reference to the
                    // scope or its job is kept, so it cannot be cancelled from here. Without a
                    // path, no trimming starts, even though the times were computed.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoTrimmer(inputVideoPath, startTime, endTime, null));
                }
                break;
            }
            case 16: {
                InfoZodiacPickFragment fragment4 = (InfoZodiacPickFragment) target;

                int i13 = InfoZodiacPickFragment.NO_FLAG;

                Intrinsics.checkNotNullParameter(fragment4, "this$0");

                // Case 16 toggles sign 10. A tap while it is selected removes its stroke and sets
                // -1. Any other state first clears all signs, then sets stroke 4 and sign 10. For
                // example, from 3 a tap gives 10, and a second tap gives -1.
                if (fragment4.selectedSign == 10)
                {
                    MaterialCardView materialCardView2 = fragment4.aquariusCard;

                    if (materialCardView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                        throw null;
                    }

                    materialCardView2.setStrokeWidth(0);
                    fragment4.selectedSign = -1;

                } else {
                    fragment4.clearZodiacSelection();

                    MaterialCardView materialCardView3 = fragment4.aquariusCard;

                    if (materialCardView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                        throw null;
                    }

                    materialCardView3.setStrokeWidth(4);
                    fragment4.selectedSign = 10;
                }

                // Runs after both branches, so the next button always reflects the new selection,
                // including the empty -1 state.
                fragment4.updateNextButton();
                break;
            }
            case 17: {
                PeopleFragment peopleFragment = (PeopleFragment) target;

                int i14 = PeopleFragment.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(peopleFragment, "this$0");

                // Case 17 copies the current filter selections from extrasMap into new lists, then
                // opens PeopleFilterFragment with them as arguments.
                ArrayList sexSelectedList = new ArrayList();

                ArrayList ageSelectedList = new ArrayList();

                ArrayList zodiacSelectedList = new ArrayList();

                ArrayList limitationSelectedList = new ArrayList();

                ArrayList citySelectedList = new ArrayList();


                // Each extras entry is copied into a fresh list. A missing entry or one that is
                // not a List becomes CollectionsKt.emptyList().
                Object sexValue = peopleFragment.extrasMap.get("sex");
                List sexList;
                if (sexValue instanceof List) {
                    sexList = (List) sexValue;
                } else {
                    sexList = null;
                }

                // For example, a "sex" value of [0, 1] is copied as [0, 1], while a "city" key
                // holding a String, or none at all, leaves citySelectedList empty.
                sexSelectedList.addAll(sexList == null ? CollectionsKt.emptyList() : sexList);

                Object ageValue = peopleFragment.extrasMap.get("age");
                List ageList;
                if (ageValue instanceof List) {
                    ageList = (List) ageValue;
                } else {
                    ageList = null;
                }

                ageSelectedList.addAll(ageList == null ? CollectionsKt.emptyList() : ageList);

                Object zodiacValue = peopleFragment.extrasMap.get("zodiac");
                List zodiacList;
                if (zodiacValue instanceof List) {
                    zodiacList = (List) zodiacValue;
                } else {
                    zodiacList = null;
                }

                zodiacSelectedList.addAll(zodiacList == null ? CollectionsKt.emptyList() : zodiacList);

                Object limitationsValue = peopleFragment.extrasMap.get("limitations");
                List limitationsList;
                if (limitationsValue instanceof List) {
                    limitationsList = (List) limitationsValue;
                } else {
                    limitationsList = null;
                }

                limitationSelectedList.addAll(limitationsList == null ? CollectionsKt.emptyList() : limitationsList);

                Object cityValue = peopleFragment.extrasMap.get("city");
                List cityList;
                if (cityValue instanceof List) {
                    cityList = (List) cityValue;
                } else {
                    cityList = null;
                }

                citySelectedList.addAll(cityList == null ? CollectionsKt.emptyList() : cityList);

                // The keyboard is hidden before the new screen is added over this one.
                peopleFragment.hideKeyboard();

                FragmentManager mFragmentManager = peopleFragment.getParentFragmentManager();

                mFragmentManager.getClass();

                androidx.fragment.app.FragmentTransaction transaction4 = mFragmentManager.beginTransaction();

                FilterListener filterListener2 = new FilterListener(peopleFragment);

                Bundle bundle = new Bundle();

                // Four lists go into the bundle as integer lists and the city list as a string
                // list, under the keys ARG_PARAM1 to ARG_PARAM5.
                bundle.putIntegerArrayList("ARG_PARAM1", sexSelectedList);
                bundle.putIntegerArrayList("ARG_PARAM2", ageSelectedList);
                bundle.putIntegerArrayList("ARG_PARAM3", zodiacSelectedList);
                bundle.putIntegerArrayList("ARG_PARAM4", limitationSelectedList);
                bundle.putStringArrayList("ARG_PARAM5", citySelectedList);

                Fragment fragment5 = new PeopleFilterFragment();

                fragment5.setArguments(bundle);

                // The listener is stored in a static field before the transaction is committed, so
                // it is in place when the new fragment starts. It keeps a FilterListener built on
                // this fragment until another assignment replaces it.
                app.filter.PeopleFilterFragment.onFilterApplied = filterListener2;

                // Added with the back stack, so back returns to the people list.
                transaction4.add(R.id.main_fragment_container, fragment5, null);
                transaction4.addToBackStack(null);
                transaction4.commit();

                break;
            }
            case 18: {
                UserProfileFragment userProfileFragment = (UserProfileFragment) target;

                int i15 = UserProfileFragment.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");

                View popupBanButton = userProfileFragment.popupBanButton;
                if (popupBanButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupBanBtn");
                    throw null;
                }

                // Case 18 shows the ban button (0 is VISIBLE) and hides the unban button (8 is
                // GONE) before any request is made. The buttons switch even when currentUser is
                // null and no unban is requested.
                popupBanButton.setVisibility(0);

                View popupUnbanButton = userProfileFragment.popupUnbanButton;
                if (popupUnbanButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupUnbanBtn");
                    throw null;
                }

                popupUnbanButton.setVisibility(8);

                UserProfile userProfile = userProfileFragment.currentUser;

                if (userProfile != null)
                {
                    ProfileViewModel profileViewModel = userProfileFragment.getProfileViewModel();

                    profileViewModel.getClass();

                    profileViewModel.userInteractor.unbanUser(userProfile);
                }

                break;
            }
            case 19 : {
                // Case 19 passes both the section and the clicked view to the static toggle.
                ExpandableSection.toggle((ExpandableSection) target, view);
                break;
            }
            default: {
                // Any kind outside 0 to 19 lands here, so the target must then be a ConfirmationFragment.
                final ru.tinkoff.acquiring.sdk.ui.fragments.ConfirmationFragment confirmationFragment = (ru.tinkoff.acquiring.sdk.ui.fragments.ConfirmationFragment) target;
                final int i17 = ru.tinkoff.acquiring.sdk.ui.fragments.ConfirmationFragment.B;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                // viewModel must be set before a click. When it is null, the branch throws
                // UninitializedPropertyAccessException naming viewModel; otherwise it sends the
                // single ConfirmButtonClickedEvent instance.
                final ru.tinkoff.acquiring.sdk.viewmodel.BaseAcquiringViewModel confirmationViewModel = confirmationFragment.viewModel;

                if (confirmationViewModel != null)
                {
                    confirmationViewModel.sendEvent(ConfirmButtonClickedEvent.INSTANCE);
                    break;

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
