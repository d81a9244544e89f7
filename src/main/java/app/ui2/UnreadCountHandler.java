package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnreadCountHandler extends Lambda implements Function1 {
      public UnreadCountHandler(ChatDialogFragment chatDialogFragment) {
          super(1);
          this.screen = chatDialogFragment;
      }

      @Override
      public final Object invoke(Object obj) {
          Integer num = (Integer) obj;
          ChatDialogFragment screen = this.screen;
          Intrinsics.checkNotNullExpressionValue(num, "count");
          int intValue = num;
          if (intValue == 0) {
              View view = screen.dialogAllUnreadMessagesContainerCardView;
              if (view != null) {
                  view.setVisibility(8);
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("allUnreadMessageContainerCardView");
                  throw null;
              }
          } else if (intValue > 99) {
              View view2 = screen.dialogAllUnreadMessagesContainerCardView;
              if (view2 != null) {
                  view2.setVisibility(0);
                  TextView textView = screen.dialogAllUnreadMessagesTextView;
                  if (textView != null) {
                      textView.setText(">" + intValue);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("allUnreadMessagesTextView");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("allUnreadMessageContainerCardView");
                  throw null;
              }
          } else {
              View view3 = screen.dialogAllUnreadMessagesContainerCardView;
              if (view3 != null) {
                  view3.setVisibility(0);
                  TextView textView2 = screen.dialogAllUnreadMessagesTextView;
                  if (textView2 != null) {
                      textView2.setText(String.valueOf(intValue));
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("allUnreadMessagesTextView");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("allUnreadMessageContainerCardView");
                  throw null;
              }
          }
          return Unit.INSTANCE;
      }

      public final ChatDialogFragment screen;
}
