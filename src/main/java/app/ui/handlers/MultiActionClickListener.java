/*
 * Sends a click to one of seven actions, each of which casts target and payload to the types it
 * needs. Cases 0 and 1 give filter holders a short vibration and pass the tap to a text view
 * inside the holder. Cases 2 to 5 pass the clicked person, story, event or friend to the owning
 * adapter's callback. Any other type opens the comments screen for an event on top of the map.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;

import app.model2.Event;
import app.model2.StoryEntity;
import app.model2.UserProfile;
import app.ui2.CommentsFragment;
import app.ui2.MapFragment;
import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several adapters and fragments; [type] selects the single action
 * that runs on click.
 *
 * @param type Which action to run (e.g. toggling a filter option, opening the comments of an event).
 * @param target The adapter or fragment that owns the action.
 * @param payload The holder or model the action works on.
 */
  public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Pairs by type: 0 is FilterAdapter with FilterUserViewHolder, 1 is FilterAdapter with
     * FilterCategoryViewHolder, 2 is PeopleAdapter3 with UserProfile, 3 is ItemController with
     * StoryEntity, 4 is EventCardAdapter with Event, 5 is FriendListAdapter with UserProfile, and
     * any other value is MapFragment with Event.
     */
    public final int type;
    public final Object target;
    public final Object payload;

   public  MultiActionClickListener(int i, Object obj, Object obj2) {
            this.type = i;
            this.target = obj;
            this.payload = obj2;
   }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                FilterUserViewHolder filterUserViewHolder = (FilterUserViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterUserViewHolder, "$holder");

                Intrinsics.checkNotNullParameter(filterAdapter.context, "context");
                // A 40 ms one-shot vibration at default amplitude; checkNotNull throws if the
                // vibrator service is missing.
                Object systemService = filterAdapter.context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));
                // callOnClick runs the onlyFriendsTextView listener first, so
                // bindUserFilterSummary rebinds the summary after that listener has finished.
                filterUserViewHolder.onlyFriendsTextView.callOnClick();
                filterAdapter.bindUserFilterSummary(filterUserViewHolder);
                return;
            }
            case 1: {
                FilterAdapter filterAdapter2 = (FilterAdapter) this.target;
                FilterCategoryViewHolder filterCategoryViewHolder = (FilterCategoryViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(filterAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(filterCategoryViewHolder, "$holder");


                Intrinsics.checkNotNullParameter(filterAdapter2.context, "context");
                Object systemService2 = filterAdapter2.context.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService2);
                ((Vibrator) systemService2).vibrate(VibrationEffect.createOneShot(40L, -1));
                // The tap is passed to personalTextView's own listener; unlike case 0, nothing is
                // rebound afterwards.
                filterCategoryViewHolder.personalTextView.callOnClick();
                return;
            }
            case 2: {
                PeopleAdapter3 peopleAdapter3 = (PeopleAdapter3) this.target;
                UserProfile userProfile = (UserProfile) this.payload;
                Intrinsics.checkNotNullParameter(peopleAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$user");
                // Cases 2 to 5 only forward the payload; what happens next is decided by the
                // adapters' callbacks.
                peopleAdapter3.onPersonListener.onPersonClick(userProfile);
                return;
            }
            case 3: {
                ItemController storyListAdapter = (ItemController) this.target;
                StoryEntity storyEntity = (StoryEntity) this.payload;
                Intrinsics.checkNotNullParameter(storyListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(storyEntity, "$story");
                storyListAdapter.storyClickListener.onStoryClick(storyEntity);
                return;
            }
            case 4: {
                EventCardAdapter eventCardAdapter = (EventCardAdapter) this.target;
                Event event = (Event) this.payload;
                Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                eventCardAdapter.onEventCardClick.onEventClick(event);
                return;
            }
            case 5: {
                FriendListAdapter friendListAdapter = (FriendListAdapter) this.target;
                UserProfile userProfile2 = (UserProfile) this.payload;
                Intrinsics.checkNotNullParameter(friendListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userProfile2, "$user");
                friendListAdapter.listener.onFriendClick(userProfile2);
                return;
            }
            default: {

                MapFragment mapFragment = (MapFragment) this.target;
                Event event = (Event) this.payload;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                FragmentManager parentFragmentManager = mapFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                String str = event.id;
                String str2 = event.creatorUid;
                // The comments screen takes the event id as param1 and the creator uid as param2;
                // both must be non-null.
                Intrinsics.checkNotNullParameter(str, "eventId");
                Intrinsics.checkNotNullParameter(str2, "creatorUid");
                CommentsFragment commentsFragment = new CommentsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", str);
                bundle.putString("param2", str2);
                commentsFragment.setArguments(bundle);
                // add, not replace, keeps the map fragment under the comments in
                // main_fragment_container, and addToBackStack lets the back button remove the
                // comments again.
                transaction.add(R.id.main_fragment_container, commentsFragment, (String) null);
                transaction.addToBackStack((String) null);
                transaction.commit();
                return;
            }
        }
    }

}
