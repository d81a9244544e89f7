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

/**
 * Coroutine body that writes a new event document from the form fields, then hooks up the gallery
 * upload and starts the coin transaction.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$assignmentValues$6$2", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateEventLambda extends sh.i_2 implements wh.p_2 {

    public final CreateEventFragment fragment;
    public final int maxPeople;

    public CreateEventLambda(CreateEventFragment fragment, int maxPeople, qh.d_2<? super CreateEventLambda> dVar) {
        super(2, (qh.d_2) dVar);
        this.fragment = fragment;
        this.maxPeople = maxPeople;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> completion) {
        return (qh.d_2) new CreateEventLambda(this.fragment, this.maxPeople, (qh.d_2) completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CreateEventLambda) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String valueOf;
        String valueOf2;
        androidx.fragment.app.s0_2.G(obj);
        CreateEventFragment createEventFragment = this.fragment;
        int defaultState = CreateEventFragment.DEFAULT_STATE;
        SearchViewModel4 createEventViewModel = createEventFragment.getCreateEventViewModel();
        CreateEventFragment createEventFragment2 = this.fragment;
        int commentAccess = createEventFragment2.commentAccess;
        int maxPeopleValue = this.maxPeople;
        Date date = createEventFragment2.startDate;
        NumberPicker numberPicker = createEventFragment2.daysPicker;
        // daysPicker, nameEditText and descriptionEditText must all be bound, and any missing one
        // throws.
        if (numberPicker != null) {
            int value = numberPicker.getValue();
            EditText editText = this.fragment.nameEditText;
            if (editText == null) {
                xh.i_2.l("name");
                throw null;
            }
            String obj2 = String.valueOf(editText.getText());
            EditText editText2 = this.fragment.descriptionEditText;
            if (editText2 == null) {
                xh.i_2.l("descriptionEditText");
                throw null;
            }
            String obj3 = String.valueOf(editText2.getText());
            int category = this.fragment.category;
            vb.o_2 point = new vb.o_2(this.fragment.latitude, this.fragment.longitude);
            CreateEventFragment createEventFragment3 = this.fragment;
            ArrayList galleryList = createEventFragment3.galleryList;
            int visibilityType = createEventFragment3.visibilityType;
            Iterable visibilityList = createEventFragment3.visibilityList;
            int amount = createEventFragment3.amount;
            // startDate, galleryList and visibilityList must be non-null at this point.
            xh.i_2.f(date, "startDate");
            xh.i_2.f(galleryList, "galleryList");
            xh.i_2.f(visibilityList, "visibilityList");
            EventInteractor eventInteractor = createEventViewModel.eventInteractor;
            eventInteractor.getClass();
            UserProfile currentUser = MapFragment.currentUser;
            // A missing user, avatar path or name becomes an empty string, so these creator fields
            // are never stored as null.
            String creatorAvaPath = (currentUser == null || (valueOf = currentUser.avatarDbPath) == null) ? "" : valueOf;
            String str = (currentUser == null || (valueOf2 = currentUser.userName) == null) ? "" : valueOf2;
            String creatorUid = androidx.activity.l_2.b();
            // The stored id is a fresh random UUID and is not taken from eventDocument.
            String uuid = UUID.randomUUID().toString();
            xh.i_2.e(uuid, "randomUUID().toString()");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Expiration counts from now, not from startDate. Field 5 is Calendar.DATE, so a
            // picker value of 3 on the 10th gives the 13th at the same time of day.
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(new Date());
            gregorianCalendar.add(5, value);
            Date time = gregorianCalendar.getTime();
            EventMediaUploader eventMediaUploader = eventInteractor.mediaUploader;
            xh.i_2.e(time, "newTimestamp");
            int categoryIndex = TypeHash.c(category);
            int visibilityTypeIndex = TypeHash.c(visibilityType);
            eventMediaUploader.getClass();
            com.google.firebase.firestore.a_2 eventDocument = eventMediaUploader.firestore.a("events").l();
            ArrayList visibilityIds = new ArrayList(nh.k_2.k0(visibilityList, 10));
            // visibilityList must hold UserProfile objects, and only their ids are stored.
            for (UserProfile userProfile : (Iterable<UserProfile>) visibilityList) {
                visibilityIds.add(userProfile.id);
            }
            // The key "visibilitList" is written exactly as spelled, so readers must use the same
            // key. likes, dislikes and views always start at 0.
            mh.h_2[] pairArr = {new mh.h_2("category", Integer.valueOf(categoryIndex)), new mh.h_2("commentAccess", ViewUtils.mapStatus(commentAccess)), new mh.h_2("creatorAva", creatorAvaPath), new mh.h_2("creatorName", str), new mh.h_2("creatorUid", creatorUid), new mh.h_2("description", obj3), new mh.h_2("expiration", time), new mh.h_2("id", uuid), new mh.h_2("location", point), new mh.h_2("maxPeople", Integer.valueOf(maxPeopleValue)), new mh.h_2("name", obj2), new mh.h_2("startDate", date), new mh.h_2("visibilitList", visibilityIds), new mh.h_2("visibilityType", Integer.valueOf(visibilityTypeIndex)), new mh.h_2("likes", 0), new mh.h_2("dislikes", 0), new mh.h_2("views", 0)};
            x8.l_2 b2 = eventDocument.f(nh.a0_2.F(pairArr));
            EventGalleryUploadListener galleryUploadListener = new EventGalleryUploadListener(eventMediaUploader, galleryList, eventDocument);
            // The gallery upload is registered on the write result b2 rather than started
            // directly.
            b2.h(new IndexedConsumer(1, galleryUploadListener));
            com.google.firebase.firestore.a_2 a2 = androidx.activity.l_2.a(eventMediaUploader.firestore.a("users"));
            DecrementCoinsTransaction decrementCoinsTransaction = new DecrementCoinsTransaction(a2, amount);
            // The coin transaction is started separately from the document write, and this method
            // waits for neither.
            eventMediaUploader.firestore.d(decrementCoinsTransaction);
            return mh.v_2.a;
        }
        xh.i_2.l("daysPicker");
        throw null;
    }
}
