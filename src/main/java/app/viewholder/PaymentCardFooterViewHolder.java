/*
 * Holds the footer layout of a payment card list. Construction throws a NullPointerException if
 * the row lacks the footer id, or a ClassCastException if that view is not a LinearLayout.
 */
package app.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardFooterViewHolder
  extends RecyclerView.ViewHolder
{
  public final LinearLayout footerLayout;

  public PaymentCardFooterViewHolder(View itemView)
  {
    super(itemView);
    View findViewById = itemView.findViewById(R.id.payment_card_footer);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.payment_card_footer)");
    footerLayout = ((LinearLayout)findViewById);
  }
}
