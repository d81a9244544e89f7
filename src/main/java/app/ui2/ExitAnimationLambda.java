package app.ui2;

import android.content.Context;
import android.widget.ImageView;
import app.camera.TaskRunnable2;
import com.zalritra.heavenappandroid.R;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/**
 * Coroutine body that plays the exit-button animation on enterBtnImageView.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.AccountSettings$runExitAnimation$1", f = "AccountSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class ExitAnimationLambda extends sh.i_2 implements wh.p_2 {

    public final AccountSettingsFragment fragment;

    public ExitAnimationLambda(AccountSettingsFragment accountSettingsFragment, qh.d_2<? super ExitAnimationLambda> dVar) {
        super(2, (qh.d_2) dVar);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> completion) {
        return (qh.d_2) new ExitAnimationLambda(this.fragment, (qh.d_2) completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ExitAnimationLambda) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        ImageView imageView = accountSettingsFragment.enterBtnImageView;
        // enterBtnImageView must be bound, or this fails without any animation.
        if (imageView != null) {
            ActionRunnable actionRunnable = new ActionRunnable(0);
            TaskRunnable2 taskRunnable2 = new TaskRunnable2(12, accountSettingsFragment);
            Context context = imageView.getContext();
            xh.i_2.e(context, "imageView.context");
            // ActionRunnable(0) and TaskRunnable2 are passed to the animation callbacks together
            // with the view the frames play on.
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(actionRunnable, imageView, taskRunnable2);
            // The animation frames are loaded on a background thread and then played on the button.
            new Thread(new LoadTask(R.drawable.btn_exit_active_animation, 0, context, animationCallbacks)).start();
            // The loader thread is not joined, so this returns before any frame is loaded and the
            // animation may not have started yet.
            return mh.v_2.a;
        }
        xh.i_2.l("enterBtnImageView");
        throw null;
    }
}
