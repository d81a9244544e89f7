/*
 * Coroutine body that starts the active-button animation on a ChangePasswordFragment's
 * newPassSecondApplyIcon. create builds a fresh copy bound to the same fragment, and invoke runs
 * that copy's invokeSuspend, which never suspends. invokeSuspend wraps a start callback, the image
 * view and a finish runnable into AnimationCallbacks, with both callbacks built around the
 * fragment. It then hands those callbacks, the btn_active_animation drawable and the view's
 * context to a LoadTask on a new Thread.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import app.camera.DispatchRunnable2;
import com.zalritra.heavenappandroid.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.zalritra.heavenappandroid.ui.screens.ChangePasswordFragment$runNewPassAnimation$1",
   f = "ChangePasswordFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PasswordAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChangePasswordFragment fragment;

   public PasswordAnimationJob(ChangePasswordFragment fragment, Continuation<? super PasswordAnimationJob> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PasswordAnimationJob(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PasswordAnimationJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure; otherwise the result value is
      // unused.
      ResultKt.throwOnFailure(result);
      ChangePasswordFragment changePasswordFragment = this.fragment;
      ImageView imageView = changePasswordFragment.newPassSecondApplyIcon;
      if (changePasswordFragment.newPassSecondApplyIcon != null) {
         androidx.activity.g_2 startCallback = new androidx.activity.g_2(6, changePasswordFragment);
         DispatchRunnable2 finishRunnable = new DispatchRunnable2(8, changePasswordFragment);
         Context context = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
         AnimationCallbacks callbacks = new AnimationCallbacks(startCallback, imageView, finishRunnable);
         // Loading runs on its own Thread, so invokeSuspend returns Unit at once and the coroutine
         // finishes before the animation is ready.
         new Thread(new LoadTask(R.drawable.btn_active_animation, 0, context, callbacks)).start();
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("newPassConfirmBtnBackground");
         throw null;
      }
   }
}
