/*
 * Previews a story video or photo, shows and trims the video length, and wires the save and record
 * buttons. Factory.newInstance puts the media paths and length text into the arguments and the
 * callbacks into static fields. onCreate reads the arguments back. onViewCreated binds the views,
 * starts the save button's animation coroutine, and configures a video branch when videoPath is
 * set and a photo branch when photoPath is set. updateLengthText and seekToFraction each reopen
 * the video file to read its duration. updateLengthText combines that duration with the trimStart
 * and trimEnd fields.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.domain.custom.VideoSlideEditorView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.handlers.ClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;
import app.social.UidViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class StoryEditorFragment extends Fragment {
    /**
     * These callbacks are static, so every instance shares them, and each newInstance call
     * replaces the previous ones.
     */
    public static Function1<? super String, Unit> onRecord;
    public static Function1<? super String, Unit> onSave;
    public ImageView imageView;
    public TextView lengthTextView;
    public String lengthText;
    public View playVideoView;
    public String photoPath;
    public CardView saveBn;
    public VideoView videoView;
    public ConstraintLayout videoInfoContainer;
    /**
     * trimEnd starts at 1.0 and trimStart at 0; both feed the formula in updateLengthText.
     */
    public float trimEnd = 1.0f;
    public VideoSlideEditorView videoSlider;
    public String videoPath;
    public float trimStart;
    public CardView recordVideoBtn;
    public ImageView saveBackground;
    /**
     * Set to true in onDestroy and never reset.
     */
    public boolean destroyed;

    public StoryEditorFragment() {
        super(R.layout.fragment_story_editor);
        // Sets up a lazily created UidViewModel whose store and factory come from the hosting
        // activity. This fragment supplies only the creation extras.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UidViewModel.class), new ViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new DefaultFactoryProvider(this));
    }

    /**
     * Reads the duration in milliseconds from metadata key 9,
     * MediaMetadataRetriever.METADATA_KEY_DURATION, and releases the retriever before computing. A
     * missing duration counts as 0, which yields "00:00".
     */
    public static final void updateLengthText(StoryEditorFragment storyEditorFragment) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(storyEditorFragment.videoPath);
        String durationText = mediaMetadataRetriever.extractMetadata(9);
        try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        float duration = durationText != null ? Long.parseLong(durationText) : 0L;
        float trimmedStart = storyEditorFragment.trimStart * duration;
        float percent = 100;
        // The length is (duration − ((100 − trimEnd) × duration / 100 + trimStart × duration /
        // 100)) / 10, truncated to an int. With the defaults of 0 and 1.0 and a 5000 ms video,
        // this is (5000 − (4950 + 0)) / 10 = 5.
        int length = (int) ((duration - ((percent - storyEditorFragment.trimEnd) * duration / percent + trimmedStart / percent)) / 10);
        TextView textView = storyEditorFragment.lengthTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lengthTextView");
            throw null;
        }
        // Only values 0 through 9 get the extra zero. For example, 5 shows "00:05" and 12 shows
        // "00:12".
        boolean singleDigit = length >= 0 && length < 10;
        textView.setText((singleDigit ? "00:0" : "00:") + length);
    }

    /**
     * Seeks to fraction × duration + 1 ms. For example, 0.5 of an 8000 ms video seeks to 4001.
     * With no duration metadata, it seeks to 1.
     */
    public final void seekToFraction(float fraction) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(this.videoPath);
        String durationText = mediaMetadataRetriever.extractMetadata(9);
        try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.seekTo((int) ((fraction * (durationText != null ? Long.parseLong(durationText) : 0L)) + 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments, all three fields stay null. onViewCreated then hides the video info
        // container and sets up neither media branch.
        if (arguments != null) {
            this.videoPath = arguments.getString("path_arg");
            this.lengthText = arguments.getString("length_arg");
            this.photoPath = arguments.getString("photo_path_arg");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup is null-checked, so a layout missing one of these ids throws before any
        // listener is set.
        View videoViewRef = view.findViewById(R.id.video_view);
        Intrinsics.checkNotNullExpressionValue(videoViewRef, "view.findViewById(R.id.video_view)");
        this.videoView = (VideoView) videoViewRef;
        View imageViewRef = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(imageViewRef, "view.findViewById(R.id.image_view)");
        this.imageView = (ImageView) imageViewRef;
        View infoContainerRef = view.findViewById(R.id.story_editor_video_info_container);
        Intrinsics.checkNotNullExpressionValue(infoContainerRef, "view.findViewById(R.id.s…tor_video_info_container)");
        this.videoInfoContainer = (ConstraintLayout) infoContainerRef;
        View timeTextRef = view.findViewById(R.id.video_time_text_view);
        Intrinsics.checkNotNullExpressionValue(timeTextRef, "view.findViewById(R.id.video_time_text_view)");
        this.lengthTextView = (TextView) timeTextRef;
        View playViewRef = view.findViewById(R.id.play_video_view);
        Intrinsics.checkNotNullExpressionValue(playViewRef, "view.findViewById(R.id.play_video_view)");
        this.playVideoView = playViewRef;
        View sliderRef = view.findViewById(R.id.range_slider);
        Intrinsics.checkNotNullExpressionValue(sliderRef, "view.findViewById(R.id.range_slider)");
        this.videoSlider = (VideoSlideEditorView) sliderRef;
        View saveCardRef = view.findViewById(R.id.story_editor_save_card_view);
        Intrinsics.checkNotNullExpressionValue(saveCardRef, "view.findViewById(R.id.s…ry_editor_save_card_view)");
        this.saveBn = (CardView) saveCardRef;
        View saveBackgroundRef = view.findViewById(R.id.story_editor_save_background);
        Intrinsics.checkNotNullExpressionValue(saveBackgroundRef, "view.findViewById(R.id.s…y_editor_save_background)");
        this.saveBackground = (ImageView) saveBackgroundRef;
        View recordCardRef = view.findViewById(R.id.story_editor_record_card_view);
        Intrinsics.checkNotNullExpressionValue(recordCardRef, "view.findViewById(R.id.s…_editor_record_card_view)");
        this.recordVideoBtn = (CardView) recordCardRef;
        ImageView imageView = this.saveBackground;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveBackground");
            throw null;
        }
        // The animation coroutine runs in a new standalone scope on the IO dispatcher, created
        // here rather than taken from the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StoryEditorRunAnimation(R.drawable.btn_active_animation, imageView, this, null));
        if (this.videoPath == null) {
            ConstraintLayout constraintLayout = this.videoInfoContainer;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoInfoContainer");
                throw null;
            }
            // 8 is View.GONE, so a photo-only story has no length or trim controls.
            constraintLayout.setVisibility(8);
        }
        String str = this.videoPath;
        if (str != null) {
            VideoView videoView = this.videoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            videoView.setVideoURI(Uri.parse(str));
            VideoView videoView2 = this.videoView;
            if (videoView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            // Positions playback at 1 ms.
            videoView2.seekTo(1);
            TextView textView = this.lengthTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lengthTextView");
                throw null;
            }
            // The initial length text comes from the arguments, not from the file's metadata.
            textView.setText(this.lengthText);
            VideoSlideEditorView videoSlideEditorView = this.videoSlider;
            if (videoSlideEditorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoSlider");
                throw null;
            }
            String path = this.videoPath;
            Intrinsics.checkNotNull(path);
            ArrayList<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetadataRetriever.setDataSource(path);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            long parseLong = extractMetadata != null ? Long.parseLong(extractMetadata) : 0L;
            // Take seven evenly spaced preview frames for the slider
            long timeMs = 0;
            while (timeMs < parseLong) {
                // getFrameAtTime takes microseconds, hence the ×1000, and option 2 is
                // OPTION_CLOSEST_SYNC. A 7000 ms video steps by 1000 ms and samples 0 through 6000
                // ms, giving seven frames. Null frames are skipped, so the slider may receive
                // fewer.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(1000 * timeMs, 2);
                if (frameAtTime != null) {
                    frames.add(frameAtTime);
                }
                timeMs += parseLong / 7;
            }
            } finally {
                // The retriever is released even if reading the file or a frame throws.
                try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            }
            videoSlideEditorView.setVideoFrames(frames);
            VideoSlideEditorView videoSlideEditorView2 = this.videoSlider;
            if (videoSlideEditorView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoSlider");
                throw null;
            }
            videoSlideEditorView2.setOnHandleDragListener(new VideoSlideListener(this));
            VideoView videoView3 = this.videoView;
            if (videoView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            videoView3.setOnCompletionListener(new MediaCompletionListener(this));
            View view2 = this.playVideoView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playVideo");
                throw null;
            }
            view2.setOnClickListener(new ViewClickHandler(12, this));
            CardView cardView = this.saveBn;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveBn");
                throw null;
            }
            // When photoPath is also set, the photo branch below replaces this save listener,
            // because a view keeps only one click listener.
            cardView.setOnClickListener(new ClickDispatcher2(15, this));
        }
        if (this.photoPath != null) {
            ImageView imageView2 = this.imageView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            // Glide loads the photo from its path asynchronously into the image view.
            RequestBuilder<Drawable> load = Glide.with(imageView2).load(this.photoPath);
            ImageView imageView3 = this.imageView;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            load.into(imageView3);
            CardView cardView2 = this.saveBn;
            if (cardView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveBn");
                throw null;
            }
            cardView2.setOnClickListener(new ClickDispatcher(14, this));
        }
        CardView cardView3 = this.recordVideoBtn;
        if (cardView3 != null) {
            // The record button is wired whether a video, a photo or neither is shown.
            cardView3.setOnClickListener(new ClickListener(18, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recordVideoBtn");
            throw null;
        }
    }

    public static final class Factory {
        /**
         * The arguments are str to path_arg, str2 to length_arg and str3 to photo_path_arg; null
         * values are stored as they are. The callbacks go into the static fields before the
         * fragment is returned.
         */
        public static StoryEditorFragment newInstance(String str, String str2, String str3, Function1<? super String, Unit> onSaveCallback, Function1<? super String, Unit> onRecordCallback) {
            Bundle bundle = new Bundle();
            bundle.putString("path_arg", str);
            bundle.putString("length_arg", str2);
            bundle.putString("photo_path_arg", str3);
            StoryEditorFragment storyEditorFragment = new StoryEditorFragment();
            storyEditorFragment.setArguments(bundle);
            StoryEditorFragment.onSave = onSaveCallback;
            StoryEditorFragment.onRecord = onRecordCallback;
            return storyEditorFragment;
        }
    }
}
