package app.ui2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.model2.StoryEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import app.util.AvatarTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoryHandler extends Lambda implements Function1 {
    public final StoryFragment fragment;

    public StoryHandler(StoryFragment storyFragment) {
        super(1);
        this.fragment = storyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StoryEntity storyEntity = (StoryEntity) obj;
        String str = storyEntity.category;
        // Intrinsics.areEqual accepts null, so a null category matches neither branch and only the
        // two text fields are updated.
        if (Intrinsics.areEqual(str, "video")) {
            View videoView = this.fragment.videoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            videoView.setVisibility(0);
            ImageView imageView = this.fragment.imageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            imageView.setVisibility(8);
            VideoView videoView2 = this.fragment.videoView;
            if (videoView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            // Uri.parse does no validation, so a bad data string fails only when playback tries to
            // open it.
            videoView2.setVideoURI(Uri.parse(storyEntity.data));
            VideoView videoView3 = this.fragment.videoView;
            if (videoView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            // start is called right after setting the URI; VideoView begins playing once
            // preparation completes.
            videoView3.start();
        } else if (Intrinsics.areEqual(str, "image")) {
            View videoView = this.fragment.videoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            videoView.setVisibility(8);
            ImageView imageView = this.fragment.imageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            imageView.setVisibility(0);
            AvatarTextHelper avatarTextHelper = AvatarTextHelper.instance;
            // requireContext throws if the fragment is not attached when the story arrives.
            RequestBuilder<Drawable> load = Glide.with(this.fragment.requireContext())
                    .load(storyEntity.data);
            Intrinsics.checkNotNullExpressionValue(load, "with(requireContext())\n \u2026        .load(story.data)");
            JobStarter jobStarter = new JobStarter(this.fragment);
            NoOpResultHandler noOpResultHandler = NoOpResultHandler.instance;
            avatarTextHelper.getClass();
            // into() is called on the builder that addCallbacks returns, not on the original load,
            // so the callbacks apply to this request.
            RequestBuilder builder = AvatarTextHelper.addCallbacks(load, jobStarter, noOpResultHandler);
            ImageView imageView2 = this.fragment.imageView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            builder.into(imageView2);
        }
        TextView textView = this.fragment.userNameTextView;
        if (textView != null) {
            textView.setText(storyEntity.creatorName);
            StoryFragment storyFragment = this.fragment;
            TextView textView2 = storyFragment.viewsTextView;
            if (textView2 != null) {
                // The view count is passed as an Integer format argument, e.g. views = 12 fills
                // the story_views string with 12.
                textView2.setText(storyFragment.getString(R.string.story_views, Integer.valueOf(storyEntity.views)));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewsTextView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userNameTextView");
        throw null;
    }
}
