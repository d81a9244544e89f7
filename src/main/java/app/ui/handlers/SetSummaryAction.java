/*
 * One-argument callback that ignores its argument and writes AvatarTextHelper.avatarText of the
 * user's name into the card's avatar caption, the same text ClearNameAction blanks. Any exception,
 * including a failed cast of the holder, is swallowed and leaves the caption as it was. Unit is
 * returned either way.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.UserProfile;
import app.viewholder.PeopleExpandCardViewHolder;

import kotlin.jvm.functions.Function1;
import app.util.AvatarTextHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetSummaryAction extends Lambda implements Function1 {
            public final RecyclerView.ViewHolder holderView;
            public final UserProfile user;

            public SetSummaryAction(RecyclerView.ViewHolder holder, UserProfile userProfile) {
                super(1);
                this.holderView = holder;
                this.user = userProfile;
            }

            @Override
            public final Object invoke(Object obj) {
                try {

                    PeopleExpandCardViewHolder viewHolder = (PeopleExpandCardViewHolder) this.holderView;
                    TextView textView = viewHolder.avatarTextView;
                    AvatarTextHelper avatarHelper = AvatarTextHelper.INSTANCE;
                    String name = user.userName;
                    avatarHelper.getClass();
                    textView.setText(AvatarTextHelper.avatarText(name));

                } catch (Exception ignored) { }

                return Unit.INSTANCE;
            }
        }
