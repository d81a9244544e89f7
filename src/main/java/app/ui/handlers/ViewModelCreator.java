/*
 * A no-argument function that builds a new UserGalleryAdapter from the event card adapter's
 * context and photo click listener on each invoke; it caches no instance.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final EventCardAdapter owner;

    public ViewModelCreator(EventCardAdapter eventCardAdapter) {
        super(0);
        this.owner = eventCardAdapter;
    }

    @Override
    public final Object invoke() {
        return new UserGalleryAdapter(this.owner.context, this.owner.onPhotoClickListener);
    }
}
