/*
 * Switches the settings screen between the story circle and the add-avatar container depending
 * only on whether the argument is null; its value is not otherwise read.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoryAvatarVisibilityHandler extends Lambda implements Function1 {
   public final SettingsFragment screen;

   public StoryAvatarVisibilityHandler(SettingsFragment screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object endDate) {
      if (endDate == null) {
         View storyView = this.screen.storyCircleView;
         if (storyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storyCircle");
            throw null;
         }

         // Visibility 4 is View.INVISIBLE, so the circle keeps its space in the layout while the
         // add-avatar container is shown.
         storyView.setVisibility(4);
         storyView = this.screen.addAvatarContainer;
         if (storyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addAvatarBtn");
            throw null;
         }

         storyView.setVisibility(0);
      } else {
         View avatarView = this.screen.storyCircleView;
         if (avatarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storyCircle");
            throw null;
         }

         avatarView.setVisibility(0);
         avatarView = this.screen.addAvatarContainer;
         if (avatarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addAvatarBtn");
            throw null;
         }

         // Visibility 8 is View.GONE: with a non-null argument the add-avatar container is hidden
         // and takes no layout space, and the circle is shown.
         avatarView.setVisibility(8);
      }

      return Unit.INSTANCE;
   }
}
