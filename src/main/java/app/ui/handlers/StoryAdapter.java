/*
 * Drives a full-screen story pager. When the attached list stops scrolling, ScrollListener takes
 * the middle visible item as currentPosition, reports it as shown, and calls updatePlayback, which
 * resets every bound holder, stops video in the others and starts the video or an image progress
 * coroutine for the current one. onBindViewHolder covers the first display: the story at
 * pendingPosition, and a video at position 0, are reported and started without a scroll.
 * recyclerView is held only between attach and detach.
 */
package app.ui.handlers;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import app.filter.MapCallbacks;
import app.model2.StoryEntity;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineDispatcher;
import app.viewholder.ExpandedStoryViewHolder;
import app.camera.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class StoryAdapter extends RecyclerView.Adapter<ExpandedStoryViewHolder> {
    /**
     * Receives onStoryShown for stories that become current, from scrolls and from binding.
     */
    public final MapCallbacks onStoryClickListener;
    public List<StoryEntity> stories;
    /**
     * Stays -1 until the first idle scroll, so until then no position matches in updatePlayback.
     */
    public int currentPosition;
    /**
     * Null outside attach and detach; updatePlayback then finds no holders.
     */
    public RecyclerView recyclerView;
    /**
     * Not set in the constructor, so it starts at 0 and the first story counts as pending; the
     * image branch of onBindViewHolder resets it to -1.
     */
    public int pendingPosition;
    /**
     * Image progress coroutine, cancelled for every bound holder reset and replaced when the
     * current story is an image.
     */
    public Job progressJob;
    /**
     * The running video progress job, cancelled when the next video is prepared.
     */
    public Job playbackJob;
    /** The viewer screen's callbacks, under the name the playback listeners use. */
    public final MapCallbacks listener;
    public final ScrollListener scrollListener;

    /**
     * When scrolling stops, selects the story in the middle of the visible range.
     */
    public final class ScrollListener extends RecyclerView.OnScrollListener {
        public ScrollListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            RecyclerView.LayoutManager layoutManager;
            super.onScrollStateChanged(recyclerView, i);
            // Acts only on the idle state, so the current story never changes mid-scroll.
            if (i == 0) {
                StoryAdapter storyAdapter = StoryAdapter.this;
                RecyclerView recyclerView2 = storyAdapter.recyclerView;
                if ((recyclerView2 == null ? null : recyclerView2.getLayoutManager()) != null) {
                    RecyclerView recyclerView3 = storyAdapter.recyclerView;
                    if (recyclerView3 == null) {
                        layoutManager = null;
                    } else {
                        layoutManager = recyclerView3.getLayoutManager();
                    }
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int M0 = linearLayoutManager.findFirstVisibleItemPosition();
                        int N0 = linearLayoutManager.findLastVisibleItemPosition();
                        Integer firstVisibleView = Integer.valueOf(M0);
                        Integer lastVisibleView = Integer.valueOf(N0);
                        int intValue = firstVisibleView.intValue();
                        int intValue2 = lastVisibleView.intValue();
                        List<StoryEntity> list = storyAdapter.stories;
                        // Middle by integer division: first 3 and last 5 give 4, first 2 and last
                        // 3 give 2.
                        storyAdapter.currentPosition = (intValue + intValue2) / 2;
                        storyAdapter.onStoryClickListener.onStoryShown(list.get((intValue + intValue2) / 2));
                    }
                }
                // Runs even without a LinearLayoutManager, applying the previous currentPosition.
                StoryAdapter.updatePlayback(StoryAdapter.this);
            }
        }
    }

    public StoryAdapter(MapCallbacks onStoryClickListener) {
        this.onStoryClickListener = onStoryClickListener;
        this.listener = onStoryClickListener;
        this.stories = new ArrayList();
        this.currentPosition = -1;
        this.scrollListener = new ScrollListener();
    }

    public static final void updatePlayback(StoryAdapter storyAdapter) {
        RecyclerView.ViewHolder viewHolder;
        // Visits every position; findViewHolderForAdapterPosition gives null for positions without
        // a laid-out holder, and those are skipped.
        int itemCount = storyAdapter.getItemCount();
        if (itemCount > 0) {
            int i = 0;
            do {
                int i2 = i;
                i++;
                RecyclerView recyclerView = storyAdapter.recyclerView;
                if (recyclerView == null) {
                    viewHolder = null;
                } else {
                    viewHolder = recyclerView.findViewHolderForAdapterPosition(i2);
                }
                ExpandedStoryViewHolder expandedStoryViewHolder = viewHolder instanceof ExpandedStoryViewHolder ? (ExpandedStoryViewHolder) viewHolder : null;
                if (expandedStoryViewHolder != null) {
                    Job taskHandle = storyAdapter.progressJob;
                    if (taskHandle != null) {
                        // Any running image progress stops before the current story restarts.
                        taskHandle.cancel(null);
                    }
                    expandedStoryViewHolder.pauseIcon.setVisibility(8);
                    expandedStoryViewHolder.progressBar.setProgress(0);
                    if (i2 == storyAdapter.currentPosition) {
                        // A video story, position 0 included, gets its URI set again here, since
                        // stopPlayback released its player, and is started.
                        if (Objects.equals(storyAdapter.stories.get(i2).type, "video")) {
                            expandedStoryViewHolder.videoView.setVideoURI(Uri.parse(storyAdapter.stories.get(i2).url));
                            expandedStoryViewHolder.videoView.setOnPreparedListener(new MediaPrepareListener(expandedStoryViewHolder, storyAdapter));
                            expandedStoryViewHolder.videoView.setOnCompletionListener(new PlaybackCompletionListener(expandedStoryViewHolder, storyAdapter));
                            expandedStoryViewHolder.videoView.start();
                        }
                        if (Objects.equals(storyAdapter.stories.get(i2).type, "image")) {
                            expandedStoryViewHolder.progressBar.setProgress(0);
                            // Each launch gets a new IntRef, so no state is shared with an earlier
                            // run.
                            IntRef intRef = new IntRef();
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            storyAdapter.progressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollProgressCoroutine(intRef, expandedStoryViewHolder, storyAdapter, null));
                        }
                    } else {
                        // Runs for every non-current holder, image stories included, whose video
                        // view is hidden.
                        expandedStoryViewHolder.videoView.stopPlayback();
                    }
                }
            } while (i < itemCount);
        }
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Pairs with onDetachedFromRecyclerView, which removes this same listener instance and
        // clears the reference.
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onBindViewHolder(ExpandedStoryViewHolder expandedStoryViewHolder, int i) {
        ExpandedStoryViewHolder expandedStoryViewHolder2 = expandedStoryViewHolder;
        StoryEntity storyEntity = this.stories.get(i);
        if (Objects.equals(storyEntity.type, "video")) {
            expandedStoryViewHolder2.videoView.setVisibility(0);
            expandedStoryViewHolder2.imageView.setVisibility(8);
            expandedStoryViewHolder2.videoView.setVideoURI(Uri.parse(storyEntity.url));
            // A video autostarts at position 0 or the pending position; pendingPosition is not
            // reset here, so rebinding it repeats the report and start.
            if (i == 0 || i == this.pendingPosition) {
                this.onStoryClickListener.onStoryShown(storyEntity);
                expandedStoryViewHolder2.videoView.start();
                expandedStoryViewHolder2.videoView.setOnPreparedListener(new PreparePlaybackListener(expandedStoryViewHolder2, this));
                expandedStoryViewHolder2.videoView.setOnCompletionListener(new AudioCompletionListener(expandedStoryViewHolder2, this));
                expandedStoryViewHolder2.videoView.start();
            }
        } else {
            expandedStoryViewHolder2.imageView.setVisibility(0);
            expandedStoryViewHolder2.videoView.setVisibility(8);
            Glide.with(expandedStoryViewHolder2.imageView).load(storyEntity.url).into(expandedStoryViewHolder2.imageView);
            // An image autostarts only at the pending position, launching DelayedActionCoroutine
            // on the main dispatcher; pendingPosition then becomes -1 so rebinds do not report it
            // again.
            if (i == this.pendingPosition) {
                this.onStoryClickListener.onStoryShown(storyEntity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionCoroutine(this, null));
                this.pendingPosition = -1;
            }
        }
        expandedStoryViewHolder2.titleText.setText(storyEntity.title);
        // Holders are reused across stories, so the click handlers are set again on each bind;
        // they get the holder or this adapter, not the story.
        expandedStoryViewHolder2.closeButton.setOnClickListener(new ClickDispatcher(1, this));
        expandedStoryViewHolder2.likeButton.setOnClickListener(new ClickListener(0, expandedStoryViewHolder2));
        expandedStoryViewHolder2.commentButton.setOnClickListener(new ClickHandler(0, expandedStoryViewHolder2));
        expandedStoryViewHolder2.shareButton.setOnClickListener(new ActionClickListener7(0, expandedStoryViewHolder2));
        expandedStoryViewHolder2.menuButton.setOnClickListener(new SwitchClickListener(0, expandedStoryViewHolder2));
    }

    @Override
    public ExpandedStoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExpandedStoryViewHolder(ViewUtils.inflateView(viewGroup, "parent", R.layout.expanded_story_card, viewGroup, false, "from(parent.context).inf…tory_card, parent, false)"));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RecyclerView.OnScrollListener onScrollListener = this.scrollListener;
        recyclerView.removeOnScrollListener(onScrollListener);
        this.recyclerView = null;
    }

    /** The viewer screen's callbacks and the shown story's position, under the names the progress and close handlers use. */
    public final MapCallbacks getListener() {
        return onStoryClickListener;
    }

    public final int getCurrentIndex() {
        return currentPosition;
    }
}
