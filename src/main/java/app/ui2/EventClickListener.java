/*
 * Handles the two buttons of the event popup on a MapFragment, chosen by the action code given at
 * construction. Both paths first hide the popup. Action 0 passes the event to the route view
 * model's event interactor. Any other code tries to send the event. If the current Firebase user
 * created it, or its visibilityType is 0, a SpecificUsersFragment opens over the main container to
 * pick recipients; otherwise a dialog says the event can't be sent.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.ActionClickListener7;
import app.model2.Event;
import app.model2.UserProfile;
import androidx.fragment.app.FragmentTransaction;
import app.social.MainViewModel;

public final class EventClickListener implements View.OnClickListener {
    /**
     * 0 selects the event-handling path; every other value, not just 1, selects the send path.
     */
    public final int action;
    public final MapFragment fragment;
    public final Event event;

    public EventClickListener(int action, Event event, MapFragment mapFragment) {
        this.action = action;
        this.fragment = mapFragment;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MapFragment this$0 = this.fragment;
                Event event = this.event;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                this$0.hideEventPopup();
                MainViewModel routeViewModel = this$0.getRouteViewModel();
                Objects.requireNonNull(routeViewModel);
                // requireNonNull throws if getRouteViewModel returned null, before the event
                // reaches the interactor.
                routeViewModel.eventInteractor.handleEvent(event);
                return;
            default:
                MapFragment this$02 = this.fragment;
                Event event2 = this.event;
                UserProfile userProfile2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                this$02.hideEventPopup();
                // Only the creator may send a non-public event
                if (Intrinsics.areEqual(event2.creatorUid, FirebaseAuth.getInstance().getUid()) || event2.visibilityType == 0) {
                    EventSyncHandler recipientsCallback = new EventSyncHandler(this$02, event2);
                    FragmentManager parentFragmentManager = this$02.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    Bundle bundle = new Bundle();
                    SpecificUsersFragment usersBottomSheetFragment = new SpecificUsersFragment();
                    usersBottomSheetFragment.setArguments(bundle);
                    // The callback goes into a static field, not the empty arguments bundle, and
                    // holds this event until the next send replaces it.
                    SpecificUsersFragment.usersCallback = recipientsCallback;
                    transaction.add(R.id.main_fragment_container, usersBottomSheetFragment, null);
                    // Adding to the back stack lets Back remove the recipient picker and return to
                    // the map.
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                Dialog dialog = new Dialog(this$02.requireActivity(), R.style.MyCustomRouteDialog);
                View inflate = this$02.getLayoutInflater().inflate(R.layout.cant_send_event_alert_dialog, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R\u2026event_alert_dialog, null)");
                Window window = dialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // shape shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(inflate);
                View findViewById = inflate.findViewById(R.id.cant_send_event_close_card_view);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c\u2026nd_event_close_card_view)");
                MaterialCardView materialCardView = (MaterialCardView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.cant_send_event_close_background_image_view);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c\u2026se_background_image_view)");
                ImageView imageView = (ImageView) findViewById2;
                // eventCardDismissed is set false before the dialog shows; the dismiss listener
                // holds the fragment for when the dialog closes.
                this$02.eventCardDismissed = false;
                this$02.loadRouteImage(imageView, R.drawable.btn_active_animation);
                materialCardView.setOnClickListener(new ActionClickListener7(4, dialog));
                dialog.setOnDismissListener(new DialogDismissListener3(this$02));
                dialog.show();
                return;
        }
    }
}
