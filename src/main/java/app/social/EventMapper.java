package app.social;

import app.model2.Event;
import com.zalritra.heavenappandroid.domain.entities.EventSearchEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Maps an event document into the shared list and publishes the list once the counter reaches the number of search entities
public final class EventMapper extends xh.k_2 implements wh.l_2 {
    public final List<Event> events;
    /**
     * This class reads counter.a but never changes it, so the publish check depends only on its
     * value at call time.
     */
    public final xh.s_2 counter;
    public final List<EventSearchEntity> searchEntities;
    public final ChatViewModel viewModel;

    public EventMapper(ArrayList arrayList, xh.s_2 intRef, ArrayList arrayList2, ChatViewModel chatViewModel) {
        super(1);
        this.events = arrayList;
        this.counter = intRef;
        this.searchEntities = arrayList2;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.g_2 documentSnapshot = (vb.g_2) obj;

        Object creatorAva = documentSnapshot.b("creatorAva");
        String str = creatorAva instanceof String ? (String) creatorAva : null;
        String str2 = str == null ? "" : str;

        Object name = documentSnapshot.b("name");
        String str3 = name instanceof String ? (String) name : null;
        String str4 = str3 == null ? "" : str3;

        Object category = documentSnapshot.b("category");
        Number number = category instanceof Number ? (Number) category : null;
        if (number == null) {
            number = 0;
        }

        Object creatorName = documentSnapshot.b("creatorName");
        String str5 = creatorName instanceof String ? (String) creatorName : null;
        String str6 = str5 == null ? "" : str5;

        Object creatorUid = documentSnapshot.b("creatorUid");
        String str7 = creatorUid instanceof String ? (String) creatorUid : null;
        String str8 = str7 == null ? "" : str7;

        Object description = documentSnapshot.b("description");
        String str9 = description instanceof String ? (String) description : null;
        String str10 = str9 == null ? "" : str9;

        Object dislikes = documentSnapshot.b("dislikes");
        Number number2 = dislikes instanceof Number ? (Number) dislikes : null;
        if (number2 == null) {
            number2 = 0;
        }

        Object expiration = documentSnapshot.b("expiration");
        na.l_2 timestamp = expiration instanceof na.l_2 ? (na.l_2) expiration : null;
        if (timestamp == null) {
            // A missing expiration defaults to the moment of mapping, so such an event expires at
            // the time it is read.
            timestamp = new na.l_2(new Date());
        }

        Object id = documentSnapshot.b("id");
        String str11 = id instanceof String ? (String) id : null;
        String str12 = str11 == null ? "" : str11;

        Object gallery = documentSnapshot.b("gallery");
        List list = gallery instanceof List ? (List) gallery : null;
        if (list == null) {
            list = nh.r_2.a;
        }

        Object likes = documentSnapshot.b("likes");
        Number number3 = likes instanceof Number ? (Number) likes : null;
        if (number3 == null) {
            number3 = 0;
        }

        Object location = documentSnapshot.b("location");
        vb.o_2 geoPoint = location instanceof vb.o_2 ? (vb.o_2) location : null;
        if (geoPoint == null) {
            // A missing location becomes the point (0.0, 0.0), not null.
            geoPoint = new vb.o_2(0.0, 0.0);
        }

        Object views = documentSnapshot.b("views");
        Number number4 = views instanceof Number ? (Number) views : null;
        if (number4 == null) {
            number4 = 0;
        }

        Object visibilityType = documentSnapshot.b("visibilityType");
        Number number5 = visibilityType instanceof Number ? (Number) visibilityType : null;
        if (number5 == null) {
            number5 = 0;
        }

        Object startDate = documentSnapshot.b("startDate");
        na.l_2 timestamp2 = startDate instanceof na.l_2 ? (na.l_2) startDate : null;
        if (timestamp2 == null) {
            timestamp2 = na.l_2.l();
        }

        Object numComments = documentSnapshot.b("numComments");
        Number number6 = numComments instanceof Number ? (Number) numComments : null;
        if (number6 == null) {
            number6 = 0;
        }

        Object commentAccess = documentSnapshot.b("commentAccess");
        Number number7 = commentAccess instanceof Number ? (Number) commentAccess : null;
        if (number7 == null) {
            number7 = 0;
        }

        Object maxPeople = documentSnapshot.b("maxPeople");
        Number maxPeopleNumber = maxPeople instanceof Number ? (Number) maxPeople : null;
        if (maxPeopleNumber == null) {
            maxPeopleNumber = 0;
        }

        Object activePeople = documentSnapshot.b("activePeople");
        List activePeopleList = activePeople instanceof List ? (List) activePeople : null;
        if (activePeopleList == null) {
            activePeopleList = nh.r_2.a;
        }

        Object dislikedBy = documentSnapshot.b("dislikedBy");
        List dislikedByList = dislikedBy instanceof List ? (List) dislikedBy : null;
        if (dislikedByList == null) {
            // dislikedBy and likedBy fall back to new mutable lists, unlike the other list fields;
            // both then pass through nh.p_2.J0.
            dislikedByList = new ArrayList();
        }

        Object likedBy = documentSnapshot.b("likedBy");
        List likedByList = likedBy instanceof List ? (List) likedBy : null;
        if (likedByList == null) {
            likedByList = new ArrayList();
        }

        // The key must match the stored field name exactly as written, or every event reads an
        // empty list.
        Object visibilitList = documentSnapshot.b("visibilitList");
        List visibilitListList = visibilitList instanceof List ? (List) visibilitList : null;
        if (visibilitListList == null) {
            visibilitListList = nh.r_2.a;
        }

        Object savedBy = documentSnapshot.b("savedBy");
        List savedByList = savedBy instanceof List ? (List) savedBy : null;
        if (savedByList == null) {
            savedByList = nh.r_2.a;
        }

        Object sharedWith = documentSnapshot.b("sharedWith");
        List sharedWithList = sharedWith instanceof List ? (List) sharedWith : null;
        if (sharedWithList == null) {
            sharedWithList = nh.r_2.a;
        }

        Object pinedBy = documentSnapshot.b("pinedBy");
        // pinedBy is kept only when xh.x_2.g accepts it; otherwise it becomes an empty
        // LinkedHashMap.
        Map map = xh.x_2.g(pinedBy) ? (Map) pinedBy : null;
        if (map == null) {
            map = new LinkedHashMap();
        }

        // Arguments are positional and differ from the read order; for example, name is read
        // second but passed twelfth. Swapping two String or int arguments still compiles, so keep
        // this order in line with the Event constructor.
        Event event = new Event(
                str2,
                number.intValue(),
                str6,
                str8,
                str10,
                number2.intValue(),
                timestamp,
                str12,
                list,
                number3.intValue(),
                geoPoint,
                str4,
                number4.intValue(),
                number5.intValue(),
                timestamp2,
                number6.intValue(),
                number7.intValue(),
                maxPeopleNumber.intValue(),
                activePeopleList,
                nh.p_2.J0(likedByList),
                nh.p_2.J0(dislikedByList),
                visibilitListList,
                savedByList,
                sharedWithList,
                map
        );

        // The list passed in is appended to and posted as that same object, not a copy.
        events.add(event);
        // The check is an equality test, so a counter that has already passed the size never
        // publishes. For example, with 3 entities the list is posted only on a call where
        // counter.a is exactly 3.
        if (counter.a == searchEntities.size()) {
            viewModel.searchLiveData.l(events);
        }
        return mh.v_2.a;
    }
}
