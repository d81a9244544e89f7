package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.ScaleStep;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import unnamed.AnimationCallbacks;
import unnamed.LoadTask;

/* compiled from: SpecificUsersFragment.kt */
public final class EnterAnimationCoroutine extends sh.i_2 implements wh.p_2 {
    public final SpecificUsersFragment owner;

    public EnterAnimationCoroutine(SpecificUsersFragment specificUsersFragment, qh.d_2<? super EnterAnimationCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.owner = specificUsersFragment;
    }

    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> continuation) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new EnterAnimationCoroutine(this.owner, (qh.d_2) continuation);
    }

    public final Object h(Object obj, Object obj2) {
        return ((EnterAnimationCoroutine) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    /**
     * Returns at once after starting the loader thread; the animation runs on without the
     * coroutine.
     */
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        SpecificUsersFragment specificUsersFragment = this.owner;
        ImageView enterBackgroundImageView = specificUsersFragment.enterBackgroundImageView;
        if (enterBackgroundImageView != null) {
            // The callbacks keep the image view and the fragment reachable until the thread ends.
            AnimationCallbacks animationCallbacks = new AnimationCallbacks(new ScaleStep(8), enterBackgroundImageView, new androidx.activity.g_2(9, specificUsersFragment));
            Context context = enterBackgroundImageView.getContext();
            xh.i_2.e(context, "imageView.context");
            new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, animationCallbacks)).start();
            return mh.v_2.a;
        }
        // Throws when enterBackgroundImageView is null, before any thread starts.
        xh.i_2.l("enterBackgroundImageView");
        throw null;
    }
}
