package payment;

import app.ui2.AuthScreenFragment;

/**
 * Forwards a task result to the wrapped callback. Every callbackId, including unknown ones through
 * default, forwards the same way, so the id does not change the outcome.
 */
public final class CallbackAdapter2 implements x8.h_2 {
    public final int callbackId;
    public final wh.l_2 target;

    public CallbackAdapter2(int callbackId, wh.l_2 target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void a(Object result) {
        wh.l_2 callback;
        // An id without its own case still reaches the target through default, so new ids need no
        // change here.
        switch (callbackId) {
            case 0:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 1:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 2:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 3:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 4:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 5:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 6:
                callback = this.target;
                int defaultTag = AuthScreenFragment.defaultTag;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 7:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 8:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 9:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 10:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            case 11:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
                break;
            default:
                callback = this.target;
                xh.i_2.f(callback, "$tmp0");
                callback.invoke(result);
        }
    }
}
