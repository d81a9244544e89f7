/*
 * A Runnable that calls loadImage on its owning MapFragment for one list position and target view,
 * unless the owner is already destroyed.
 */
package app.ui2;

import android.widget.ImageView;

public final class ImageLoadTask implements Runnable {
    public final MapFragment owner;
    public final int position;
    public final ImageView target;

    public ImageLoadTask(MapFragment owner, int position, ImageView target) {
        this.owner = owner;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void run() {
        MapFragment owner = this.owner;
        int position = this.position;
        ImageView target = this.target;
        // The flag is checked when the task runs rather than when it is created, so a delayed task
        // does nothing once the fragment has been destroyed.
        if (!owner.isDestroyed) {
            owner.loadImage(target, position);
        }
    }
}
