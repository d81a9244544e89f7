/*
 * Text watcher that filters a ChatFragment's chat list by the search text after each change; only
 * afterTextChanged acts. When pinnedFirst is true, it keeps chats created by the FirebaseAuth uid
 * plus others' accepted chats, and sorts them. Otherwise it keeps others' chats that are not
 * accepted. Either way it keeps only names containing the query, ignoring case, and passes the
 * result to the chat adapter and updateStubVisibility.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.model2.ChatUserEntity;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchTextWatcher7 implements TextWatcher {
    public final ChatFragment owner;

    public SearchTextWatcher7(ChatFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This branch keeps chats whose createdBy equals FirebaseAuth.getInstance().getUid(), plus
        // other users' chats that are accepted.
        if (this.owner.pinnedFirst) {
            ArrayList arrayList = this.owner.chatUsers;
            ArrayList destination = new ArrayList();
            for (Object element : arrayList) {
                ChatUserEntity it = (ChatUserEntity) element;
                // getUid is read for every element. When it is null, areEqual matches only chats
                // whose createdBy is also null.
                if ((!Intrinsics.areEqual(it.createdBy, FirebaseAuth.getInstance().getUid()) && it.isAccepted) || Intrinsics.areEqual(it.createdBy, FirebaseAuth.getInstance().getUid())) {
                    destination.add(element);
                }
            }
            ArrayList destination2 = new ArrayList();
            for (Object element2 : destination) {
                // Both sides are upper-cased with Locale.ROOT, so the query ab matches names such
                // as Abby or CRAB.
                String upperCase = ((ChatUserEntity) element2).userName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String upperCase2 = String.valueOf(s).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                if (StringsKt.contains(upperCase, upperCase2, false)) {
                    destination2.add(element2);
                }
            }
            // Sorted ascending by ByFieldComparator and reversed to descending, then sorted again
            // by ActiveFirstComparator. That sort is stable, so entries it ranks equal keep the
            // descending order.
            List sortedWith = CollectionsKt.sortedWith(destination2, new ByFieldComparator<>());
            List listWrapper = CollectionsKt.asReversed(sortedWith);
            // The cast holds because toMutableList returns an ArrayList.
            ArrayList sorted = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(listWrapper, new ActiveFirstComparator<>()));
            // This branch passes a fresh empty list as the adapter's second argument and leaves
            // pendingUsers untouched.
            this.owner.getChatAdapter().updateList(sorted, new ArrayList());
            this.owner.updateStubVisibility(sorted);
            return;
        }
        // When pinnedFirst is false, only chats created by someone else and not accepted are kept,
        // and no sorting is applied.
        ArrayList arrayList2 = this.owner.chatUsers;
        ArrayList destination3 = new ArrayList();
        for (Object element3 : arrayList2) {
            ChatUserEntity it2 = (ChatUserEntity) element3;
            if (!Intrinsics.areEqual(it2.createdBy, FirebaseAuth.getInstance().getUid()) && !it2.isAccepted) {
                destination3.add(element3);
            }
        }
        ArrayList destination4 = new ArrayList();
        for (Object element4 : destination3) {
            String upperCase3 = ((ChatUserEntity) element4).userName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperCase4 = String.valueOf(s).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (StringsKt.contains(upperCase3, upperCase4, false)) {
                destination4.add(element4);
            }
        }
        // pendingUsers is cleared right after being passed, so the next keystroke hands the
        // adapter an empty list unless something refills it.
        this.owner.getChatAdapter().updateList(destination4, this.owner.pendingUsers);
        this.owner.pendingUsers.clear();
        this.owner.updateStubVisibility(destination4);
    }

    /**
     * Left empty; filtering happens in afterTextChanged once the edit has been applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
