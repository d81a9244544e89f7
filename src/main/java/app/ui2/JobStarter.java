/*
 * When invoked, launches a StoryProgressCoroutine for the story fragment on the main dispatcher
 * and saves the returned Job in the fragment's storyProgressJob.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class JobStarter extends Lambda implements Function0 {
   public final StoryFragment screen;

   public JobStarter(StoryFragment screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      StoryFragment screen = this.screen;
      // A new IntRef starting at 0 on each call gives each launched coroutine its own counter, and
      // each call replaces the job reference stored before.
      IntRef progress = new IntRef();
      screen.storyProgressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryProgressCoroutine(progress, screen, null));
      return Unit.INSTANCE;
   }
}
