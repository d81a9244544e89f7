package app.ui.handlers;

import android.graphics.drawable.Drawable;

import app.model2.NotificationEntity;
import app.viewholder.NotificationItemViewHolder;
import imagecallbacks.ImageLoadCallback;
import imageerrors.LoadException;

/**
 * On a failed image load the holder's text shows the item's userAvatarDbPath.
 */
public final class ImageLoadListener implements ImageLoadCallback<Drawable> {
    public final NotificationItemViewHolder holder;
    public final NotificationEntity item;

    public ImageLoadListener(NotificationItemViewHolder notificationItemViewHolder, NotificationEntity notificationEntity) {
        this.holder = notificationItemViewHolder;
        this.item = notificationEntity;
    }

    /**
     * A successful load needs no extra handling here.
     */
    @Override
    public final void onResourceReady(Drawable resource) {
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
        this.holder.imageTextView.setText(this.item.userAvatarDbPath);
    }
}
