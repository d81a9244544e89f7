/*
 * Glide listener for a notification row's image. A successful load does nothing extra, while a
 * failed load writes the notification's avatar path text into the row's text view. Both callbacks
 * return false, so Glide still does its own handling, putting the drawable or any error
 * placeholder on the target.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.model2.NotificationEntity;
import app.viewholder.NotificationItemViewHolder;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final NotificationItemViewHolder holder;
    public final NotificationEntity item;

    public ImageLoadListener(NotificationItemViewHolder notificationItemViewHolder, NotificationEntity notificationEntity) {
        this.holder = notificationItemViewHolder;
        this.item = notificationEntity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.imageTextView.setText(this.item.userAvatarDbPath);
        return false;
    }
}
