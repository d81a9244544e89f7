/*
 * Updates a user's friend list screen when a new list of people arrives: it diffs the list into
 * the adapter and then rewrites the count label.
 */
package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.NodeDiffCallback;
import app.ui.handlers.PeopleAdapter2;
import com.zalritra.heavenappandroid.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FriendsListHandler extends Lambda implements Function1 {
    public final UserFriendsFragment friendsFragment;

    public FriendsListHandler(UserFriendsFragment userFriendsFragment) {
        super(1);
        this.friendsFragment = userFriendsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The new list of people for the adapter; it must not be null.
        List list = (List) obj;
        UserFriendsFragment userFriendsFragment = this.friendsFragment;
        int i = UserFriendsFragment.DEFAULT_FLAG;
        PeopleAdapter2 peopleAdapter2 = (PeopleAdapter2) userFriendsFragment.friendsAdapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        peopleAdapter2.getClass();
        // The diff compares the adapter's current persons with the new list, so it must run before
        // persons is replaced; assigning first would compare the new list with itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NodeDiffCallback(peopleAdapter2.persons, list));
        peopleAdapter2.persons = list;
        // Sends only the computed inserts, removals, moves and changes to the adapter, not a full
        // refresh.
        diffResult.dispatchUpdatesTo(peopleAdapter2);
        // Exactly one friend uses the singular string with only extraParam; every other size, 0
        // included, uses the plural string with extraParam and the count.
        if (list.size() == 1) {
            TextView textView = userFriendsFragment.friendsCountTextView;
            if (textView != null) {
                textView.setText(userFriendsFragment.getString(R.string.user_friend, userFriendsFragment.extraParam));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("friendsCountTextView");
                throw null;
            }
        } else {
            TextView textView2 = userFriendsFragment.friendsCountTextView;
            if (textView2 != null) {
                // A list of 3 formats user_friends with extraParam and 3.
                textView2.setText(userFriendsFragment.getString(R.string.user_friends, userFriendsFragment.extraParam, Integer.valueOf(list.size())));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("friendsCountTextView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
