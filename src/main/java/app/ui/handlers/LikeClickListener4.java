/*
 * Toggles the current user's like on a person card. It reports the click to the adapter's
 * listener, then checks the clicked user's likedList to decide whether the current uid is removed
 * or added. The change goes to the adapter's own entry for that person, found by uid, whose
 * likedList is replaced by an edited copy. The like icon turns grey or green at once, and then the
 * row is rebound.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import app.model2.UserProfile;
import app.viewholder.PeopleSmallCardViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListChecks;

public final class LikeClickListener4 implements View.OnClickListener {
    public final PeopleAdapter3 adapter;
    public final UserProfile user;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public LikeClickListener4(PeopleAdapter3 peopleAdapter3, UserProfile userProfile, RecyclerView.ViewHolder c0Var, int i) {
        this.adapter = peopleAdapter3;
        this.user = userProfile;
        this.holder = c0Var;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        List likedList;
        PeopleAdapter3 peopleAdapter3 = this.adapter;
        UserProfile userProfile = this.user;
        RecyclerView.ViewHolder c0Var = this.holder;
        int i = this.position;
        Intrinsics.checkNotNullParameter(peopleAdapter3, "this$0");
        Intrinsics.checkNotNullParameter(userProfile, "$user");
        Intrinsics.checkNotNullParameter(c0Var, "$holder");
        // The listener runs before any list changes, so it sees the like state as it was before
        // this tap.
        peopleAdapter3.onPersonListener.onLikeClick(userProfile);
        // ListChecks.containsCurrentUser over the clicked user's likedList picks the branch. True takes the grey path that
        // removes the entry.
        boolean isLiked = ListChecks.containsCurrentUser(userProfile.likedList);
        PeopleSmallCardViewHolder peopleSmallCardViewHolder = (PeopleSmallCardViewHolder) c0Var;
        if (isLiked) {
            peopleSmallCardViewHolder.likeView.setBackgroundResource(R.drawable.like_round_grey);
            UserProfile storedUser = null;
            Iterator<UserProfile> it = peopleAdapter3.items.iterator();
            while (it.hasNext()) {
                UserProfile next = it.next();
                // Matched by uid, not by identity, so the adapter's current entry for this person
                // is the one updated.
                if (Intrinsics.areEqual(next.uid, userProfile.uid)) {
                    storedUser = next;
                    break;
                }
            }
            if (storedUser != null && storedUser.likedList != null) {
                // A mutable copy is edited and then assigned back. A null likedList starts from an
                // empty list.
                likedList = CollectionsKt.toMutableList(storedUser.likedList);
            } else {
                likedList = new ArrayList();
            }
            String uid = FirebaseAuth.getInstance().getUid();
            // getUid returns null when no user is signed in, and the check then throws before the
            // list is changed.
            Intrinsics.checkNotNull(uid);
            // Removes only the first occurrence of the uid.
            likedList.remove(uid);
            UserProfile matchingUser = null;
            Iterator<UserProfile> it2 = peopleAdapter3.items.iterator();
            while (it2.hasNext()) {
                UserProfile next2 = it2.next();
                if (Intrinsics.areEqual(next2.uid, userProfile.uid)) {
                    matchingUser = next2;
                    break;
                }
            }
            if (matchingUser != null) {
                matchingUser.likedList = likedList;
            }
        } else {
            peopleSmallCardViewHolder.likeView.setBackgroundResource(R.drawable.like_round_green);
            UserProfile storedUser = null;
            Iterator<UserProfile> it3 = peopleAdapter3.items.iterator();
            while (it3.hasNext()) {
                UserProfile next3 = it3.next();
                if (Intrinsics.areEqual(next3.uid, userProfile.uid)) {
                    storedUser = next3;
                    break;
                }
            }
            if (storedUser != null && storedUser.likedList != null) {
                likedList = CollectionsKt.toMutableList(storedUser.likedList);
            } else {
                likedList = new ArrayList();
            }
            String uid = FirebaseAuth.getInstance().getUid();
            Intrinsics.checkNotNull(uid);
            // Appends the uid without a duplicate check. This path runs only when
            // containsCurrentUser found it absent from the clicked user's list.
            likedList.add(uid);
            UserProfile matchingUser = null;
            Iterator<UserProfile> it4 = peopleAdapter3.items.iterator();
            while (it4.hasNext()) {
                UserProfile next4 = it4.next();
                if (Intrinsics.areEqual(next4.uid, userProfile.uid)) {
                    matchingUser = next4;
                    break;
                }
            }
            if (matchingUser != null) {
                matchingUser.likedList = likedList;
            }
        }
        // Rebinds the row at the captured position so the card is redrawn from the updated
        // likedList.
        peopleAdapter3.notifyItemChanged(i);
    }
}
