package util;

import android.widget.ImageView;

import app.ui.handlers.EventCardAdapter;
import app.ui.handlers.RunAnimationCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The end step of a frame animation; kind 12 is the button of an event card (EventCardAdapter),
 * whose animation starts over on the same view, as the other adapters' end steps do.
 */
public final class SwitchAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object view;

    public SwitchAction(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        EventCardAdapter adapter = (EventCardAdapter) this.owner;
        ImageView imageView = (ImageView) this.view;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(imageView, adapter, null));
    }
}
