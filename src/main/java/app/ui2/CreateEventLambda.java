/*
 * Coroutine body that builds a new event from the create-event form and stores it in Firestore.
 * invokeSuspend gathers the form state from the fragment (name, description, category, location,
 * visibility, start date, days-picker value, gallery and cost) and the current user's avatar path
 * and name. It computes an expiration date and writes one map to a new document in the events
 * collection. When that write succeeds, a listener handles the gallery against the same document.
 * Separately, a transaction is started on the user's document in users with the total cost. create
 * and invoke give each launch a fresh instance carrying the fragment and the max-people value.
 */
package app.ui2;

import android.widget.EditText;
import app.camera.TypeHash;
import app.camera.ViewUtils;
import app.model2.UserProfile;
import app.social.SearchViewModel4;
import app.user.EventInteractor;
import com.shawnlin.numberpicker.NumberPicker;
import payment.DecrementCoinsTransaction;
import payment.EventGalleryUploadListener;
import payment.EventMediaUploader;
import payment.IndexedConsumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.auth.FirebaseAuth;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$assignmentValues$6$2", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CreateEventFragment fragment;
    // Maximum participant count captured at launch and stored unchanged in the maxPeople field.
    public final int maxPeople;

    public CreateEventLambda(CreateEventFragment fragment, int maxPeople, Continuation<? super CreateEventLambda> dVar) {
        super(2, (Continuation) dVar);
        this.fragment = fragment;
        this.maxPeople = maxPeople;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create copies the captured fragment and maxPeople into a new instance bound to the
        // completion continuation; the scope argument is not kept.
        return (Continuation) new CreateEventLambda(this.fragment, this.maxPeople, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once with Unit as the result. The body has no suspension point,
        // so it completes in this single call.
        return ((CreateEventLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String valueOf;
        String valueOf2;
        // Rethrows when the coroutine was resumed with a failure result, before any form state is
        // read.
        ResultKt.throwOnFailure(obj);
        CreateEventFragment createEventFragment = this.fragment;
        int defaultState = CreateEventFragment.DEFAULT_STATE;
        SearchViewModel4 createEventViewModel = createEventFragment.getCreateEventViewModel();
        CreateEventFragment createEventFragment2 = this.fragment;
        int commentAccess = createEventFragment2.commentAccess;
        int maxPeopleValue = this.maxPeople;
        Date date = createEventFragment2.visibleDate;
        NumberPicker numberPicker = createEventFragment2.daysPicker;
        // daysPicker must be bound; otherwise the path at the end throws an uninitialized-property
        // error before anything is written.
        if (numberPicker != null) {
            int value = numberPicker.getValue();
            EditText editText = this.fragment.name;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            String obj2 = String.valueOf(editText.getText());
            EditText editText2 = this.fragment.descriptionEditText;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            }
            String obj3 = String.valueOf(editText2.getText());
            int category = this.fragment.categoryType;
            GeoPoint point = new GeoPoint(this.fragment.latitude, this.fragment.longitude);
            CreateEventFragment createEventFragment3 = this.fragment;
            ArrayList galleryList = createEventFragment3.galleryList;
            int visibilityType = createEventFragment3.visibilityType;
            Iterable visibilityList = createEventFragment3.visibilityList;
            int amount = createEventFragment3.totalCost;
            // startDate comes from visibleDate and must be non-null, as must the gallery and
            // visibility lists. These checks throw before any Firestore call is made.
            Intrinsics.checkNotNullParameter(date, "startDate");
            Intrinsics.checkNotNullParameter(galleryList, "galleryList");
            Intrinsics.checkNotNullParameter(visibilityList, "visibilityList");
            EventInteractor eventInteractor = createEventViewModel.eventInteractor;
            eventInteractor.getClass();
            UserProfile currentUser = MapFragment.currentUser;
            // A missing current user, or a null avatar path or user name, becomes an empty string
            // for the creatorAva and creatorName fields.
            String creatorAvaPath = (currentUser == null || (valueOf = currentUser.avatarDbPath) == null) ? "" : valueOf;
            String str = (currentUser == null || (valueOf2 = currentUser.userName) == null) ? "" : valueOf2;
            String creatorUid = FirebaseAuth.getInstance().getUid();
            // The random UUID is stored in the id field. It is separate from the Firestore
            // document id that document() generates below.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Expiration is now plus the picker value in days, since field 5 is Calendar.DATE. A
            // value of 3 at noon on the 10th gives noon on the 13th, and a value of 0 gives the
            // current moment.
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(new Date());
            gregorianCalendar.add(5, value);
            Date time = gregorianCalendar.getTime();
            EventMediaUploader eventMediaUploader = eventInteractor.mediaUploader;
            Intrinsics.checkNotNullExpressionValue(time, "newTimestamp");
            // Category and visibility type are stored as the indices TypeHash.ordinal returns, not
            // as the raw fragment values.
            int categoryIndex = TypeHash.ordinal(category);
            int visibilityTypeIndex = TypeHash.ordinal(visibilityType);
            eventMediaUploader.getClass();
            // document() with no argument makes a reference with a fresh generated id. The same
            // reference goes to the gallery listener, so its work targets this event.
            DocumentReference eventDocument = eventMediaUploader.firestore.collection("events").document();
            // Only the ids of the visibility users are stored, in the list's iteration order.
            ArrayList visibilityIds = new ArrayList(CollectionsKt.count(visibilityList));
            for (UserProfile userProfile : (Iterable<UserProfile>) visibilityList) {
                visibilityIds.add(userProfile.id);
            }
            // New events are stored under exactly these field names, including the spelling
            // visibilitList; renaming a key changes what gets written. likes, dislikes and views
            // all start at 0.
            Pair[] pairArr = {new Pair("category", Integer.valueOf(categoryIndex)), new Pair("commentAccess", ViewUtils.mapStatus(commentAccess)), new Pair("creatorAva", creatorAvaPath), new Pair("creatorName", str), new Pair("creatorUid", creatorUid), new Pair("description", obj3), new Pair("expiration", time), new Pair("id", uuid), new Pair("location", point), new Pair("maxPeople", Integer.valueOf(maxPeopleValue)), new Pair("name", obj2), new Pair("startDate", date), new Pair("visibilitList", visibilityIds), new Pair("visibilityType", Integer.valueOf(visibilityTypeIndex)), new Pair("likes", 0), new Pair("dislikes", 0), new Pair("views", 0)};
            com.google.android.gms.tasks.Task b2 = eventDocument.set(MapsKt.mapOf(pairArr));
            EventGalleryUploadListener galleryUploadListener = new EventGalleryUploadListener(eventMediaUploader, galleryList, eventDocument);
            // The gallery listener runs only once the set call on the event document reports
            // success.
            b2.addOnSuccessListener(new IndexedConsumer(1, galleryUploadListener));
            // getUid() is read again here, and the users document is the one whose id is the
            // signed-in uid.
            DocumentReference a2 = eventMediaUploader.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
            DecrementCoinsTransaction decrementCoinsTransaction = new DecrementCoinsTransaction(a2, amount);
            // The transaction starts right away, alongside the event write, and this body does not
            // wait for either task.
            eventMediaUploader.firestore.runTransaction(decrementCoinsTransaction);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daysPicker");
        throw null;
    }
}
