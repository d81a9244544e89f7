/*
 * Toggles the signed-in user's like on a person shown in a small card list. After telling the
 * adapter's listener, it checks the clicked user's likedList and sets the like button to grey or
 * green. It then writes a new likes list onto the entry in adapter.persons that has the same uid.
 * The row at the stored position is rebound last, so it redraws from the updated entry.
 */
package app.ui.handlers;

import android.view.View;

import app.model2.UserProfile;
import app.viewholder.PeopleSmallCardViewHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListChecks;

public final class LikeClickListener2 implements View.OnClickListener {
    public final PeopleAdapter2 adapter;
    public final PeopleSmallCardViewHolder holder;
    public final int position;
    public final UserProfile user;

    public LikeClickListener2(PeopleAdapter2 peopleAdapter2, UserProfile userProfile, PeopleSmallCardViewHolder peopleSmallCardViewHolder, int i) {
        this.adapter = peopleAdapter2;
        this.user = userProfile;
        this.holder = peopleSmallCardViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List<String> likedList;
        PeopleAdapter2 adapter = this.adapter;
        UserProfile user = this.user;
        PeopleSmallCardViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The listener is called before any local change, with the same user object, whichever way
        // the toggle goes.
        adapter.listener.onLikeClick(user);
        UserProfile matchedUser = null;
        // The current state is read from the clicked user object, but the update below goes to the
        // persons entry with the same uid; these can be different objects.
        if (ListChecks.containsCurrentUser(user.likedList)) {
            holder.likeView.setBackgroundResource(R.drawable.like_round_grey);
            UserProfile currentEntry = null;
            for (UserProfile person : adapter.persons) {
                if (Intrinsics.areEqual(person.uid, user.uid)) {
                    currentEntry = person;
                    break;
                }
            }
            List<String> currentLikes;
            // A copy of the entry's likes is edited, or an empty list when there is no matching
            // entry or no list, so the original list object is not modified.
            if (currentEntry != null && (currentLikes = currentEntry.likedList) != null) {
                likedList = CollectionsKt.toMutableList(currentLikes);
            } else {
                likedList = new ArrayList<>();
            }
            String uid = FirebaseAuth.getInstance().getUid();
            Intrinsics.checkNotNull(uid);
            // remove drops only the first occurrence, e.g. [u1, me] becomes [u1].
            likedList.remove(uid);
            for (UserProfile person : adapter.persons) {
                if (Intrinsics.areEqual(person.uid, user.uid)) {
                    matchedUser = person;
                    break;
                }
            }
            // When no person has this uid the new list is discarded, although the button colour
            // has already changed.
            if (matchedUser != null) {
                matchedUser.likedList = likedList;
            }
        } else {
            holder.likeView.setBackgroundResource(R.drawable.like_round_green);
            UserProfile currentEntry = null;
            for (UserProfile person : adapter.persons) {
                if (Intrinsics.areEqual(person.uid, user.uid)) {
                    currentEntry = person;
                    break;
                }
            }
            List<String> currentLikes;
            if (currentEntry != null && (currentLikes = currentEntry.likedList) != null) {
                likedList = CollectionsKt.toMutableList(currentLikes);
            } else {
                likedList = new ArrayList<>();
            }
            String uid = FirebaseAuth.getInstance().getUid();
            Intrinsics.checkNotNull(uid);
            // add appends without a duplicate check, e.g. [u1] becomes [u1, me].
            likedList.add(uid);
            for (UserProfile person : adapter.persons) {
                if (Intrinsics.areEqual(person.uid, user.uid)) {
                    matchedUser = person;
                    break;
                }
            }
            if (matchedUser != null) {
                matchedUser.likedList = likedList;
            }
        }
        // Uses the position captured when the listener was created, not the holder's current
        // adapter position.
        adapter.notifyItemChanged(position);
    }
}
