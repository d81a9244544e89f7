/*
 * Coroutine body for SettingsFragment that plays a given animation resource on an ImageView
 * without suspending. It wraps an EmptyRunnable, the view, and an ImageLoadTask bound to the
 * fragment, resource and view into AnimationCallbacks, starts a LoadTask for that resource on a
 * new thread, and returns at once. create rebuilds the coroutine with the same resource, view and
 * fragment for each launch, and invoke runs it with Unit.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.camera.EmptyRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.jvm.functions.Function2;
import app.ui.handlers.ImageLoadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.SettingsFragment$runAnimation$1", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class RunAnimationCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // The drawable resource id is used both by the background LoadTask and by the ImageLoadTask
    // passed as the second callback.
    public final int animationResId;
    public final ImageView imageView;
    public final SettingsFragment fragment;

    public RunAnimationCoroutine2(int i, ImageView imageView, SettingsFragment settingsFragment, Continuation<? super RunAnimationCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.animationResId = i;
        this.imageView = imageView;
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RunAnimationCoroutine2(this.animationResId, this.imageView, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunAnimationCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the view is touched.
        ResultKt.throwOnFailure(obj);
        int i = this.animationResId;
        ImageView imageView = this.imageView;
        EmptyRunnable animationImage = new EmptyRunnable(11);
        ImageLoadTask callbackFailed = new ImageLoadTask(this.fragment, i, imageView, 2);
        // The view is null-checked after ImageLoadTask has captured it but before getContext, so a
        // null view fails with the named parameter.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        AnimationCallbacks animationCallback = new AnimationCallbacks(animationImage, imageView, callbackFailed);
        // Loads the animation frames off the main thread
        new Thread(new LoadTask(i, 0, context, animationCallback)).start();
        return Unit.INSTANCE;
    }
}
