package app.ui.handlers;

import android.widget.ImageView;

import app.ui2.AccountAvatarAnimation;
import app.ui2.AccountAvatarFragment;
import app.ui2.SettingsFragment;
import app.ui2.SettingsRunAnimation;

/**
 * mode decides what target must be: 0 a RouteResultAdapter, 1 an AccountAvatarFragment, any other
 * value a SettingsFragment. A mismatch throws ClassCastException when the task runs.
 */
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

            androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new RunAnimationCoroutine2(position, imageView, adapter, null), 3);

        } else if (mode == 1) {
            AccountAvatarFragment fragment = (AccountAvatarFragment) this.target;
            int position = this.position;
            ImageView imageView = this.imageView;

            // A destroyed fragment gets no animation. Only this branch checks for that.
            if (!fragment.isDestroyed) {
                androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new AccountAvatarAnimation(position, imageView, fragment, null), 3);
            }
        } else {
            SettingsFragment fragment = (SettingsFragment) this.target;
            int position = this.position;
            ImageView imageView = this.imageView;
            int i = SettingsFragment.DEFAULT_STATE;

            fragment.getClass();

            androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new SettingsRunAnimation(position, imageView, fragment, null), 3);
        }
    }
}
