/*
 * Coroutine body that starts a frame-loading job for the QR code screen's image view. invoke
 * copies the captured frame count, image view and fragment into a new instance through create and
 * runs invokeSuspend once. That step wraps a PlaceholderRunnable and a DeferredImageTask around
 * the image view in an AnimationCallbacks. It then starts a LoadTask on a new thread with the
 * view's context and the frame count.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.QrCodeFragment$runAnimation$1", f = "QrCodeFragment.kt", l = {}, m = "invokeSuspend")
public final class QrCodeAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int frameCount;
    public final ImageView imageView;
    public final QrCodeFragment target;

    public QrCodeAnimationCoroutine(int frameCount, ImageView imageView, QrCodeFragment qrCodeFragment, Continuation<? super QrCodeAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.frameCount = frameCount;
        this.imageView = imageView;
        this.target = qrCodeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QrCodeAnimationCoroutine(this.frameCount, this.imageView, this.target, (Continuation) continuation);
    }

@Override
public final Object invoke(Object obj, Object obj2) {
    return ((QrCodeAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
    // A failure passed into this step is rethrown here, so no thread is started.
    ResultKt.throwOnFailure(obj);
    PlaceholderRunnable onComplete = new PlaceholderRunnable(6);
    DeferredImageTask onError = new DeferredImageTask(frameCount, 1, target, imageView);
    // There is no explicit null check on imageView; a null view throws NullPointerException at
    // this call.
    Context context = imageView.getContext();
    AnimationCallbacks callbacks = new AnimationCallbacks(onComplete, imageView, onError);
    // invokeSuspend returns Unit without waiting for the thread, so the coroutine ends before the
    // load does.
    new Thread(new LoadTask(frameCount, 0, context, callbacks)).start();
    return Unit.INSTANCE;
}
}
