/*
 * Handles a click in one of three ways chosen by kind: reporting a dislike on a comment and
 * refreshing its thumb icons, opening an event card, or deleting a pinned event through Firestore
 * and closing its dialog. The three untyped fields are cast inside onClick according to kind, so
 * the caller must pair each kind with objects of the matching types, or the cast throws
 * ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.model2.CommentEntity;
import app.model2.Event;
import app.social.DeleteEventLambda;
import app.social.EventsViewModel;
import app.viewholder.CommentsCardViewHolder;
import app.viewholder.EventCardViewHolder;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import kotlin.jvm.internal.Intrinsics;
import payment.CallbackAdapter2;
import app.util.ListChecks;

public final class ActionClickListener6 implements View.OnClickListener
{
    /**
     * 0 selects the comment dislike branch, 1 the event card branch, and any other value the
     * delete branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * Arguments come in the order owner, target, extra, kind. onClick null-checks all three
     * objects for its branch and throws on a null.
     */
    public ActionClickListener6(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                CommentAdapter2 commentAdapter2  = (CommentAdapter2) owner;
                CommentEntity comment  = (CommentEntity) target;
                CommentsCardViewHolder holder  = (CommentsCardViewHolder) extra;
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The listener is told before the icons are set from the like and dislike lists,
                // so the icons reflect the lists as they stand after that call.
                commentAdapter2.onCommentAction.onDislikeClick(comment);
                // The grey thumbs-down is shown when ListChecks.containsCurrentUser reports true
                // for dislikedBy, and the plain one otherwise.
                if (ListChecks.containsCurrentUser(comment.dislikedBy)) {
                    holder.dislikeView.setBackgroundResource(R.drawable.thumbsdown_grey);
                } else {
                    holder.dislikeView.setBackgroundResource(R.drawable.thumbsdown);
                }
                if (ListChecks.containsCurrentUser(comment.likedBy)) {
                    holder.likeView.setBackgroundResource(R.drawable.thumbsup_grey);
                    return;
                }
                return;
            case 1:
                EventCardAdapter eventCardAdapter  = (EventCardAdapter) owner;
                EventCardViewHolder eventCardViewHolder  = (EventCardViewHolder) target;
                Event event  = (Event) extra;
                Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventCardViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The card is faded before the click is passed on to onEventClick.
                eventCardAdapter.fadeOutCard(eventCardViewHolder);
                eventCardAdapter.onEventCardClick.onEventClick(event);
                return;
            default:
                PinsFragment pinsFragment  = (PinsFragment) owner;
                Event event2  = (Event) target;
                Dialog dialog  = (Dialog) extra;
                int defaultTab = PinsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(pinsFragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                EventsViewModel pinsViewModel = pinsFragment.getPinsViewModel();
                pinsViewModel.getClass();
                // Queries the events collection for documents whose id field equals this event's
                // id. DeleteEventLambda runs only when that query succeeds.
                com.google.android.gms.tasks.Task eventsTask = pinsViewModel.firestore.collection("events").whereEqualTo("id", event2.id).get();
                DeleteEventLambda deleteEventLambda = new DeleteEventLambda(pinsViewModel);
                eventsTask.addOnSuccessListener(new CallbackAdapter2(11, deleteEventLambda));
                // The dialog closes right away, without waiting for the query or the delete to
                // finish.
                dialog.dismiss();
                return;
        }
    }
}
