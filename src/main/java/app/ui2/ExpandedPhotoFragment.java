/*
 * Shows one image from a URL passed in the fragment arguments, together with two control views
 * that get touch feedback and click listeners. onCreate reads the URL before any view exists.
 * onViewCreated then looks up the views, starts a Glide load of that URL into the image view, and
 * wires the listeners. Both click handlers receive this fragment, so they can reach imageUrl and
 * the view fields set here.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.TouchFeedbackListener;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandedPhotoFragment extends Fragment {
    /** Stability marker that the click handlers (ActionClickListener7) read; always 0. */
    public static final int stableFlags = 0;
    public static final int INITIAL_INDEX = 0;

    public ImageView imageView;
    public LinearLayout backLinearLayout;
    public View downloadBtn;

    /**
     * Stays null unless onCreate finds arguments; with arguments but no "param1" entry, getString
     * also leaves it null.
     */
    public String imageUrl;

    public ExpandedPhotoFragment() {
        // Passing the layout id lets the base Fragment inflate fragment_expanded_photo itself, so
        // no onCreateView override is needed.
        super(R.layout.fragment_expanded_photo);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments returns the Bundle set through setArguments, not saved instance state. It
        // is null when none was set.
        Bundle savedState = getArguments();
        if (savedState != null) {
            this.imageUrl = savedState.getString("param1");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        int index2 = R.id.expanded_image_background;
        android.view.View lookup2 = view.findViewById(index2);
        // Each checkNotNullExpressionValue throws as soon as the layout lacks that id, so a
        // missing view fails here and not later when it is used.
        Intrinsics.checkNotNullExpressionValue(lookup2, "view.findViewById(R.id.expanded_image_background)");
        ConstraintLayout layout = (ConstraintLayout) lookup2;

        int index3 = R.id.expanded_image;

        android.view.View lookup4 = view.findViewById(index3);
        Intrinsics.checkNotNullExpressionValue(lookup4, "view.findViewById(R.id.expanded_image)");
        this.imageView = (ImageView) lookup4;

        int index4 = R.id.expanded_photo_back_linear_layout;
        android.view.View lookup5 = view.findViewById(index4);

        Intrinsics.checkNotNullExpressionValue(lookup5, "view.findViewById(R.id.e…photo_back_linear_layout)");
        this.backLinearLayout = (LinearLayout) lookup5;

        int index = R.id.expanded_photo_download_view;
        android.view.View lookup = view.findViewById(index);
        Intrinsics.checkNotNullExpressionValue(lookup, "view.findViewById(R.id.e…nded_photo_download_view)");
        this.downloadBtn = lookup ;

        // requireContext throws if the fragment is not attached. Glide loads asynchronously and
        // puts the image into the view when it is ready.
        RequestBuilder<Drawable> requestBuilder = Glide.with(requireContext()).load(this.imageUrl);
        ImageView imageView = this.imageView;
        // All three fields were just assigned from checked lookups, so each null check below
        // passes in this flow. The uninitialized-property throws are reached only if those
        // assignments are moved or removed.
        if (imageView != null) {
            requestBuilder.into(imageView);
            LinearLayout currentImage = this.backLinearLayout;
            if (currentImage != null) {
                // Each control gets its own TouchFeedbackListener instance. A view keeps a touch
                // listener and a click listener side by side.
                currentImage.setOnTouchListener(new TouchFeedbackListener(1));

                View downloadBtn = this.downloadBtn;
                if (downloadBtn != null) {
                    View.OnTouchListener touchListener = new TouchFeedbackListener(1);

                    downloadBtn.setOnTouchListener(touchListener);
                    currentImage = this.backLinearLayout;
                    if (currentImage != null) {
                        currentImage.setOnClickListener(new ClickHandler(5, this));

                        downloadBtn = this.downloadBtn;
                        if (downloadBtn != null) {
                            // The download view's click handler is built with this fragment, so it
                            // can read imageUrl when clicked.
                            View.OnClickListener clickListener = new ActionClickListener7(3, this);
                            downloadBtn.setOnClickListener(clickListener);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("downloadBtn");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("backLinearLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("downloadBtn");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("backLinearLayout");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }
}
