/*
 * RecyclerView adapter that shows media paths as cards, loading images with Glide and playing mp4
 * files in a VideoView. It adds its scroll listener when attached and removes it when detached,
 * and it keeps the attached RecyclerView in a field so the listener can query its layout manager.
 * When a scroll settles, it takes the middle of the visible range as centerPosition and starts the
 * video there. The first item starts playing when it is bound.
 */
package app.ui.handlers;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewUtils;
import utils.ImageUtils;
import app.viewholder.PhotoCardViewHolder;
import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhotoCardAdapter extends RecyclerView.Adapter {
    /**
     * Each entry goes through Uri.parse, and its MIME type decides between image and video
     * display.
     */
    public ArrayList<String> data;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView, and the
     * scroll listener checks it for null on every use.
     */
    public RecyclerView recyclerView;
    public final Context context;
    /**
     * Stays -1 until the first scroll settles with a LinearLayoutManager. Example: with first
     * visible 2 and last visible 5 it becomes (2 + 5) / 2 = 3, using integer division.
     */
    public int centerPosition;
    public final RecyclerView.OnScrollListener scrollListener;

    public int getItemCount() { return this.data.size(); }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Stored before the listener is added, so the listener finds the view whenever it fires.
        this.recyclerView = recyclerView;
        RecyclerView.OnScrollListener listener = this.scrollListener;
        recyclerView.addOnScrollListener(listener);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RecyclerView.OnScrollListener listener = this.scrollListener;
        recyclerView.removeOnScrollListener(listener);
        // After the reference is cleared, a late scroll callback finds no layout manager and no
        // holders, so it does nothing.
        this.recyclerView = null;
    }

    public PhotoCardAdapter(Context context) {
        super();
        this.context = context;
        this.data = new ArrayList<>();
        this.centerPosition = -1;
        // Once scrolling stops, the item in the middle of the visible range starts playing if it is a video.
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is idle, so only a finished scroll recomputes the center and starts
                // playback.
                if (i == 0) {
                    PhotoCardAdapter adapterThis = PhotoCardAdapter.this;
                    RecyclerView attached = adapterThis.recyclerView;
                    RecyclerView.LayoutManager layoutManager = (attached != null ? attached.getLayoutManager() : null);
                    // With any other layout manager, centerPosition keeps its previous value.
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        adapterThis.centerPosition = (linearLayoutManager.findLastVisibleItemPosition() + first) / 2;
                    }

                    int itemCount = adapterThis.getItemCount();
                    // Visits every adapter position, but only positions with a bound holder return
                    // one, and only the one equal to center is started. Videos at other positions
                    // are not paused here.
                    for (int position = 0; position < itemCount; position++) {
                        RecyclerView current = adapterThis.recyclerView;
                        RecyclerView.ViewHolder viewHolder = (current != null ? current.findViewHolderForAdapterPosition(position) : null);
                        PhotoCardViewHolder photoHolder = viewHolder instanceof PhotoCardViewHolder ? (PhotoCardViewHolder) viewHolder : null;
                        if (photoHolder != null) {
                            int center = adapterThis.centerPosition;
                            // Position 0 is also started by onBindViewHolder when it is bound.
                            if (position == center) {
                                Context adapterContext = adapterThis.context;
                                String centerData = adapterThis.data.get(center);
                                Intrinsics.checkNotNullExpressionValue(centerData, "data[position]");
                                Uri centerUri = Uri.parse(centerData);
                                Intrinsics.checkNotNullExpressionValue(centerUri, "parse(getItem(centerPosition))");
                                // Only a MIME type of exactly video/mp4 starts playback.
                                if (Intrinsics.areEqual(ImageUtils.getMimeType(adapterContext, centerUri), "video/mp4")) {
                                    photoHolder.videoView.start();
                                }
                            }
                        }
                    }
                }
            }
        };
        this.scrollListener = listener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoCardViewHolder holder = (PhotoCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String path = (String) this.data.get(position);
        Context context = this.context;
        Uri uri = Uri.parse(path);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(path)");
        String type = ImageUtils.getMimeType(context, uri);

        // A null MIME type is not equal to video/mp4, so unknown types take the image path.
        if (Intrinsics.areEqual(type, "video/mp4")) {
            // VideoView
            holder.videoView.setVisibility(0);
            holder.videoView.setVideoURI(Uri.parse(path));
            // Starts the first video on bind, because centerPosition only changes after a scroll
            // settles.
            if (position == 0) {
                holder.videoView.start();
            }
        } else {
            // ImageView
            holder.videoView.setVisibility(8);
            Glide.with(this.context).load(path).into(holder.imageView);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates photo_card with attachToRoot false, because RecyclerView attaches the item view
        // itself.
        View inflated = ViewUtils.inflateView(parent, "parent", R.layout.photo_card, parent, false, "from(parent.context).inf\u2026hoto_card, parent, false)");
        return new PhotoCardViewHolder(inflated);
    }
}
