/*
 * Shows and edits the account avatar inside a screen with two bottom sheets: an action sheet and a
 * photo picker that lists gallery images or starts the camera. onCreate reads the avatar path and
 * user name from the arguments. onViewCreated binds the views, hides both sheets, loads the
 * current avatar with Glide and wires the buttons. A new image, whether tapped in the picker or
 * returned by the camera, goes through the same steps: it becomes selectedPath, the bitmap and
 * delete flag are cleared, the preview updates and the change and delete buttons are re-enabled.
 * The sheet behaviors and the adapter are lazy and read view fields, so they must not be used
 * before onViewCreated.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import app.ui.handlers.PhotoPickerAdapter;
import app.ui.handlers.ViewClickHandler;
import kotlin.LazyKt;
import app.util.AvatarTextHelper;
import app.model2.PhotoPickerEntity;
import app.social.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Implements EventCallbacks so that the photo picker adapter, which receives this fragment, can
 * call back into it.
 */
public final class AccountAvatarFragment extends Fragment implements EventCallbacks {
    public ImageView imageView;
    public TextView avatarTextView;
    public CardView changeBtn, downloadBtn, deleteBtn, saveCardView;
    public View cancelBtn;
    public ImageView saveBackgroundImageView;
    /**
     * Built on the first getValue from the bottomSheet field and cached after that; reading it
     * before onViewCreated assigns bottomSheet throws UninitializedPropertyAccessException.
     */
    public final Lazy bottomSheetBehavior;
    public LinearLayout bottomSheet;
    /**
     * Both avatarPath and userName are filled from the arguments in onCreate and stay null when
     * the fragment has no arguments.
     */
    public String avatarPath;
    public String userName;
    public ImageView accountAvatarForeground;
    public View dialogWhiteBackground;
    public ImageView dialogBackgroundImageView;
    /**
     * Lazy in the same way as bottomSheetBehavior, but reads photoPickerBottomSheetLinearLayout,
     * which is also assigned in onViewCreated.
     */
    public final Lazy photoPickerBehavior;
    public LinearLayout photoPickerBottomSheetLinearLayout, photoPickerPermissionsNotAllowedLayout;
    public RecyclerView photoPickerRecyclerView;
    /**
     * Created when onViewCreated first reads it; creating it needs both a context and a view
     * lifecycle owner.
     */
    public final Lazy photoPickerAdapter;
    /**
     * Pending edit state: onPhotoSelected and a successful camera result set selectedPath, null
     * out selectedBitmap and clear avatarDeleted together, so a new path always replaces any
     * earlier bitmap or deletion.
     */
    public String selectedPath;
    public Bitmap selectedBitmap;
    /**
     * Set by openCamera to the MediaStore row the camera writes into, and read back in
     * onActivityResult; until openCamera has run, reading it throws.
     */
    public Uri imageUri;
    public MaterialCardView openCameraCard;
    public boolean avatarDeleted;
    public View cameraPermissionNotAllowView;

    public static final int DEFAULT_ZERO = 0;
    /**
     * UserViewModel is held in this fragment's own ViewModelStore and created through a Koin
     * factory when first requested.
     */
    public final ViewModelLazy viewModel;
    /**
     * Becomes true in onDestroy and is never reset.
     */
    public boolean isDestroyed;

