/*
 * Zero-argument callback that blanks the avatar caption of a PeopleExpandCardViewHolder;
 * PeopleAdapter passes it to AvatarTextHelper.withLoadCallbacks together with SetSummaryAction,
 * which writes that same caption. The holder must be of that type, or the cast fails.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.PeopleExpandCardViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearNameAction extends Lambda implements Function0 {

            public final RecyclerView.ViewHolder holderView;

            public ClearNameAction(RecyclerView.ViewHolder holder) {
                super(0);
                this.holderView = holder;
            }

            @Override
            public final Object invoke() {
                ((PeopleExpandCardViewHolder) this.holderView).avatarTextView.setText("");
                return Unit.INSTANCE;
            }
        }
