package app.social;

import app.listeners.SuccessListenerAdapter;
import app.model2.StoryEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a StoryEntity for each document, then starts one lookup of each story creator's user
 * document.
 */
public final class UsersSnapshotHandler extends xh.k_2 implements wh.l_2 {
    public final PeopleViewModel viewModel;

    public UsersSnapshotHandler(PeopleViewModel peopleViewModel) {
        super(1);
        this.viewModel = peopleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.w_2 querySnapshot = (vb.w_2) obj;
        ArrayList stories = new ArrayList();
        Iterator it = querySnapshot.b().iterator();
        while (it.hasNext()) {
            vb.g_2 documentSnapshot = (vb.g_2) it.next();
            Object categoryValue = documentSnapshot.b("category");
            String category = categoryValue instanceof String ? (String) categoryValue : null;
            if (category == null) {
                category = "";
            }
            Object creatorNameValue = documentSnapshot.b("creatorName");
            String creatorName = creatorNameValue instanceof String ? (String) creatorNameValue : null;
            if (creatorName == null) {
                creatorName = "";
            }
            Object creatorUidValue = documentSnapshot.b("creatorUid");
            String creatorUid = creatorUidValue instanceof String ? (String) creatorUidValue : null;
            if (creatorUid == null) {
                creatorUid = "";
            }
            Object dataValue = documentSnapshot.b("data");
            String data = dataValue instanceof String ? (String) dataValue : null;
            if (data == null) {
                data = "";
            }
            Object timeValue = documentSnapshot.b("time");
            na.l_2 time = timeValue instanceof na.l_2 ? (na.l_2) timeValue : null;
            if (time == null) {
                // A missing or mistyped time is replaced, so StoryEntity never receives a null
                // time.
                time = na.l_2.l();
            }
            Object uidValue = documentSnapshot.b("uid");
            String uid = uidValue instanceof String ? (String) uidValue : null;
            if (uid == null) {
                uid = "";
            }
            Object viewsValue = documentSnapshot.b("views");
            Number views = viewsValue instanceof Number ? (Number) viewsValue : null;
            if (views == null) {
                // Any Number is accepted, and intValue() truncates it.
                views = 0;
            }
            Object viewedByValue = documentSnapshot.b("viewedBy");
            List viewedBy = viewedByValue instanceof List ? (List) viewedByValue : null;
            if (viewedBy == null) {
                viewedBy = nh.r_2.a;
            }
            stories.add(new StoryEntity(category, creatorName, creatorUid, data, time, uid, views.intValue(), viewedBy));
        }
        PeopleViewModel peopleViewModel = this.viewModel;
        peopleViewModel.getClass();
        ArrayList results = new ArrayList();
        // Counts the lookups started so far. The counter is shared with every StoryAuthorHandler,
        // along with the results list and the full story list.
        xh.s_2 requestCount = new xh.s_2();
        Iterator storyIterator = stories.iterator();
        while (storyIterator.hasNext()) {
            // The count goes up before the try, so a story whose lookup throws is still counted.
            requestCount.a++;
            StoryEntity story = (StoryEntity) storyIterator.next();
            try {
                x8.c0 userTask = peopleViewModel.firestore.a("users").m(story.creatorUid).e();
                StoryAuthorHandler storyAuthorHandler = new StoryAuthorHandler(story, peopleViewModel, results, requestCount, stories);
                userTask.h(new SuccessListenerAdapter(9, storyAuthorHandler));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mh.v_2.a;
    }
}