    /**
     * Passing the layout id lets Fragment inflate the view itself. The constructor only sets up
     * lazies and the ViewModel holder, because no views exist yet.
     */
    public AccountAvatarFragment() {
        super(R.layout.fragment_account_avatar);
        final class BottomSheetBehaviorProvider extends Lambda implements Function0 {
            public BottomSheetBehaviorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The field is read when the lazy is first evaluated, not when it is constructed,
                // so the provider works as long as that happens after onViewCreated.
                LinearLayout sheet = AccountAvatarFragment.this.bottomSheet;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                return BottomSheetBehavior.from(sheet);
            }
        }
        bottomSheetBehavior = LazyKt.lazy(
                new BottomSheetBehaviorProvider());
        final class PhotoPickerBehaviorProvider extends Lambda implements Function0 {
            public PhotoPickerBehaviorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LinearLayout layout = AccountAvatarFragment.this.photoPickerBottomSheetLinearLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerBottomSheetLinearLayout");
                    throw null;
                }
                return BottomSheetBehavior.from(layout);
            }
        }
        photoPickerBehavior = LazyKt.lazy(
                new PhotoPickerBehaviorProvider());
        final class PhotoPickerAdapterProvider extends Lambda implements Function0 {
            public PhotoPickerAdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the adapter is first built.
                Context context = AccountAvatarFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AccountAvatarFragment fragment = AccountAvatarFragment.this;
                // getViewLifecycleOwner throws before the view exists, so the adapter can only be
                // created from onViewCreated onward, which is where it is first read.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                return new PhotoPickerAdapter(context, fragment, viewLifecycleOwner);
            }
        }
        photoPickerAdapter = LazyKt.lazy(
                new PhotoPickerAdapterProvider());
        // FragmentHolder returns this fragment. It therefore supplies the ViewModel owner both for
        // the store lookup and for the Koin factory, so the ViewModel is scoped to this fragment.
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(fragmentHolder, this);
        // Creation extras come from the fragment's default extras through a method reference, so
        // they are taken at the time the ViewModel is created.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(fragmentHolder), this::getDefaultViewModelCreationExtras, viewModelFactory);
    }

    @Override
    public void openAppSettings() {
        // Opens the system's application details screen for this app, from which the user can
        // change its permissions, then hides the picker.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // A URI of the form package:<name> selects this app's details page. The activity and
        // context checks throw if the fragment is detached.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
        // State 5 is BottomSheetBehavior.STATE_HIDDEN.
        getPhotoPickerBehavior().setState(5);
    }

    @Override
    public void openCamera() {
        // The picker is hidden before the camera starts, so it is already closed when the fragment
        // returns with the result.
        getPhotoPickerBehavior().setState(5);
        // Reserve a MediaStore entry for the camera to write the picture into
        ContentValues values = new ContentValues();
        values.put("title", "New Picture");
        values.put("description", "From your Camera");
        // insert returns the URI of the new row. If it returns null, checkNotNull throws and no
        // camera is started.
        Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intrinsics.checkNotNull(uri);
        imageUri = uri;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri outputUri = imageUri;
        if (outputUri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
            throw null;
        }
        // "output" is the MediaStore extra output key, so the camera saves the full image into
        // that row instead of returning only a thumbnail.
        intent.putExtra("output", outputUri);
        // Request code 300 is the only code onActivityResult handles.
        startActivityForResult(intent, 300);
    }

    @Override
    public void onPhotoSelected(PhotoPickerEntity photo) {
        getPhotoPickerBehavior().setState(5);
        // The picker entry's imagePath becomes the pending avatar, and the bitmap and delete flag
        // are cleared so they cannot override it.
        selectedPath = photo.imagePath;
        selectedBitmap = null;
        avatarDeleted = false;
        RequestBuilder<Drawable> requestBuilder = Glide.with(requireContext()).load(photo.imagePath);
        ImageView avatarImageView = this.imageView;
        if (avatarImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        requestBuilder.into(avatarImageView);
        View view2 = changeBtn;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
            throw null;
        }
        // Restores full opacity and the enabled state of change and delete, undoing the dimmed 0.4
        // state that onViewCreated applies when avatarPath is empty.
        view2.setAlpha(1.0F);
        View cardView = deleteBtn;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
            throw null;
        }
        cardView.setAlpha(1.0F);
        View view3 = changeBtn;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
            throw null;
        }
        view3.setEnabled(true);
        View cardView2 = deleteBtn;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
            throw null;
        }
        cardView2.setEnabled(true);
    }

    @Override
    public void hidePhotoPicker() {
        getPhotoPickerBehavior().setState(5);
    }

    /** The gallery paths under the name the photo picker handler (ClickDispatcher2) calls. */
    public List loadGalleryImages(FragmentActivity activity) {
        return getGalleryImagePaths(activity);
    }

    /**
     * Returns the file path of every image in the external MediaStore. The query has no selection
     * and no sort order, so the order comes from the provider.
     */
    public List getGalleryImagePaths(FragmentActivity activity) {
        ArrayList<String> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        String[] projection = {"_data", "bucket_display_name"};
        // Only the _data column is read below.
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        // checkNotNull throws if the provider returns a null cursor.
        Intrinsics.checkNotNull(cursor);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                // A row with a null path throws and ends the scan, but the finally block still
                // closes the cursor.
                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(columnIndexData)");
                list.add(string);
            }
        } finally {
            cursor.close();
        }
        // The rows are returned in reverse query order; for example, rows a, b, c give [c, b, a],
        // and an empty store gives an empty list.
        return CollectionsKt.reversed(list);
    }

    /**
     * Each call goes through the lazy, so the first call creates the behavior and later calls
     * return that same instance.
     */
    public BottomSheetBehavior<LinearLayout> getPhotoPickerBehavior() {
        return (BottomSheetBehavior<LinearLayout>) photoPickerBehavior.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == -1) {
            try {
                Activity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Uri uri = imageUri;
                if (uri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                    throw null;
                }
                // managedQuery hands the cursor's lifecycle to the activity, which is why it is
                // not closed here.
                Cursor cursor = activity.managedQuery(uri, new String[]{"_data"}, null, null, null);
                Intrinsics.checkNotNullExpressionValue(cursor, "activity.managedQuery(co\u2026, proj, null, null, null)");
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                // The result of moveToFirst is not checked. An empty cursor makes getString throw,
                // and the catch below absorbs that.
                cursor.moveToFirst();
                String string = cursor.getString(columnIndexOrThrow);
                // A null path leaves the current selection and preview unchanged.
                if (string != null) {
                    selectedBitmap = null;
                    avatarDeleted = false;
                    selectedPath = string;
                    RequestBuilder<Drawable> requestBuilder = Glide.with(requireContext()).load(string);
                    ImageView avatarImageView = this.imageView;
                    if (avatarImageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    requestBuilder.into(avatarImageView);
                    View view2 = changeBtn;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                        throw null;
                    }
                    view2.setAlpha(1.0F);
                    View cardView = deleteBtn;
                    if (cardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                        throw null;
                    }
                    cardView.setAlpha(1.0F);
                    View view3 = changeBtn;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                        throw null;
                    }
                    view3.setEnabled(true);
                    View cardView2 = deleteBtn;
                    if (cardView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                        throw null;
                    }
                    cardView2.setEnabled(true);
                }
            } catch (Exception e) {
                // Any failure while reading the captured image is only printed, and the earlier
                // selection stays as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once per fragment instance, before any view exists, so onViewCreated
        // can use avatarPath and userName.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            avatarPath = arguments.getString("avatar_path");
            userName = arguments.getString("user_name");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views must be bound first, because the lazy behaviors and the adapter used later in
        // this method read these fields.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View whiteBackground = view.findViewById(R.id.dialog_white_background);
        Intrinsics.checkNotNullExpressionValue(whiteBackground, "view.findViewById(R.id.dialog_white_background)");
        dialogWhiteBackground = whiteBackground;

        View backgroundImage = view.findViewById(R.id.dialog_background_image_view);
        Intrinsics.checkNotNullExpressionValue(backgroundImage, "view.findViewById(R.id.d\u2026og_background_image_view)");
        dialogBackgroundImageView = (ImageView) backgroundImage;

        View sheet = view.findViewById(R.id.account_avatar_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(sheet, "view.findViewById(R.id.a\u2026ount_avatar_bottom_sheet)");
        bottomSheet = (LinearLayout) sheet;

        View avatarImage = view.findViewById(R.id.account_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(avatarImage, "view.findViewById(R.id.account_avatar_image_view)");
        imageView = (ImageView) avatarImage;

        View avatarText = view.findViewById(R.id.account_avatar_text_view);
        Intrinsics.checkNotNullExpressionValue(avatarText, "view.findViewById(R.id.account_avatar_text_view)");
        avatarTextView = (TextView) avatarText;

        View changeCard = view.findViewById(R.id.account_avatar_change_card_view);
        Intrinsics.checkNotNullExpressionValue(changeCard, "view.findViewById(R.id.a\u2026_avatar_change_card_view)");
        changeBtn = (CardView) changeCard;

        View downloadCard = view.findViewById(R.id.account_avatar_download_card_view);
        Intrinsics.checkNotNullExpressionValue(downloadCard, "view.findViewById(R.id.a\u2026vatar_download_card_view)");
        downloadBtn = (CardView) downloadCard;

        View deleteCard = view.findViewById(R.id.account_avatar_delete_card_view);
        Intrinsics.checkNotNullExpressionValue(deleteCard, "view.findViewById(R.id.a\u2026_avatar_delete_card_view)");
        deleteBtn = (CardView) deleteCard;

        View saveCard = view.findViewById(R.id.account_avatar_save_card_view);
        Intrinsics.checkNotNullExpressionValue(saveCard, "view.findViewById(R.id.a\u2026nt_avatar_save_card_view)");
        saveCardView = (CardView) saveCard;

        View saveBackground = view.findViewById(R.id.account_avatar_save_background_image_view);
        Intrinsics.checkNotNullExpressionValue(saveBackground, "view.findViewById(R.id.a\u2026ve_background_image_view)");
        saveBackgroundImageView = (ImageView) saveBackground;

        View cancelView = view.findViewById(R.id.account_avatar_cancel_view);
        Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.account_avatar_cancel_view)");
        cancelBtn = cancelView;

        View foreground = view.findViewById(R.id.account_avatar_foreground);
        Intrinsics.checkNotNullExpressionValue(foreground, "view.findViewById(R.id.account_avatar_foreground)");
        accountAvatarForeground = (ImageView) foreground;

        View pickerSheet = view.findViewById(R.id.account_avatar_photo_picker_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(pickerSheet, "view.findViewById(R.id.a\u2026hoto_picker_bottom_sheet)");
        photoPickerBottomSheetLinearLayout = (LinearLayout) pickerSheet;

        View pickerRecycler = view.findViewById(R.id.account_avatar_photo_picker_recycler_view);
        Intrinsics.checkNotNullExpressionValue(pickerRecycler, "view.findViewById(R.id.a\u2026oto_picker_recycler_view)");
        photoPickerRecyclerView = (RecyclerView) pickerRecycler;

        View permissionsNotAllowed = view.findViewById(R.id.account_avatar_photo_picker_permissions_not_allowed_linear_layout);
        Intrinsics.checkNotNullExpressionValue(permissionsNotAllowed, "view.findViewById(R.id.a\u2026ot_allowed_linear_layout)");
        photoPickerPermissionsNotAllowedLayout = (LinearLayout) permissionsNotAllowed;

        View cameraNotAllowed = view.findViewById(R.id.account_avatar_photo_picker_camera_permission_not_allow_view);
        Intrinsics.checkNotNullExpressionValue(cameraNotAllowed, "view.findViewById(R.id.a\u2026ermission_not_allow_view)");
        cameraPermissionNotAllowView = cameraNotAllowed;

        View galleryRequest = view.findViewById(R.id.account_avatar_photo_picker_gallery_request);
        Intrinsics.checkNotNullExpressionValue(galleryRequest, "view.findViewById(R.id.a\u2026o_picker_gallery_request)");
        MaterialCardView galleryRequestCardView = (MaterialCardView) galleryRequest;

        View openCamera = view.findViewById(R.id.account_avatar_photo_picker_open_camera);
        Intrinsics.checkNotNullExpressionValue(openCamera, "view.findViewById(R.id.a\u2026photo_picker_open_camera)");
        openCameraCard = (MaterialCardView) openCamera;
        RecyclerView recyclerView = photoPickerRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerRecyclerView");
            throw null;
        }
        // Span count 1 with orientation 1 (vertical) gives a single-column vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerRecyclerView");
            throw null;
        }
        // Reading the lazy here creates the adapter; the view lifecycle owner it needs is
        // available by this point.
        recyclerView.setAdapter((PhotoPickerAdapter) photoPickerAdapter.getValue());
        ((BottomSheetBehavior) bottomSheetBehavior.getValue()).setState(5);
        ((BottomSheetBehavior) bottomSheetBehavior.getValue()).addBottomSheetCallback(new BackgroundSheetCallback(this));
        // getHeight gives the display height in pixels.
        int height = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Photo picker sheet offset: half the screen height plus 30% of it
        BottomSheetBehavior<LinearLayout> photoPickerBehavior = getPhotoPickerBehavior();
        // For example, a height of 2001 gives 2001 / 2 = 1000 by integer division, plus 600.3,
        // which truncates to 1600.
        photoPickerBehavior.setPeekHeight((int) ((height / 2) + (height * 0.3)));
        // The sheet starts hidden. The peek height only takes effect once the sheet is shown in
        // the collapsed state.
        getPhotoPickerBehavior().setState(5);
        getPhotoPickerBehavior().addBottomSheetCallback(new BottomSheetAlphaCallback(this));
        // Runs accountAvatarAssignValuesAction with this fragment on the main dispatcher, in a new
        // scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountAvatarAssignValuesActionKt.accountAvatarAssignValuesAction(this, (kotlin.coroutines.Continuation) continuation));
        ImageView saveBackgroundView = saveBackgroundImageView;
        if (saveBackgroundView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveBackgroundImageView");
            throw null;
        }
        // Starts AccountAvatarAnimation on the IO dispatcher with the active-button drawable and
        // the save button's background image view.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AccountAvatarAnimation(R.drawable.btn_active_animation, saveBackgroundView, this, null));
        // Shows the avatar that was passed in the arguments.
        RequestBuilder<Drawable> requestBuilder = Glide.with(requireContext()).load(avatarPath);
        ImageView avatarImageView = this.imageView;
        if (avatarImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        requestBuilder.into(avatarImageView);
        String str = avatarPath;
        // Only an empty string dims and disables change and delete. A null path goes to the else
        // branch, so both "" and "x.jpg" differ, while null and "x.jpg" both leave the buttons
        // enabled at alpha 1.
        if (str != null && str.length() == 0) {
            View view2 = changeBtn;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                throw null;
            }
            view2.setAlpha(0.4F);
            CardView cardView = deleteBtn;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                throw null;
            }
            cardView.setAlpha(0.4F);
            View view3 = changeBtn;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                throw null;
            }
            view3.setEnabled(false);
            CardView cardView2 = deleteBtn;
            if (cardView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                throw null;
            }
            cardView2.setEnabled(false);
        } else {
            View view4 = changeBtn;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                throw null;
            }
            view4.setAlpha(1.0F);
            CardView cardView3 = deleteBtn;
            if (cardView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                throw null;
            }
            cardView3.setAlpha(1.0F);
            View view5 = changeBtn;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
                throw null;
            }
            view5.setEnabled(true);
            CardView cardView4 = deleteBtn;
            if (cardView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
                throw null;
            }
            cardView4.setEnabled(true);
        }
        String str2 = userName;
        // The avatar text is set only when a user name was passed; otherwise the text view keeps
        // its layout value.
        if (str2 != null) {
            TextView textView = this.avatarTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("avatarTextView");
                throw null;
            }
            textView.setText(AvatarTextHelper.avatarText(str2));
        }
        View view6 = changeBtn;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeBtn");
            throw null;
        }
        // Each button gets its own handler class built from a numeric selector and this fragment;
        // those handlers decide what the press does.
        view6.setOnClickListener(new ViewClickHandler(1, this));
        CardView cardView5 = downloadBtn;
        if (cardView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadBtn");
            throw null;
        }
        cardView5.setOnClickListener(new ClickDispatcher2(2, this));
        CardView cardView6 = deleteBtn;
        if (cardView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
            throw null;
        }
        cardView6.setOnClickListener(new ClickDispatcher(2, this));
        View view7 = saveCardView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
            throw null;
        }
        view7.setOnClickListener(new ClickListener(3, this));
        View view8 = cancelBtn;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
            throw null;
        }
        view8.setOnClickListener(new ClickHandler(2, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isDestroyed is set after the superclass teardown and is not cleared again.
        this.isDestroyed = true;
    }

    // The photo picker's calls (EventCallbacks): cancel takes a picture, confirm opens the app's
    // settings, a tapped photo is selected, and a cleared selection closes the picker.
    @Override
    public void onCancel() {
        openCamera();
    }

    @Override
    public void onConfirm() {
        openAppSettings();
    }

    @Override
    public void onItemSelected(PhotoPickerEntity photo) {
        onPhotoSelected(photo);
    }

    @Override
    public void onRefresh() {
        hidePhotoPicker();
    }
}
