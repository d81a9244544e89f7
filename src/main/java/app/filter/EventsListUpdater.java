/*
 * Handles the list of the user's events loaded for UserProfileFragment. If a current profile
 * exists and every content section is empty, this list included, it reveals the stub container. A
 * non-empty list is stored on the fragment, makes the events title and recycler visible, and is
 * handed to the events adapter, which redraws. An empty list leaves the events views as they are.
 */
package app.filter;

import android.view.View;

import java.util.List;

import app.model2.UserProfile;
import app.ui.handlers.UserEventAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsListUpdater extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public EventsListUpdater(UserProfileFragment userProfileFragment) {
        super(1);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        List it = (List) o;
        UserProfileFragment userProfileFragment = this.fragment;
        UserProfile userProfile = userProfileFragment.currentUser;
        // With no currentUser the stub check is skipped entirely, and only the list handling below
        // runs.
        if (userProfile != null) {
            View hobbiesTextView = userProfileFragment.hobbiesTextView;
            if (hobbiesTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hobbiesTextView");
                throw null;
            }
            // an entirely empty profile shows the stub instead
            if (hobbiesTextView.getVisibility() == 8 && !userProfile.hasGallery && userProfile.description.length() == 0 && userProfile.friends.isEmpty()
                    && userProfile.avatarDbPath.length() == 0 && userProfile.gallery.isEmpty() && it.isEmpty()) {
                View stubContainer = userProfileFragment.stubContainer;
                if (stubContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                    throw null;
                }
                // 0 is VISIBLE. Nothing in this method hides the stub again once it is shown.
                stubContainer.setVisibility(0);
            }
        }
        if (!it.isEmpty()) {
            UserProfileFragment owner = this.fragment;
            owner.events = it;
            View eventsTitle = owner.eventsTitle;
            if (eventsTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventsTitle");
                throw null;
            }
            eventsTitle.setVisibility(0);
            View eventsRecyclerView = this.fragment.eventsRecyclerView;
            if (eventsRecyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventsRecyclerView");
                throw null;
            }
            eventsRecyclerView.setVisibility(0);
            UserEventAdapter eventsAdapter = (UserEventAdapter) this.fragment.eventsAdapter.getValue();
            eventsAdapter.getClass();
            // The adapter gets the same list instance that owner.events now holds, and
            // notifyDataSetChanged redraws every row.
            eventsAdapter.events = it;
            eventsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
