/*
 * Kotlin one-argument function that takes a string id, fails with an exception if the id is null,
 * and stores it as the owning CommentsFragment's inputText; it always returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdAssigner extends Lambda implements Function1 {
   public final CommentsFragment fragment;

   public IdAssigner(CommentsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String id = (String) value;
      CommentsFragment commentsFragment = this.fragment;
      Intrinsics.checkNotNullExpressionValue(id, "id");
      commentsFragment.inputText = id;
      return Unit.INSTANCE;
   }
}
