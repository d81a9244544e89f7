/*
 * Once a chat row's frame animation reaches its last frame, hides the image, removes the row's
 * item from ChatAdapter, and then reports the removal to the adapter's movement listener.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;
import app.model2.ChatUserEntity;

public final class RemoveAfterAnimation extends AnimationEndCallback {
    public final View view;
    public final ChatAdapter adapter;
    public final ChatUserEntity item;

    public RemoveAfterAnimation(AnimationDrawable animationDrawable, ImageView imageView, ChatAdapter chatAdapter, ChatUserEntity chatUserEntity) {
        super(animationDrawable, imageView);
        this.view = imageView;
        this.adapter = chatAdapter;
        this.item = chatUserEntity;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(8);
        // The index must be read before the remove below, because afterwards indexOf would no
        // longer find the item.
        this.adapter.notifyItemRemoved(this.adapter.items.indexOf(this.item));
        this.adapter.items.remove(this.item);
        this.adapter.movementListener.onItemRemoved(this.item);
    }
}
