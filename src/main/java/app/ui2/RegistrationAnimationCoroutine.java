/*
 * Coroutine body for the registration screen that loads an animation drawable, given by resource
 * id, into a given image view. It builds the callbacks, including a DeferredImageTask bound to the
 * same resource, the screen and the view. It then starts the loading on a new thread, so the
 * coroutine ends without suspending.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.zalritra.heavenappandroid.ui.screens.RegistrationScreenFragment$runAnimation$1", f="RegistrationScreenFragment.kt", l={}, m="invokeSuspend")
public final class RegistrationAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int drawableRes;
    public final ImageView imageView;
    public final RegistrationFragment screen;

    public RegistrationAnimationCoroutine(int drawableRes, ImageView imageView, RegistrationFragment screen, Continuation<? super RegistrationAnimationCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.drawableRes = drawableRes;
        this.imageView = imageView;
        this.screen = screen;
    }

    @Override
    public Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // A fresh instance per run keeps the drawable, the view and the screen given to the
        // constructor.
        return (Continuation<Unit>)(Continuation)new RegistrationAnimationCoroutine(this.drawableRes, this.imageView, this.screen, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Builds a new instance for the scope and the continuation, and runs its body right away.
        return ((RegistrationAnimationCoroutine)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(object);
        int n = this.drawableRes;
        ImageView imageView = this.imageView;
        PlaceholderRunnable runnable = new PlaceholderRunnable(7);
        DeferredImageTask action = new DeferredImageTask(n, 2, this.screen, imageView);
        // A null image view fails here, before its context is read or the thread starts.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // LoadTask receives the image view's context, which it uses to load the resource on the
        // new thread.
        new Thread(new unnamed.LoadTask(n, 0, context, new unnamed.AnimationCallbacks(runnable, imageView, action))).start();
        return Unit.INSTANCE;
    }
}
