/*
 * Applies a new comment list to the comment adapter: it records the fragment's replyToId as
 * eventCreatorUid, diffs the old list against the new one and dispatches only the changed rows.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListDiffCallback;
import app.ui.handlers.CommentAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListUpdateHandler extends Lambda implements Function1 {
    public final CommentsFragment fragment;

    public EventListUpdateHandler(CommentsFragment commentsFragment) {
        super(1);
        this.fragment = commentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        CommentsFragment commentsFragment = this.fragment;
        CommentAdapter commentAdapter = (CommentAdapter) commentsFragment.adapterLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        String str = this.fragment.replyToId;
        commentAdapter.getClass();
        Intrinsics.checkNotNullParameter(str, "eventCreatorUid");
        commentAdapter.eventCreatorUid = str;
        // Scroll to the top only when new comments were added
        boolean grew = commentAdapter.comments.size() < list.size();
        // The diff must run before comments is replaced; after that the old list would be gone and
        // the diff would compare the new list with itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(commentAdapter.comments, list));
        commentAdapter.comments = list;
        diffResult.dispatchUpdatesTo(commentAdapter);
        // For example, going from 5 comments to 7 scrolls to position 0, while 7 to 7 or 7 to 4
        // keeps the current scroll; a null recyclerView skips scrolling.
        if (grew) {
            RecyclerView recyclerView = commentAdapter.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
