package app.ui2;

import android.content.Context;
import android.widget.ImageView;

/**
 * Coroutine body that starts the animated background of the enter button on RecoveryCodeFragment.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.RecoveryCodeFragment$runAnimation$1", f = "RecoveryCodeFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationContinuation extends sh.i_2 implements wh.p_2 {
    public final RecoveryCodeFragment this$0;

    public RunAnimationContinuation(RecoveryCodeFragment recoveryCodeFragment, qh.d_2<? super RunAnimationContinuation> completion) {
        super(2, (qh.d_2) completion);
        this.this$0 = recoveryCodeFragment;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> completion) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new RunAnimationContinuation(this.this$0, (qh.d_2) completion);
    }

    @Override
    public final Object h(Object obj, Object completion) {
        return ((RunAnimationContinuation) (Object) create(obj, (qh.d_2) completion)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        RecoveryCodeFragment recoveryCodeFragment = this.this$0;
        ImageView enterBtnBackground = recoveryCodeFragment.enterBtnBackground;
        // Without the background view, this ends in throw null and no thread is started.
        if (enterBtnBackground != null) {
            NoOpRunnable noOpRunnable = new NoOpRunnable(7);
            androidx.emoji2.text.m_2 onFinished = new androidx.emoji2.text.m_2(11, recoveryCodeFragment);
            Context context = enterBtnBackground.getContext();
            // The callback bundles the NoOpRunnable, the target view and onFinished, which holds
            // the fragment. Each run starts a new thread that nothing waits for or stops.
            unnamed.AnimationLoadedCallback callback = new unnamed.AnimationLoadedCallback(noOpRunnable, enterBtnBackground, onFinished);
            // The animation frames are loaded off the main thread
            new Thread(new unnamed.AnimationLoader(com.zalritra.heavenappandroid.R.drawable.btn_active_animation, 0, context, callback)).start();
            return mh.v_2.a;
        }
        xh.i_2.l("enterBtnBackground");
        throw null;
    }
}
