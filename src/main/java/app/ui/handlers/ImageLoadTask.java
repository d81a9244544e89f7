/*
 * Runnable that launches an image animation coroutine on Dispatchers.IO for one of three owners,
 * selected by mode: 0 a RouteResultAdapter, 1 an AccountAvatarFragment, any other value a
 * SettingsFragment. position and imageView are passed to the coroutine unchanged. Each launch uses
 * a fresh scope whose Job is dropped.
 */
package app.ui.handlers;

import android.widget.ImageView;

import app.ui2.AccountAvatarAnimation;
import app.ui2.AccountAvatarFragment;
import app.ui2.SettingsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageLoadTask implements Runnable {

    public final int mode;
    public final Object target;
    public final int position;
    public final ImageView imageView;

    public ImageLoadTask(Object target, int position, ImageView imageView, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int mode = this.mode;

        if (mode == 0) {

            RouteResultAdapter adapter = (RouteResultAdapter) this.target;
            int position = this.position;
            ImageView imageView = this.imageView;

            adapter.getClass();

            // This is the RunAnimationCoroutine2 of this package; the settings branch uses the
            // app.ui2 class of the same name.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine2(position, imageView, adapter, null));

        } else if (mode == 1) {
            AccountAvatarFragment fragment = (AccountAvatarFragment) this.target;
            int position = this.position;
            ImageView imageView = this.imageView;

            // Only the account avatar branch checks isDestroyed; a destroyed fragment gets no
            // animation.
            if (!fragment.isDestroyed) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountAvatarAnimation(position, imageView, fragment, null));
            }
        } else {
            SettingsFragment fragment = (SettingsFragment) this.target;
            int position = this.position;
            ImageView imageView = this.imageView;
            int i = SettingsFragment.DEFAULT_STATE;

            fragment.getClass();

            // Same launch shape as mode 0, but with the app.ui2 coroutine class and the settings
            // fragment as owner.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui2.RunAnimationCoroutine2(position, imageView, fragment, null));
        }
    }
}
