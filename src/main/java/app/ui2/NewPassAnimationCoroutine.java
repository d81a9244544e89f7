/*
 * Coroutine body that starts the button animation on AuthScreenFragment's tertiaryImageView.
 * invokeSuspend never suspends. It builds AnimationCallbacks from a TaskRunnable2 and a
 * DispatchRunnable, both bound to the fragment, and passes them with the image view's context to a
 * LoadTask. The LoadTask runs on a new plain Thread, and the coroutine returns as soon as that
 * thread starts, without waiting for it.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.actionbar.DispatchRunnable;
import app.camera.TaskRunnable2;
import com.zalritra.heavenappandroid.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AuthScreenFragment$runNewPassAnimation$1", f = "AuthScreenFragment.kt", l = {}, m = "invokeSuspend")
public final class NewPassAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public NewPassAnimationCoroutine(AuthScreenFragment authScreenFragment, Continuation<? super NewPassAnimationCoroutine> continuation) {
          super(2, (Continuation) continuation);
          this.fragment = authScreenFragment;
      }

      @Override
      public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
          // Each launch gets a fresh instance bound to the same fragment, as the coroutine
          // machinery requires.
          return (Continuation<Unit>) (Continuation) new NewPassAnimationCoroutine(this.fragment, (Continuation) continuation);
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
          // Casts the scope and continuation, builds a fresh instance, and runs its body at once
          // with Unit.
          return ((NewPassAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object obj) {
          // Rethrows if the coroutine was resumed with a failure result; otherwise the input value
          // is ignored.
          ResultKt.throwOnFailure(obj);
          AuthScreenFragment authScreenFragment = this.fragment;
          ImageView imageView = authScreenFragment.tertiaryImageView;
          // An unassigned image view throws here, before any runnable or thread is created.
          if (imageView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("newPassConfirmBtnBackground");
              throw null;
          }
          TaskRunnable2 runnable = new TaskRunnable2(13, authScreenFragment);
          DispatchRunnable onFinish = new DispatchRunnable(9, authScreenFragment);
          Context context = imageView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
          // The callbacks hold both runnables and the image view.
          AnimationCallbacks callbacks = new AnimationCallbacks(runnable, imageView, onFinish);
          // The drawable resource is loaded on a separate Thread, so this call returns
          // immediately.
          new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, callbacks)).start();
          return Unit.INSTANCE;
      }

      public final AuthScreenFragment fragment;
}
