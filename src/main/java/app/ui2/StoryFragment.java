/*
 * Shows a single user story. The arguments give the author's name and the view count, the layout
 * supplies the video, image, progress and popup views, and each value of a story LiveData is
 * passed to a StoryHandler. The view model is created lazily from three producers: one returns
 * this fragment as owner, one returns that owner's ViewModelStore, and one builds a Koin factory
 * in the fragment's scope. onCreate reads the arguments before onViewCreated writes them to the
 * text views. All views are bound before the observer and the listeners that read them are
 * attached.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalritra.heavenappandroid.R;

import app.social.UserStoryViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.ui.clicks.ClickActionListener;
import app.ui.handlers.SwitchClickListener;
import app.ui.handlers.ViewClickHandler;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class StoryFragment extends Fragment {

    /**
     * Empty until onCreate reads the arguments, and stays empty when there are no arguments or no
     * param2.
     */
    public String userName = "";
    public LinearProgressIndicator storyProgressBar;
    public VideoView videoView;
    public ImageView storyImageView;
    /** The same image view under the name the story observer (StoryHandler) reads. */
    public ImageView imageView;
    public TextView userNameTextView;
    public View backView;
    public View moreButton;

    public Job storyProgressJob;

    public TextView viewsTextView;
    /**
     * The view count exactly as given in the arguments, shown as text without formatting.
     */
    public String viewsCount = "";

    public LinearLayout popupDeleteLayout;
    public CardView storyPopupCardView;

    /** The popup with the delete action, under the name the click listeners read. */
    public final CardView getPopupCardView() {
        return storyPopupCardView;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getValue in onViewCreated; the instance lives in the fragment's own
     * ViewModelStore and lasts as long as that store.
     */
    public final ViewModelLazy viewModel;


    public StoryFragment() {
        super(R.layout.fragment_story);

        // One owner producer is shared by the store and factory producers, so both refer to this
        // fragment.
        FragmentProvider ownerProducer = new FragmentProvider(this);

        Function0 factoryProducer =
                new ViewModelFactoryProvider(
                        ownerProducer,
                        this);

        Function0 storeProducer = new ViewModelStoreProvider(
                ownerProducer);

        // Default creation extras come from the fragment, while the factory producer supplies a
        // Koin factory in place of the default one.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(UserStoryViewModel.class),
                storeProducer, this::getDefaultViewModelCreationExtras,
                factoryProducer);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param4");
            String userName = bundle.getString("param2");
            // A missing param2 becomes an empty string, so the name view later shows nothing
            // rather than null.
            this.userName = userName != null ? userName : "";
            String viewsCount = bundle.getString("param3");
            this.viewsCount = viewsCount != null ? viewsCount : "";
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Every view is bound before any listener or observer is attached, because those read
        // these fields.
        View view1 = view.findViewById(R.id.story_popup_card_view);
        Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.story_popup_card_view)");
       storyPopupCardView = (CardView) view1;

        View view2 = view.findViewById(R.id.popup_delete_linear_layout);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.popup_delete_linear_layout)");
        this.popupDeleteLayout = (LinearLayout) view2;

        View view3 = view.findViewById(R.id.story_back_view);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.story_back_view)");
        this.backView = view3;

        View view4 = view.findViewById(R.id.story_progress_bar);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.story_progress_bar)");
        this.storyProgressBar = (LinearProgressIndicator) view4;

        View view5 = view.findViewById(R.id.story_video_view);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.story_video_view)");
        this.videoView = (VideoView) view5;


        View view6 = view.findViewById(R.id.story_image_view);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.story_image_view)");
        this.storyImageView = (ImageView) view6;
        this.imageView = this.storyImageView;

        View view7 = view.findViewById(R.id.story_user_name_text_view);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.story_user_name_text_view)");
        this.userNameTextView = (TextView) view7;

        View view8 = view.findViewById(R.id.story_more_view);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.story_more_view)");
        this.moreButton = view8;

        View view9 = view.findViewById(R.id.story_views);
        Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.story_views)");
        this.viewsTextView = (TextView) view9;

        // The handler receives the fragment so it can reach the views bound above.
        final StoryHandler elem = new StoryHandler(this);

        // The view lifecycle, not the fragment's, bounds the story observer attached next, so
        // updates stop when the view is destroyed even if the fragment remains.
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

        ((UserStoryViewModel) this.viewModel.getValue()).story.observe(lifecycleOwner, new LiveDataObserver2(5, elem));

        // Safe to read here because onCreate always runs before onViewCreated.
        this.userNameTextView.setText(userName);
        this.viewsTextView.setText(viewsCount);

        this.backView.setOnClickListener(new SwitchClickListener(11, this));
        this.videoView.setOnClickListener(new ClickActionListener(17, this));
        // Starts false; only the prepared listener holds it, so the flag lasts as long as that
        // listener and persists across its callbacks.
        final BooleanRef elemBooleanRef = new BooleanRef();

        this.videoView.setOnPreparedListener(new VideoPreparedListener(elemBooleanRef, this));
        this.videoView.setOnCompletionListener(new PlaybackCompletionListener(this));

        this.popupDeleteLayout.setOnClickListener(new ActionClickListener(10, this));
        this.moreButton.setOnClickListener(new ViewClickHandler(13, this));
    }

    /**
     * Builds a KoinViewModelFactory for UserStoryViewModel in the fragment's Koin scope, with no
     * qualifier and no parameters.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;
        public final Fragment fragment;

        public ViewModelFactoryProvider(FragmentProvider ownerProducer, Fragment fragment) {
            super(0);

            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(UserStoryViewModel.class), scope, null, null);
        }
    }

    /**
     * Returns the fragment it was given, which acts as the ViewModelStoreOwner for the lazy view
     * model.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);

            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Returns the ViewModelStore of whatever the owner producer yields; a result that is not a
     * ViewModelStoreOwner makes the cast throw.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(FragmentProvider ownerProducer) {
            super(0);

            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

}
