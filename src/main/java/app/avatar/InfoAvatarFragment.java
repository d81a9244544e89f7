/*
 * Runs the avatar step of a screen: the user picks a photo in a bottom-sheet picker or takes one
 * with the camera, edits it in EditAvatarFragment, and the edited bitmap is uploaded through
 * UserSettingsViewModel and shown in place. onViewCreated must run first, since it binds the views
 * that the lazy BottomSheetBehavior and PhotoPickerAdapter read when first used. Both sources end
 * the same way: a file path goes in a Bundle as "param1" to a new EditAvatarFragment, and a bitmap
 * callback set on it uploads the bitmap, shows it with Glide and turns the add button into a next
 * button. The EventCallbacks methods drive the sheet: onItemSelected takes a picked
 * PhotoPickerEntity, onCancel starts a camera capture whose result arrives in onActivityResult,
 * and onConfirm opens the app's system settings page.
 */
package app.avatar;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.model2.PhotoPickerEntity;
import app.social.UserSettingsViewModel;
import app.ui.clicks.ClickActionListener;
import app.ui.handlers.PhotoPickerAdapter;
import app.ui.handlers.ScreenClickListener;
import app.listeners.ClickHandler;
import app.ui2.ActionClickListener;
import app.ui2.EventCallbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class InfoAvatarFragment extends Fragment implements EventCallbacks {
    public static final int NO_FLAGS = 0;
    public CardView addCardView;
    public TextView addBtnTextView;
    public ImageView addBtnBackground;
    public CardView skipCardView;
    public ImageView imageView;
    public TextView nameTextView;
    /**
     * True from onDestroy until the next onResume; this class only writes it.
     */
    public boolean isDestroyed;

    public LinearLayout photoPickerBottomSheetLinearLayout;
    public ImageView foregroundImageView;
    public RecyclerView photoPickerRecyclerView;
    public LinearLayout photoPickerPermissionsNotAllowedLayout;
    public View cameraPermissionNotAllowedView;
    public MaterialCardView openCameraCard;
    /**
     * Content Uri of the MediaStore row made in onCancel for the camera to write into, kept here
     * so onActivityResult can read it back. If it is null when a result arrives, the exception
     * thrown is caught and printed there.
     */
    public Uri imageUri;
    /**
     * Built on the first getBottomSheetBehavior() call from photoPickerBottomSheetLinearLayout;
     * read before onViewCreated binds that layout, it throws, and since the Lazy then stores no
     * value, a later call tries again.
     */
    public final Lazy bottomSheetBehavior;
    /**
     * Created on first use with the view lifecycle owner, so the first read must come after the
     * view exists; onViewCreated makes that read when it sets the RecyclerView's adapter.
     */
    public final Lazy photoPickerAdapter;
    // The adapter and the picker's views under the names ScreenClickListener uses.
    public final Lazy photoPickerAdapterLazy;
    /**
     * Set in onViewCreated to the same three views as the photoPicker fields above, so each pair
     * of names reaches one view.
     */
    public LinearLayout dialogPhotoPickerPermissionsNotAllowedLinearLayout;
    public View dialogPhotoPickerCameraPermissionNotAllowView;
    public MaterialCardView dialogPhotoPickerOpenCameraCardView;
    /**
     * Koin-built UserSettingsViewModel, created on the first viewModel.getValue(); in this class
     * that call happens only inside the two bitmap callbacks, after an edit.
     */
    public final ViewModelLazy viewModel;

    /**
     * Passing the layout id to the Fragment constructor makes the framework inflate
     * fragment_info_avatar as this fragment's view. Nothing heavy is built here: each Lazy only
     * stores how to make its value.
     */
    public InfoAvatarFragment() {
        super(com.zalritra.heavenappandroid.R.layout.fragment_info_avatar);

        bottomSheetBehavior = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                LinearLayout sheet = photoPickerBottomSheetLinearLayout;
                if (sheet != null) {
                    return BottomSheetBehavior.from(sheet);
                }
                // throwUninitializedPropertyAccessException always throws, so throw null never
                // runs; it only closes the branch for Java's return rules.
                Intrinsics.throwUninitializedPropertyAccessException("photoPickerBottomSheetLinearLayout");
                throw null;
            }
        });

        photoPickerAdapter = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                InfoAvatarFragment fragment = InfoAvatarFragment.this;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                return new PhotoPickerAdapter(context, fragment, owner);
            }
        });
        // The same Lazy object under a second name, so both names yield one shared adapter.
        photoPickerAdapterLazy = photoPickerAdapter;

        // The store and factory providers both read this producer, so the ViewModel is kept in
        // this fragment's own ViewModelStore and lives as long as the fragment rather than the
        // activity.
        FragmentProvider fragmentProducer = new FragmentProvider(this);

        // The store, the default creation extras and a Koin factory are all taken from this
        // fragment when the ViewModel is first requested.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class),
                new ViewModelStoreProvider(fragmentProducer), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProvider(fragmentProducer, this)
        );
    }

    /**
     * Casts the lazily built behavior; the first call must follow onViewCreated.
     */
    public final BottomSheetBehavior<LinearLayout> getBottomSheetBehavior() {
        return (BottomSheetBehavior) bottomSheetBehavior.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent intent) {
        super.onActivityResult(requestCode, result, intent);
        // 300 is the camera capture request started in onCancel()
        if (requestCode == 300 && result == -1) {
            try {
                Activity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Uri uri = imageUri;
                if (uri != null) {
                    // _data is the MediaStore column holding the file path; managedQuery ties the
                    // cursor to the activity's lifecycle.
                    String[] proj = new String[]{"_data"};
                    Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
                    Intrinsics.checkNotNullExpressionValue(cursor, "activity.managedQuery(co\u2026, proj, null, null, null)");
                    int column_index = cursor.getColumnIndexOrThrow("_data");
                    // The Uri names a single row, so the first row is the one wanted.
                    cursor.moveToFirst();
                    String path = cursor.getString(column_index);
                    // A null path leaves the screen unchanged and opens no editor.
                    if (path != null) {
                        // Run with the edited bitmap: uploads it, blanks the name text, shows the
                        // bitmap in imageView through Glide, relabels the add button with the next
                        // string and rewires it to ClickHandler(15). A missing view field throws
                        // at its check, so the return at the very end is never reached.
                        final class AvatarBitmapCallback extends Lambda implements Function1 {
                            AvatarBitmapCallback() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object bitmapObj) {
                                Bitmap bitmap = (Bitmap) bitmapObj;
                                Intrinsics.checkNotNullParameter(bitmap, "it");
                                UserSettingsViewModel vm = (UserSettingsViewModel)viewModel.getValue();
                                // getClass() serves only as a null check on vm; getValue() above
                                // builds the ViewModel if this is the first use.
                                vm.getClass();
                                vm.userInteractor.uploadAvatar(bitmap);
                                TextView nameView = nameTextView;
                                if (nameView != null) {
                                    nameView.setText("");
                                    // requireContext() throws if the fragment is no longer
                                    // attached when the callback runs.
                                    RequestBuilder<Drawable> request = Glide.with(requireContext()).load(bitmap);
                                    ImageView targetImage = imageView;
                                    if (targetImage != null) {
                                        request.into(targetImage);
                                        TextView addTextView = addBtnTextView;
                                        if (addTextView != null) {
                                            addTextView.setText(getString(com.zalritra.heavenappandroid.R.string.next));
                                            View addBtn = addCardView;
                                            if (addBtn != null) {
                                                // Once an avatar is set, the add card gets this
                                                // listener in place of the ScreenClickListener from
                                                // onViewCreated.
                                                addBtn.setOnClickListener(new ClickHandler(15, InfoAvatarFragment.this));
                                                return Unit.INSTANCE;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("addBtnTextView");
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nameTextView");
                                }
                                return Unit.INSTANCE;
                            }
                        }

                        AvatarBitmapCallback callback = new AvatarBitmapCallback();
                        FragmentManager fragmentManager = getParentFragmentManager();
                        // getClass() only null-checks the manager.
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        EditAvatarFragment editAvatarFragment = new EditAvatarFragment();

                        Bundle args = new Bundle();
                        // The callback travels as a field of this instance; only the path goes
                        // into args, under "param1".
                        editAvatarFragment.bitmapCallback = callback;

                        args.putString("param1", path);
                        editAvatarFragment.setArguments(args);

                        // Adds the editor over this screen in main_fragment_container, and
                        // addToBackStack lets Back remove it again. The gallery route in
                        // onItemSelected uses auth_fragment_container instead.
                        transaction.add(com.zalritra.heavenappandroid.R.id.main_fragment_container, editAvatarFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                    throw null;
                }
            } catch (Exception e) {
                // Any failure above, such as a null cursor, a missing column or a null imageUri,
                // is printed and the screen stays as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCancel() {
        getBottomSheetBehavior().setState(5);
        ContentValues values = new ContentValues();
        values.put("title", "New Picture");
        values.put("description", "From your Camera");
        Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert() can return null; checkNotNull then throws before any camera is started.
        Intrinsics.checkNotNull(uri);
        imageUri = uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri captureUri = imageUri;
        if (captureUri != null) {
            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image to
            // captureUri rather than returning a thumbnail.
            intent.putExtra("output", captureUri);
            startActivityForResult(intent, 300);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
            throw null;
        }
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = getActivity();
        Intrinsics.checkNotNull(context);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context = getContext();
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);

        getBottomSheetBehavior().setState(5);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    public void onItemSelected(PhotoPickerEntity photo) {
        getBottomSheetBehavior().setState(5);
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        final class AvatarBitmapCallback extends Lambda implements Function1 {
            AvatarBitmapCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object bitmapObj) {
                Bitmap bitmap = (Bitmap) bitmapObj;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                UserSettingsViewModel vm = (UserSettingsViewModel)viewModel.getValue();
                vm.getClass();
                vm.userInteractor.uploadAvatar(bitmap);
                TextView nameView = nameTextView;
                if (nameView != null) {
                    nameView.setText("");
                    RequestBuilder<Drawable> request = Glide.with(requireContext()).load(bitmap);
                    ImageView targetImage = imageView;
                    if (targetImage != null) {
                        request.into(targetImage);
                        TextView addTextView = addBtnTextView;
                        if (addTextView != null) {
                            addTextView.setText(getString(com.zalritra.heavenappandroid.R.string.next));
                            View addBtn = addCardView;
                            if (addBtn != null) {
                                addBtn.setOnClickListener(new ActionClickListener(11, InfoAvatarFragment.this));
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addBtnTextView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nameTextView");
                }
                return Unit.INSTANCE;
            }
        }

        AvatarBitmapCallback avatarBitmapCallback = new AvatarBitmapCallback();
        String path = photo.imagePath;
        EditAvatarFragment editAvatarFragment = new EditAvatarFragment();
        Bundle args = new Bundle();
        // A null imagePath throws here, before the editor is given its callback or added.
        Intrinsics.checkNotNullParameter(path, "path");
        editAvatarFragment.bitmapCallback = avatarBitmapCallback;
        args.putString("param1", path);
        editAvatarFragment.setArguments(args);
        transaction.add(com.zalritra.heavenappandroid.R.id.auth_fragment_container, editAvatarFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        isDestroyed = false;
        ImageView background = addBtnBackground;
        if (background != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine2(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, background, this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addBtnBackground");
            throw null;
        }
    }

    /** The gallery paths under the name ScreenClickListener calls. */
    public final List<String> loadGalleryImages(FragmentActivity activity) {
        return loadGalleryPaths(activity);
    }

    /**
     * Reads the _data path of each external MediaStore image in the provider's default order, then
     * reverses the list so the last row comes first: rows a, b, c give c, b, a. A store with no
     * images gives an empty list.
     */
    public final List loadGalleryPaths(FragmentActivity activity) {
        List imagePaths = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        String[] proj = new String[]{"_data", "bucket_display_name"};
        Cursor imagesCursor = activity.getContentResolver().query(uri, proj, null, null, null);
        // query() may return null; checkNotNull then throws before the try, so no cursor is left
        // open.
        Intrinsics.checkNotNull(imagesCursor);
        try {
            int columnIndexData = imagesCursor.getColumnIndexOrThrow("_data");
            while (imagesCursor.moveToNext()) {
                String path = imagesCursor.getString(columnIndexData);
                // A row with a null path throws here, which ends the whole load with no partial
                // list.
                Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(columnIndexData)");
                imagePaths.add(path);
            }
        } finally {
            // Runs even when a lookup above throws, so an opened cursor is always closed.
            imagesCursor.close();
        }
        return CollectionsKt.reversed(imagePaths);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Window window = requireActivity().getWindow();

        // Lay the content out behind a transparent status bar
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.getDecorView().setSystemUiVisibility(1024);
        window.setStatusBarColor(0);

        View view2 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_skip_card_view);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.info_avatar_skip_card_view)");
        skipCardView = (CardView)view2;

        View view3 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.info_avatar_image_view)");
        imageView = (ImageView)view3;

        View view4 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_name_text_view);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.info_avatar_name_text_view)");
        nameTextView = (TextView)view4;

        View view5 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_is_talkable_status);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.i\u2026vatar_is_talkable_status)");

        View view6 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_screen_indicator);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.i\u2026_avatar_screen_indicator)");

        View view7 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_add_card_view);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.info_avatar_add_card_view)");
        addCardView = (CardView)view7;

        View view8 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_add_text_view);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.info_avatar_add_text_view)");
        addBtnTextView = (TextView)view8;

        View view9 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_add_background);
        Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.info_avatar_add_background)");
        addBtnBackground = (ImageView)view9;

        View view10 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_photo_picker_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(view10, "view.findViewById(R.id.i\u2026hoto_picker_bottom_sheet)");
        photoPickerBottomSheetLinearLayout = (LinearLayout)view10;

        View view11 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_foreground);
        Intrinsics.checkNotNullExpressionValue(view11, "view.findViewById(R.id.info_avatar_foreground)");
        foregroundImageView = (ImageView)view11;

        View view12 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_photo_picker_recycler_view);
        Intrinsics.checkNotNullExpressionValue(view12, "view.findViewById(R.id.i\u2026oto_picker_recycler_view)");
        photoPickerRecyclerView = (RecyclerView)view12;

        View view13 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_photo_picker_permissions_not_allowed_linear_layout);
        Intrinsics.checkNotNullExpressionValue(view13, "view.findViewById(R.id.i\u2026ot_allowed_linear_layout)");
        photoPickerPermissionsNotAllowedLayout = (LinearLayout)view13;

        View view14 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_photo_picker_camera_permission_not_allow_view);
        Intrinsics.checkNotNullExpressionValue(view14, "view.findViewById(R.id.i\u2026ermission_not_allow_view)");
        cameraPermissionNotAllowedView = view14;

        View view15 = view.findViewById(com.zalritra.heavenappandroid.R.id.info_avatar_photo_picker_open_camera);
        Intrinsics.checkNotNullExpressionValue(view15, "view.findViewById(R.id.i\u2026photo_picker_open_camera)");
        openCameraCard = (MaterialCardView)view15;
        dialogPhotoPickerPermissionsNotAllowedLinearLayout = photoPickerPermissionsNotAllowedLayout;
        dialogPhotoPickerCameraPermissionNotAllowView = cameraPermissionNotAllowedView;
        dialogPhotoPickerOpenCameraCardView = openCameraCard;

        RecyclerView recyclerView = photoPickerRecyclerView;
        if (recyclerView != null) {
            // One span in vertical orientation (1), giving a single-column list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 1);
            recyclerView.setLayoutManager(layoutManager);

            RecyclerView recyclerView2 = photoPickerRecyclerView;
            if (recyclerView2 != null) {
                // First read of the photoPickerAdapter Lazy; the view lifecycle owner exists now,
                // so the adapter can be built.
                recyclerView2.setAdapter((PhotoPickerAdapter)photoPickerAdapter.getValue());

                // API 33 and up use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
                String readPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                // 0 means granted; otherwise a request with code 28 is made. The request is
                // asynchronous, and the setup below goes on either way.
                if (ContextCompat.checkSelfPermission(requireContext(), readPermission) != 0) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{readPermission}, 28);
                }

                android.view.Display display = requireActivity().getWindowManager().getDefaultDisplay();
                int screenHeight = display.getHeight();
                // The peek height is 30% of the screen plus half of it: for a 2000 px screen, 600
                // + 1000 = 1600 px, about 80% of the height.
                int peekHeight = (int)(screenHeight * 0.3);
                int yValue = (peekHeight + (screenHeight / 2));
                getBottomSheetBehavior().setPeekHeight(yValue);
                // Starts hidden (5); the peek height applies once the sheet is collapsed.
                getBottomSheetBehavior().setState(5);

                // Fades foregroundImageView with the slide and hides it when the sheet is hidden.
                getBottomSheetBehavior().addBottomSheetCallback(new PhotoPickerSheetCallback(this));

                CardView skipCard = skipCardView;
                if (skipCard != null) {
                    // The add card's listener set here is replaced by a callback once an avatar is
                    // set.
                    skipCard.setOnClickListener(new ClickActionListener(18, this));
                    CardView addCard = addCardView;
                    if (addCard != null) {
                        addCard.setOnClickListener(new ScreenClickListener(17, this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addBtn");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerRecyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPhotoPickerRecyclerView");
            throw null;
        }
    }
}
