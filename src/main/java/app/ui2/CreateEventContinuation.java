/*
 * Runs one pass of a coroutine body that reads the create-event form from CreateEventFragment,
 * checks the map coordinates and works out an end date. It then builds an EventCreator from all of
 * these values, and that creator runs only when a Firestore lookup of the selected event succeeds.
 * create copies the captured fragment and $password into a fresh instance, and invoke builds one
 * and runs invokeSuspend with Unit. invokeSuspend has no suspension point, so it finishes in a
 * single call, reading the fragment's fields as they are at that moment.
 */
package app.ui2;

import app.camera.TypeHash;
import app.model2.Event;
import app.model2.UserProfile;
import app.social.SearchViewModel4;
import app.user.EventInteractor;
import payment.EventCreator;
import payment.EventMediaUploader;
import payment.MainConstantConsumer;

import android.widget.EditText;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$assignmentValues$6$3", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment that supplies every form value; this body only reads its fields and never writes
    // them.
    public final CreateEventFragment this$0;
    // Integer captured at construction, copied by create and passed unchanged to the EventCreator.
    public final int $password;

    public CreateEventContinuation(CreateEventFragment createEventFragment, int password, Continuation<? super CreateEventContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = createEventFragment;
        this.$password = password;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateEventContinuation(this.this$0, this.$password, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CreateEventContinuation) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the form is only read on
        // a normal resume.
        ResultKt.throwOnFailure(obj);
        Event event = this.this$0.selectedEvent;
        // With no selected event the body does nothing and returns Unit, and no query is made.
        if (event != null) {
            int password = this.$password;
            SearchViewModel4 createEventViewModel = this.this$0.getCreateEventViewModel();
            String id = event.id;
            int commentAccess = this.this$0.commentAccess;
            NumberPicker numberPicker = this.this$0.daysPicker;
            // Each lateinit view that is not yet bound throws UninitializedPropertyAccessException
            // naming the field, before any Firestore call is made.
            if (numberPicker != null) {
                int value = numberPicker.getValue();
                EditText editText = this.this$0.name;
                if (editText != null) {
                    String name = String.valueOf(editText.getText());
                    EditText descriptionEditText = this.this$0.descriptionEditText;
                    if (descriptionEditText != null) {
                        String description = String.valueOf(descriptionEditText.getText());
                        CreateEventFragment createEventFragment = this.this$0;
                        int category = createEventFragment.categoryType;
                        double latitude = createEventFragment.latitude;
                        double longitude = createEventFragment.longitude;
                        // NaN is rejected through the isNaN check, since comparisons with NaN are
                        // false; latitude 91.0 or longitude -180.5 throws, while exactly 90.0 or
                        // -180.0 passes.
                        if (Double.isNaN(latitude) || latitude < -90.0 || latitude > 90.0) {
                            throw new IllegalArgumentException("Latitude must be in the range of [-90, 90]");
                        }
                        if (Double.isNaN(longitude) || longitude < -180.0 || longitude > 180.0) {
                            throw new IllegalArgumentException("Longitude must be in the range of [-180, 180]");
                        }
                        ArrayList galleryList = createEventFragment.galleryList;
                        int visibilityType = createEventFragment.visibilityType;
                        List<UserProfile> visibilityList = createEventFragment.visibilityList;
                        List<Map<String, Object>> currentGalleryList = event.gallery;
                        EventInteractor eventInteractor = createEventViewModel.eventInteractor;
                        UserProfile currentProfile = MapFragment.currentUser;
                        String userId = "";
                        String displayName;
                        // A missing current profile or display name falls back to an empty string;
                        // userId below follows the same rule.
                        if (currentProfile == null || (displayName = currentProfile.displayName) == null) {
                            displayName = "";
                        }
                        if (currentProfile != null) {
                            String profileUserId = currentProfile.userId;
                            if (profileUserId != null) {
                                userId = profileUserId;
                            }
                        }
                        String generatedId = FirebaseAuth.getInstance().getUid();
                        Calendar.getInstance().setTimeInMillis(System.currentTimeMillis());
                        // The event ends the chosen number of days from now
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(new Date());
                        // Adds whole calendar days, so the time of day is kept: a picker value of
                        // 3 gives a timestamp three days after now at the same clock time, and 0
                        // gives now.
                        calendar.add(Calendar.DATE, value);
                        Date newTimestamp = calendar.getTime();
                        EventMediaUploader eventCreator = eventInteractor.mediaUploader;
                        int categoryIndex = TypeHash.ordinal(category);
                        int visibilityIndex = TypeHash.ordinal(visibilityType);
                        // Queries the events collection for documents whose id field equals the
                        // selected event's id; the uploader is attached only as a success
                        // listener.
                        com.google.android.gms.tasks.Task query = eventCreator.firestore.collection("events").whereEqualTo("id", id).get();
                        // Category and visibility go in after conversion by TypeHash.ordinal, and
                        // both the event's existing gallery and the fragment's galleryList are
                        // passed.
                        EventCreator uploader = new EventCreator(eventCreator, categoryIndex, commentAccess, displayName, userId, generatedId, description, newTimestamp, password, name, visibilityList, visibilityIndex, currentGalleryList, galleryList);
                        query.addOnSuccessListener(new MainConstantConsumer(1, uploader));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("name");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("daysPicker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
