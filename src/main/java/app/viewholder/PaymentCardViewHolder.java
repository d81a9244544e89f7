/*
 * Gives a payment card row its card, selector, image and title views as final fields, looked up
 * once when the holder is made. Missing ids fail through Kotlin's null check and wrong view
 * classes fail at the casts, both in the constructor.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardViewHolder
  extends RecyclerView.ViewHolder
{
  public final MaterialCardView materialCardView;
  public final View radioButton;
  public final ImageView imageView;
  public final TextView titleView;

  public PaymentCardViewHolder(View itemView)
  {
    super(itemView);
    // The card id comes from the nested IdOf helper rather than from R.id directly, and the
    // resulting resource id is the same.
    View findViewById = itemView.findViewById(IdOf.materialCard());
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…_card_material_card_view)");
    materialCardView = ((MaterialCardView)findViewById);
    findViewById = itemView.findViewById(R.id.payment_card_item);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.payment_card_item)");
    // only cast to check the view type; the layout itself is not kept
    LinearLayout itemLayout = ((LinearLayout)findViewById);
    findViewById = itemView.findViewById(R.id.payment_card_item_radiobtn);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…yment_card_item_radiobtn)");
    // Kept as a plain View, so the selector may be any view class.
    radioButton = findViewById;
    findViewById = itemView.findViewById(R.id.payment_card_item_image);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….payment_card_item_image)");
    imageView = ((ImageView)findViewById);
    findViewById = itemView.findViewById(R.id.payment_card_item_title);
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….payment_card_item_title)");
    titleView = ((TextView)findViewById);
  }

  /**
   * Returns the material card id for the lookup above. It holds no state and is never instantiated
   * here.
   */
  private static final class IdOf
  {
    static int materialCard()
    {
      return R.id.payment_card_material_card_view;
    }
  }
}
