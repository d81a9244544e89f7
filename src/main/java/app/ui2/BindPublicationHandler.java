/*
 * Fills the event-creation form from an Event that arrives as the argument of a one-argument
 * function. For a non-null event it stores the event on the fragment and stops selectedEvent from
 * feeding the fragment's view. It then resets the cost fields and copies location, name,
 * description, gallery previews, category, people limit, visibility and expiration into the
 * fragment's views and state. Each view field is checked before use, and an unset one throws at
 * that point while keeping the steps already applied. A null event still replaces selectedEvent
 * but changes nothing else.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import app.camera.DispatchRunnable2;
import app.camera.TypeHash;
import app.model2.Event;
import app.social.EventMapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.GeoPoint;
import kotlin.collections.CollectionsKt;

public final class BindPublicationHandler extends Lambda implements Function1 {
    public final CreateEventFragment publicationFragment;

    public BindPublicationHandler(CreateEventFragment publicationFragment) {
        super(1);
        this.publicationFragment = publicationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        // Assigned before the null check, so a null delivery clears the fragment's selected event.
        publicationFragment.selectedEvent = event;
        Unit unit = Unit.INSTANCE;

        if (event != null) {
            // Drops every observer registered on selectedEvent for the fragment's view lifecycle
            // owner; nothing re-observes it here, so later emissions there are not applied to this
            // form.
            publicationFragment.getEventViewModel()
                    .selectedEvent.removeObservers(publicationFragment.getViewLifecycleOwner());

            View bottomSheet = publicationFragment.bottomSheet;
            if (bottomSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                throw null;
            }
            // Posted rather than run inline, so it runs from the bottom sheet's main-thread queue
            // after this invocation has finished.
            bottomSheet.post(new DispatchRunnable2(9, publicationFragment));

            TextView publicationCostTextView = publicationFragment.publicationCostTextView;
            if (publicationCostTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publicationCost");
                throw null;
            }
            publicationCostTextView.setText("0");

            TextView totalCountTextView = publicationFragment.totalCountTextView;
            if (totalCountTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("totalCountTextView");
                throw null;
            }
            totalCountTextView.setText("0");

            // Both cost values restart at 0, in line with the two counters just set to the text
            // "0".
            CreateEventFragment publicationFragment = this.publicationFragment;
            publicationFragment.totalCost = 0;
            publicationFragment.startPrice = 0;

            GeoPoint location = event.location;
            publicationFragment.updateLocationText(location.getLatitude(), location.getLongitude());

            TextView nameTextView = publicationFragment.name;
            if (nameTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            nameTextView.setText(event.name);

            TextView descriptionEditText = publicationFragment.descriptionEditText;
            if (descriptionEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            }
            descriptionEditText.setText(event.description);

            // Previews are appended to whatever galleryPreviews already holds, because the list is
            // not cleared first. Each gallery entry is read as a map, and an entry with no
            // "preview" key adds null.
            ArrayList galleryPreviews = publicationFragment.galleryPreviews;
            Iterable gallery = event.gallery;
            ArrayList previews = new ArrayList(CollectionsKt.count(gallery));
            for (Map image : (Iterable<Map>) gallery) {
                previews.add(image.get("preview"));
            }
            galleryPreviews.addAll(previews);

            // The adapter receives the fragment's whole list, including any entries that were
            // there before.
            publicationFragment.galleryAdapter.setPhotos(publicationFragment.galleryPreviews);

            // Takes the first value whose ordinal equals event.category, with 0 serving as the
            // not-found marker. When no ordinal matches, the field falls back to 2.
            int[] categoryHashes = TypeHash.values(4);
            int selectedCategoryHash = 0;
            int length = categoryHashes.length;
            for (int i = 0; i < length; i++) {
                int hash = categoryHashes[i];
                if (TypeHash.ordinal(hash) == event.category) {
                    selectedCategoryHash = hash;
                    break;
                }
            }
            if (selectedCategoryHash == 0) {
                selectedCategoryHash = 2;
            }
            publicationFragment.categoryType = selectedCategoryHash;

            // Called only after categoryType is set, so the view shows the new value.
            publicationFragment.updateCategoryView();

            TextView peopleCountEditText = publicationFragment.peopleCountEditText;
            if (peopleCountEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("peopleCountEditText");
                throw null;
            }
            peopleCountEditText.setText(String.valueOf(event.maxPeople));

            // Same search as for the category, this time against event.visibilityType, with 1 as
            // the fallback when nothing matches.
            int[] visibilityHashes = TypeHash.values(4);
            int selectedVisibilityHash = 0;
            int length2 = visibilityHashes.length;
            for (int i2 = 0; i2 < length2; i2++) {
                int hash = visibilityHashes[i2];
                if (TypeHash.ordinal(hash) == event.visibilityType) {
                    selectedVisibilityHash = hash;
                    break;
                }
            }
            if (selectedVisibilityHash == 0) {
                selectedVisibilityHash = 1;
            }
            publicationFragment.visibilityType = selectedVisibilityHash;

            publicationFragment.updateVisibilityView();
            // Runs after both category and visibility are stored, so the button state is worked
            // out from the loaded values.
            publicationFragment.updateNextButtonState();

            TextView visibilityTextView = publicationFragment.visibilitySpecificUsersPeopleCountTextView;
            if (visibilityTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("visibilitySpecificUsersPeopleCountTextView");
                throw null;
            }
            // Shows the size of the event's visibility list through the persons format string.
            visibilityTextView.setText(publicationFragment.getString(com.zalritra.heavenappandroid.R.string.persons, Integer.valueOf(event.visibilityList.size())));

            // Whole days until expiration are the millisecond gap divided by 86,400,000. The
            // division is integer division and truncates toward zero: an expiration 3.5 days ahead
            // gives 3, one 12 hours past gives 0, and one two full days past gives -2.
            long expInMillis = event.expiration.toDate().getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            long diffInMillis = expInMillis - calendar.getTime().getTime();
            long daysDifference = diffInMillis / (24 * 60 * 60 * 1000L);

            NumberPicker daysPicker = publicationFragment.daysPicker;
            if (daysPicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("daysPicker");
                throw null;
            }
            // The picker's lowest selectable value becomes that day count, narrowed to int.
            daysPicker.setMinValue((int) daysDifference);
        }
        return unit;
    }
}
