package app.ui2;

import app.util.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call starts a new progress coroutine with a fresh progress object, and replaces
 * screen.storyJob with its job.
 */
public final class JobStarter extends Lambda implements Function0 {
   public final StoryFragment screen;

   public JobStarter(StoryFragment screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      StoryFragment screen = this.screen;
      xh.s_2 progress = new xh.s_2();
      screen.storyJob = androidx.fragment.app.s0_2.u(CoroutineScopes.createScope(li.l_2.a), null, 0, new StoryProgressCoroutine(progress, screen, null), 3);
      return Unit.INSTANCE;
   }
}
