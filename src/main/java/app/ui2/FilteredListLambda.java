/*
 * Callback that takes a newly delivered chat-user list, replaces the contents of the fragment's
 * filteredLits with the users that pass the ban check, and then calls filterChats so the chats
 * shown are derived from the new set.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import app.util.ListChecks;
import kotlin.Unit;
import app.model2.ChatUserEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilteredListLambda extends Lambda implements Function1 {
    public final ChatFragment chatFragment;

    public FilteredListLambda(ChatFragment chatFragment) {
        super(1);
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable iterable = (List) obj;
        // The list is cleared and refilled in place, keeping only entities for which
        // ListChecks.containsCurrentUser(bannedList) is false.
        this.chatFragment.filteredLits.clear();
        ArrayList<ChatUserEntity> arrayList = this.chatFragment.filteredLits;
        // The null check on the incoming list comes after clear(), so a null list leaves
        // filteredLits empty before it throws.
        Intrinsics.checkNotNullExpressionValue(iterable, "list");
        // Matches are collected into a temporary list and added with one addAll; filteredLits
        // stays the same object, so anything holding it sees the new contents.
        ArrayList arrayList2 = new ArrayList();
        for (Object next : iterable) {
            if (!ListChecks.containsCurrentUser(((ChatUserEntity) next).bannedList)) {
                arrayList2.add(next);
            }
        }
        arrayList.addAll(arrayList2);
        this.chatFragment.filterChats();
        return Unit.INSTANCE;
    }
}
