/*
 * Shows a bottom sheet that lists the device's gallery images for choosing an avatar photo, with
 * permission notices and a path to a camera recorder screen. onViewCreated finds the views first,
 * and only after that are the lazily built adapter and bottom sheet behavior read, because both
 * depend on state that exists from that point on. It then checks the storage permission, loads
 * image paths from MediaStore through loadGalleryImages, and hands them to the adapter as
 * PhotoPickerEntity items. The EventCallbacks methods keep the selection: onItemSelected stores a
 * path and shows the select button, onRefresh clears it, and onCancel opens
 * PhotoVideoRecorderFragment with the two static callbacks. A per-user Paper entry decides whether
 * missing permissions are requested or only shown as a notice.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.content.ContextCompat;

public final class AvatarPhotoPickerFragment extends Fragment implements EventCallbacks {
    /**
     * Static, so every instance shares these two callbacks; whoever opens the picker must set both
     * before onCancel runs, because onCancel null-checks both and throws on either null.
     */
    public static Function1<? super String, Unit> onPhotoPicked;
    public static Function1<? super String, Unit> onPhotoDiscarded;
    public CardView selectButton;
    /**
     * Path of the most recently chosen item; it is null before any selection and again after
     * onRefresh.
     */
    public String selectedImagePath;
    public View foregroundImageView;
    public LinearLayout photoPickerBottomSheetLinearLayout;
    public RecyclerView photoPickerRecyclerView;
    public LinearLayout photoPickerPermissionsNotAllowedLinearLayout;
    public View photoPickerCameraPermissionNotAllowView;
    public MaterialCardView photoPickerGalleryPermissionRequestCardView;
    public MaterialCardView photoPickerOpenCameraCardView;
    public View whiteGradientView;
    /**
     * Built on first getValue, which in onViewCreated comes after the views exist; the provider
     * needs the view lifecycle owner, so reading it before onCreateView would throw.
     */
    public final Lazy photoAdapter;
    /**
     * Built on first getValue from photoPickerBottomSheetLinearLayout, so it can only be read
     * after onViewCreated has assigned that layout.
     */
    public final Lazy bottomSheetBehavior;
    /**
     * Scoped to the activity through the two producer lambdas, so this UidViewModel instance is
     * the one other fragments of the same activity get as well.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public AvatarPhotoPickerFragment() {
        // Passing the layout id lets Fragment inflate the bottom sheet layout itself in
        // onCreateView, so this class has no onCreateView of its own.
        super(R.layout.fragment_edit_avatar_bottom_sheet);
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext and getViewLifecycleOwner both throw IllegalStateException when
                // there is no context or view yet, which is why the lazy must first be read
                // between onCreateView and onDestroyView.
                Context context = AvatarPhotoPickerFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AvatarPhotoPickerFragment fragment = AvatarPhotoPickerFragment.this;
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The adapter gets this fragment as well, alongside the context and the view
                // lifecycle owner.
                return new app.ui.handlers.PhotoPickerAdapter(context, fragment, viewLifecycleOwner);
            }
        }
        this.photoAdapter = kotlin.LazyKt.lazy(new AdapterProvider());
        final class BottomSheetBehaviorProvider extends Lambda implements Function0 {
            public BottomSheetBehaviorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LinearLayout linearLayout = AvatarPhotoPickerFragment.this.photoPickerBottomSheetLinearLayout;
                // Reading the lazy before onViewCreated sets the layout ends here with
                // UninitializedPropertyAccessException instead of a behavior.
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerBottomSheetLinearLayout");
                    throw null;
                }
                return BottomSheetBehavior.from(linearLayout);
            }
        }
        this.bottomSheetBehavior = kotlin.LazyKt.lazy(new BottomSheetBehaviorProvider());
        // The store and factory come from the activity, while the creation extras come from this
        // fragment's own defaults.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(app.social.UidViewModel.class), new AvatarPhotoPickerFragment$ViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras, new AvatarPhotoPickerFragment$ViewModelFactoryProducer(this));
    }

    /**
     * Returns the file paths of all rows of external MediaStore images, with the last row the
     * provider returned first; an empty gallery gives an empty list.
     */
    public final List loadGalleryImages(androidx.fragment.app.FragmentActivity activity) {
        ArrayList arrayList = new ArrayList();
        Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
        // Only the data column is read; the bucket name column is requested and looked up but its
        // value is never used.
        String[] strArr = {"_data", "bucket_display_name"};
        // With no selection and no sort order, every image row comes back in whatever order the
        // provider uses.
        Cursor query = activity.getContentResolver().query(EXTERNAL_CONTENT_URI, strArr, null, null, null);
        // A null cursor stops here with NullPointerException instead of giving an empty list.
        Intrinsics.checkNotNull(query);
        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
        // Its only effect is to throw IllegalArgumentException if the provider lacks this column.
        query.getColumnIndexOrThrow("bucket_display_name");
        while (query.moveToNext()) {
            arrayList.add(query.getString(columnIndexOrThrow));
        }
        query.close();
        // Reversing gives, for example, rows A, B, C as C, B, A.
        return CollectionsKt.reversed(arrayList);
    }

    /**
     * The first call creates the behavior from the bottom sheet layout and every later call
     * returns that same instance.
     */
    public final BottomSheetBehavior<LinearLayout> getBottomSheetBehavior() {
        return (BottomSheetBehavior) this.bottomSheetBehavior.getValue();
    }

    @Override
    public final void onCancel() {
        // Both callbacks are passed on to the recorder through its static fields, not through the
        // arguments bundle, which is left empty.
        androidx.fragment.app.FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Function1 discardedCallback = onPhotoDiscarded;
        Intrinsics.checkNotNull(discardedCallback);
        Function1 pickedCallback = onPhotoPicked;
        Intrinsics.checkNotNull(pickedCallback);
        Bundle bundle = new Bundle();
        Fragment fragment = new PhotoVideoRecorderFragment();
        fragment.setArguments(bundle);
        // These are set before commit, and commit runs later, so the recorder already sees both
        // callbacks when it is created.
        PhotoVideoRecorderFragment.pickCallbackSecondary = discardedCallback;
        PhotoVideoRecorderFragment.pickCallback = pickedCallback;
        // add keeps this picker under the recorder, and the back stack entry makes Back remove the
        // recorder and show the picker again.
        transaction.add(R.id.main_fragment_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onItemSelected(app.model2.PhotoPickerEntity item) {
        this.selectedImagePath = item.imagePath;
        View selectView = this.selectButton;
        if (selectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectBtn");
            throw null;
        }
        // 0 is View.VISIBLE.
        selectView.setVisibility(0);
        View view = this.whiteGradientView;
        if (view != null) {
            view.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("whiteGradient");
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
        this.selectedImagePath = null;
        View selectView = this.selectButton;
        if (selectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectBtn");
            throw null;
        }
        selectView.setVisibility(8);
        View view = this.whiteGradientView;
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("whiteGradient");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("ARG_PARAM_1");
            arguments.getBoolean("ARG_PARAM_2");
            arguments.getBoolean("ARG_PARAM_3");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each view field is assigned here before any other step, since the lazies and all the
        // branches below read them.
        View findViewById = view.findViewById(R.id.avatar_bottom_sheet_background);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026_bottom_sheet_background)");
        this.foregroundImageView = findViewById;
        View findViewById2 = view.findViewById(R.id.avatar_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.avatar_bottom_sheet)");
        this.photoPickerBottomSheetLinearLayout = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.avatar_photo_picker_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.a\u2026oto_picker_recycler_view)");
        this.photoPickerRecyclerView = (RecyclerView) findViewById3;
        View findViewById4 = view.findViewById(R.id.avatar_photo_picker_permissions_not_allowed_linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.a\u2026ot_allowed_linear_layout)");
        this.photoPickerPermissionsNotAllowedLinearLayout = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.avatar_photo_picker_camera_permission_not_allow_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.a\u2026ermission_not_allow_view)");
        this.photoPickerCameraPermissionNotAllowView = findViewById5;
        View findViewById6 = view.findViewById(R.id.avatar_photo_picker_gallery_request);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.a\u2026o_picker_gallery_request)");
        this.photoPickerGalleryPermissionRequestCardView = (MaterialCardView) findViewById6;
        View findViewById7 = view.findViewById(R.id.avatar_photo_picker_open_camera);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.a\u2026photo_picker_open_camera)");
        this.photoPickerOpenCameraCardView = (MaterialCardView) findViewById7;
        View findViewById8 = view.findViewById(R.id.edit_avatar_bottom_white_gradient_view);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.e\u2026ttom_white_gradient_view)");
        this.whiteGradientView = findViewById8;
        View findViewById9 = view.findViewById(R.id.story_picker_select_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.s\u2026_picker_select_card_view)");
        this.selectButton = (CardView) findViewById9;
        RecyclerView recyclerView = this.photoPickerRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerRecyclerView");
            throw null;
        }
        // One span with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, giving a
        // single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        RecyclerView recyclerView2 = this.photoPickerRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerRecyclerView");
            throw null;
        }
        // First read of the adapter lazy; the view lifecycle owner it needs exists by now.
        recyclerView2.setAdapter((app.ui.handlers.PhotoPickerAdapter) this.photoAdapter.getValue());
        RecyclerView recyclerView3 = this.photoPickerRecyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerRecyclerView");
            throw null;
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView3.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = getBottomSheetBehavior();
        // First read of the behavior lazy; 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet
        // starts hidden.
        bottomSheetBehavior.setState(5);
        int height = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Peek height is 80% of the display height, less any rounding: for 2001 px it is 600.3 +
        // 1000 (integer half) = 1600.3, cut to 1600.
        getBottomSheetBehavior().setPeekHeight((int) ((height * 0.3d) + (height / 2)));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Dispatchers.Main posts the block, so PhotoPickerSetupLambda runs on the main thread only
        // after this method has returned.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoPickerSetupLambda(this, null));
        // The callback gets this fragment so it can react to sheet state changes.
        getBottomSheetBehavior().addBottomSheetCallback(new ForegroundSheetCallback2(this));
        // A signed-in user is required; a null uid throws here, and the Paper book is separate for
        // each user id.
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        // null until the picker has been opened once
        Boolean bool = (Boolean) Paper.book(uid).read("1");
        if (bool != null) {
            // From API 33 image access is granted by READ_MEDIA_IMAGES, and on older versions by
            // READ_EXTERNAL_STORAGE.
            String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
            // 0 is PackageManager.PERMISSION_GRANTED.
            boolean granted = requireContext().checkCallingOrSelfPermission(str) == 0;
            if (granted) {
                LinearLayout linearLayout = this.photoPickerPermissionsNotAllowedLinearLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerPermissionsNotAllowedLinearLayout");
                    throw null;
                }
                // With access granted the not-allowed notice is hidden and the list is filled.
                linearLayout.setVisibility(8);
                View view2 = this.foregroundImageView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                    throw null;
                }
                view2.setVisibility(0);
                androidx.fragment.app.FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Iterable iterableLoadGalleryImages = loadGalleryImages(activity);
                app.ui.handlers.PhotoPickerAdapter photoPickerAdapter = (app.ui.handlers.PhotoPickerAdapter) this.photoAdapter.getValue();
                // Each path becomes one entity in the same order, the newest first as returned by
                // loadGalleryImages.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.count(iterableLoadGalleryImages));
                Iterator it = iterableLoadGalleryImages.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    // A null path is replaced by an empty string, so every row still gives an
                    // entity with a non-null path.
                    if (str2 == null) {
                        str2 = "";
                    }
                    arrayList2.add(new app.model2.PhotoPickerEntity(str2));
                }
                // The adapter receives a mutable copy of the entities.
                photoPickerAdapter.setItems(CollectionsKt.toMutableList(arrayList2));
            } else {
                View view3 = this.foregroundImageView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                    throw null;
                }
                // Without access no images are loaded; the not-allowed notice is shown instead of
                // asking again.
                view3.setVisibility(0);
                LinearLayout linearLayout2 = this.photoPickerPermissionsNotAllowedLinearLayout;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerPermissionsNotAllowedLinearLayout");
                    throw null;
                }
                linearLayout2.setVisibility(0);
                // Both camera branches hide the open-camera card; only without the camera
                // permission is the camera notice shown.
                if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") != 0) {
                    MaterialCardView materialCardView = this.photoPickerOpenCameraCardView;
                    if (materialCardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPickerOpenCameraCardView");
                        throw null;
                    }
                    materialCardView.setVisibility(8);
                    View view4 = this.photoPickerCameraPermissionNotAllowView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPickerCameraPermissionNotAllowView");
                        throw null;
                    }
                    view4.setVisibility(0);
                } else {
                    MaterialCardView materialCardView2 = this.photoPickerOpenCameraCardView;
                    if (materialCardView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPickerOpenCameraCardView");
                        throw null;
                    }
                    materialCardView2.setVisibility(8);
                    View view5 = this.photoPickerCameraPermissionNotAllowView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPickerCameraPermissionNotAllowView");
                        throw null;
                    }
                    view5.setVisibility(8);
                }
            }
        } else {
            // First display for this user: a granted permission loads the images, otherwise the
            // permissions are requested.
            String str3 = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
            boolean granted = requireContext().checkCallingOrSelfPermission(str3) == 0;
            if (granted) {
                View view6 = this.foregroundImageView;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                    throw null;
                }
                view6.setVisibility(0);
                androidx.fragment.app.FragmentActivity activity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                Iterable iterableLoadGalleryImages2 = loadGalleryImages(activity2);
                app.ui.handlers.PhotoPickerAdapter photoPickerAdapter2 = (app.ui.handlers.PhotoPickerAdapter) this.photoAdapter.getValue();
                ArrayList arrayList4 = new ArrayList(CollectionsKt.count(iterableLoadGalleryImages2));
                Iterator it2 = iterableLoadGalleryImages2.iterator();
                while (it2.hasNext()) {
                    String str4 = (String) it2.next();
                    if (str4 == null) {
                        str4 = "";
                    }
                    arrayList4.add(new app.model2.PhotoPickerEntity(str4));
                }
                photoPickerAdapter2.setItems(CollectionsKt.toMutableList(arrayList4));
            } else {
                // Both requests ask for the camera together with the matching storage permission
                // under request code 104.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, 104);
                } else {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 104);
                }
            }
        }
        String uid2 = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid2);
        // Writing FALSE makes the read above non-null from now on, so later displays only show
        // notices and never request again.
        Paper.book(uid2).write("1", Boolean.FALSE);
        ((app.social.UidViewModel) this.viewModel.getValue()).getClass();
        View selectView = this.selectButton;
        if (selectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectBtn");
            throw null;
        }
        // The handlers are attached only after every branch above, since each one reads the views
        // found at the start.
        selectView.setOnClickListener(new app.ui.handlers.ClickDispatcher2(6, this));
        MaterialCardView materialCardView3 = this.photoPickerGalleryPermissionRequestCardView;
        if (materialCardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerGalleryPermissionRequestCardView");
            throw null;
        }
        materialCardView3.setOnClickListener(new app.ui.handlers.ClickDispatcher(5, this));
        MaterialCardView materialCardView4 = this.photoPickerOpenCameraCardView;
        if (materialCardView4 != null) {
            materialCardView4.setOnClickListener(new NoOpClickListener2());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoPickerOpenCameraCardView");
            throw null;
        }
    }
}
