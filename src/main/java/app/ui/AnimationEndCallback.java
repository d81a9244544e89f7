/*
 * Wraps an optional Drawable.Callback and forwards every invalidate, schedule and unschedule call
 * to it, while watching invalidations for the animation's last frame. Subclasses supply
 * onLastFrame, which runs at most once per instance because the finished flag is set first and
 * never cleared.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationEndCallback implements Drawable.Callback {
    public final Drawable lastFrame;
    public final Drawable.Callback delegate;
    public boolean finished;

    public AnimationEndCallback(AnimationDrawable animationDrawable, Drawable.Callback delegate) {
        // With three frames this keeps getFrame(2), and invalidateDrawable compares against this
        // drawable object.
        this.lastFrame = animationDrawable.getFrame(animationDrawable.getNumberOfFrames() - 1);
        this.delegate = delegate;
    }

    public abstract void onLastFrame();

    @Override
    public final void invalidateDrawable(Drawable who) {
        Drawable.Callback callback = this.delegate;
        if (callback != null) {
            callback.invalidateDrawable(who);
        }
        // The delegate is called first so the frame is redrawn before onLastFrame runs, and
        // areEqual returns false when the current drawable is null.
        if (!this.finished) {
            Drawable drawable = this.lastFrame;
            if (drawable != null && Intrinsics.areEqual(drawable, who.getCurrent())) {
                this.finished = true;
                onLastFrame();
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = this.delegate;
        if (callback != null) {
            callback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = this.delegate;
        if (callback != null) {
            callback.unscheduleDrawable(who, what);
        }
    }
}
