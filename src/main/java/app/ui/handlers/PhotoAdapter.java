/*
 * Shows a list of photo URLs as image cards. getItemCount reports the size of photos,
 * onCreateViewHolder inflates image_card into an ImageCardViewHolder, and onBindViewHolder has
 * Glide load the URL at that position into the card's image. The adapter reads photos on every
 * count and bind, so a list assigned or filled by callers is what gets shown.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.ViewUtils;
import app.filter.CityListener;
import app.viewholder.ImageCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final CityListener photoClickListener;
    public List<String> photos;

    public PhotoAdapter(Context context,
                        CityListener onPhotoClickListener) {
        // Only onPhotoClickListener is null-checked; context is stored as given and later passed
        // to Glide.with.
        Intrinsics.checkNotNullParameter(onPhotoClickListener, "onPhotoClickListener");
        this.context = context;
        this.photoClickListener = onPhotoClickListener;
        this.photos = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView =
            ViewUtils.inflateView(parent, "parent", R.layout.image_card, parent, false, "from(parent.context).inf…mage_card, parent, false)");
        return new ImageCardViewHolder(inflatedView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageCardViewHolder cardHolder = (ImageCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardHolder, "holder");
        String photoUrl = photos.get(position);

        Glide
            .with(context)
            .load(photoUrl)
            .into(cardHolder.imageView);

        // Each bind replaces the image's click listener with one that carries this card's URL, so
        // a recycled card reports the photo it now shows.
        cardHolder.imageView.setOnClickListener(new MultiClickListener(3, this, photoUrl));
    }

}
