/*
 * Shows the user's saved payment cards in a RecyclerView between a fixed header row and a footer
 * row. Card rows highlight the selected card and get a click listener and a touch listener bound
 * to this adapter, while the footer gets its own click dispatcher. The cards list and selectedCard
 * are public and mutable, so any code that changes them must notify the adapter before the rows
 * redraw.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TouchDispatcher;
import app.model2.PaymentCardEntity;
import app.ui2.ScreenCallbacks;
import app.viewholder.EmptyViewHolder2;
import app.viewholder.PaymentCardFooterViewHolder;
import app.viewholder.PaymentCardViewHolder;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * Holds the fragment passed to the constructor, typed as ScreenCallbacks.
     */
    public final ScreenCallbacks cardTouchListener;
    /**
     * Null means no card is selected. Card rows then keep whatever stroke and radio image they
     * already had.
     */
    public PaymentCardEntity selectedCard;
    public ArrayList<PaymentCardEntity> cards;

    public PaymentCardAdapter(Context context, PaymentScreenFragment paymentScreenFragment) {
        Intrinsics.checkNotNullParameter(paymentScreenFragment, "onCardTouchListener");
        this.context = context;
        this.cardTouchListener = paymentScreenFragment;
        this.cards = new ArrayList<PaymentCardEntity>();
    }

    @Override
    public final int getItemCount() {
        // Two extra rows are counted for the header and footer, so an empty list still shows both.
        return this.cards.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header (type 0), the last position is the footer (type 1), and the
        // rest are cards (type 2). With 3 cards there are 5 rows: cards at 1 to 3 and the footer
        // at 4.
        if (position == 0)
            return 0;
        else if (position == getItemCount() - 1)
            return 1;
        else
            return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof EmptyViewHolder2) {
            // the header has nothing to bind
        } else if (holder instanceof PaymentCardFooterViewHolder) {
            ((PaymentCardFooterViewHolder)holder).footerLayout.setOnClickListener(new ClickDispatcher2(0, this));
        } else {
            // The index is shifted by one for the header, so row 2 shows cards[1].
            Object obj = this.cards.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "data[position - 1]");
            PaymentCardEntity card = (PaymentCardEntity)obj;
            PaymentCardViewHolder paymentCardViewHolder = (PaymentCardViewHolder)holder;
            paymentCardViewHolder.materialCardView.setOnClickListener(new ActionClickListener5(4, this, card));
            PaymentCardEntity selectedCard2 = this.selectedCard;
            if (selectedCard2 != null) {
                // areEqual compares with equals, not identity. The matching card gets a blue
                // stroke and a filled radio button; every other card gets the divider colour and
                // an empty one.
                if (Intrinsics.areEqual(selectedCard2, card)) {
                    paymentCardViewHolder.materialCardView.setStrokeColor(this.context.getResources().getColor(R.color.blue, this.context.getTheme()));
                    paymentCardViewHolder.radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                } else {
                    paymentCardViewHolder.materialCardView.setStrokeColor(this.context.getResources().getColor(R.color.dividing_line, this.context.getTheme()));
                    paymentCardViewHolder.radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                }
            }
            // Both the click listener and this touch listener receive this adapter.
            paymentCardViewHolder.materialCardView.setOnTouchListener(new TouchDispatcher(1, this));
            // Ordinals 1 to 3 pick the network icon and the title prefix. Any other ordinal leaves
            // the icon and title as they were.
            switch (card.paymentSystemType.ordinal()) {
                case 1:
                    paymentCardViewHolder.imageView.setBackgroundResource(R.drawable.visa_icon);
                    paymentCardViewHolder.titleView.setText("Visa  " + card.title);
                    break;

                case 2:
                    paymentCardViewHolder.imageView.setBackgroundResource(R.drawable.mastercard_icon);
                    paymentCardViewHolder.titleView.setText("MasterCard  " + card.title);
                    break;

                case 3:
                    paymentCardViewHolder.imageView.setBackgroundResource(R.drawable.unionpay_icon);
                    paymentCardViewHolder.titleView.setText("UnionPay  " + card.title);
                    break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder holder;
        // The view type from getItemViewType picks the layout; anything other than 0 or 1 becomes
        // a card row.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_card_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …rd_header, parent, false)");
            holder = new EmptyViewHolder2(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_card_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …rd_footer, parent, false)");
            holder = new PaymentCardFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_card_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …card_item, parent, false)");
            holder = new PaymentCardViewHolder(view);
        }
        return holder;
    }
}
