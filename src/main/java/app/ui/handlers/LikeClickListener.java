/*
 * Handles a person card's like button by notifying the adapter's listener and then updating the
 * shown like state locally, without waiting for any reply. On click it flips the button color,
 * rewrites the likedList of the profile with the same id in the adapter's users list to add or
 * remove the signed-in uid, and asks the adapter to rebind the stored position.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.model2.UserProfile;
import app.viewholder.PeopleExpandCardViewHolder;
import app.util.ListChecks;

public final class LikeClickListener implements View.OnClickListener {
    public final PeopleAdapter delegate;
    public final UserProfile user;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public LikeClickListener(PeopleAdapter userActionDelegate, UserProfile userProfile, RecyclerView.ViewHolder viewHolder, int i) {
        this.delegate = userActionDelegate;
        this.user = userProfile;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PeopleAdapter userActionDelegate = this.delegate;
        UserProfile userProfile = this.user;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int i = this.position;
        // The listener gets the profile as bound; nothing below uses its result.
        userActionDelegate.listener.onLikeClicked(userProfile);
        UserProfile userProfile2 = null;
        // The branch reads the bound profile's list, while the edit goes to the users entry with
        // the same id, which may be a different object.
        if (ListChecks.containsCurrentUser(userProfile.likedList)) {
            PeopleExpandCardViewHolder peopleExpandCardViewHolder = (PeopleExpandCardViewHolder) viewHolder;
            peopleExpandCardViewHolder.likeButton.setBackgroundResource(R.drawable.like_round_grey);
            Iterator<UserProfile> it = userActionDelegate.users.iterator();
            while (true) {
                if (it.hasNext()) {
                    UserProfile next = it.next();
                    if (Objects.equals(next.id, userProfile.id)) {
                        userProfile2 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            UserProfile userProfile3 = userProfile2;
            // toMutableList builds a new list, or an empty one when no profile matches or it has
            // no likes; the new list replaces the old one instead of changing it.
            List<String> likes = (userProfile3 == null || userProfile3.likedList == null) ? new ArrayList<>() : CollectionsKt.toMutableList(userProfile3.likedList);
            String uid = FirebaseAuth.getInstance().getUid();
            // Throws NullPointerException when no user is signed in, after the color already
            // changed.
            Objects.requireNonNull(uid);
            // Removes only the first occurrence of the uid.
            likes.remove(uid);
            Iterator<UserProfile> it2 = userActionDelegate.users.iterator();
            while (true) {
                if (it2.hasNext()) {
                    UserProfile next2 = it2.next();
                    if (Objects.equals(next2.id, userProfile.id)) {
                        userProfile2 = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            UserProfile userProfile4 = userProfile2;
            // With no matching id in users, the edited list is dropped and only the color changes.
            if (userProfile4 != null) {
                userProfile4.likedList = likes;
            }
        } else {
            PeopleExpandCardViewHolder peopleExpandCardViewHolder2 = (PeopleExpandCardViewHolder) viewHolder;
            peopleExpandCardViewHolder2.likeButton.setBackgroundResource(R.drawable.like_round_green);
            Iterator<UserProfile> it3 = userActionDelegate.users.iterator();
            while (true) {
                if (it3.hasNext()) {
                    UserProfile next3 = it3.next();
                    if (Objects.equals(next3.id, userProfile.id)) {
                        userProfile2 = next3;
                        break;
                    }
                } else {
                    break;
                }
            }
            UserProfile userProfile5 = userProfile2;
            List<String> likes2 = (userProfile5 == null || userProfile5.likedList == null) ? new ArrayList<>() : CollectionsKt.toMutableList(userProfile5.likedList);
            String uid2 = FirebaseAuth.getInstance().getUid();
            Objects.requireNonNull(uid2);
            // Adds the uid without checking for an existing entry.
            likes2.add(uid2);
            Iterator<UserProfile> it4 = userActionDelegate.users.iterator();
            while (true) {
                if (it4.hasNext()) {
                    UserProfile next4 = it4.next();
                    if (Objects.equals(next4.id, userProfile.id)) {
                        userProfile2 = next4;
                        break;
                    }
                } else {
                    break;
                }
            }
            UserProfile userProfile6 = userProfile2;
            if (userProfile6 != null) {
                userProfile6.likedList = likes2;
            }
        }
        // Rebinds only this position after the list update.
        userActionDelegate.notifyItemChanged(i);
    }
}
