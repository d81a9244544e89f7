/*
 * Receives each new list of UserProfile objects for MapFragment and refreshes the user markers.
 * The userMarkers list is emptied first; outside search mode, users whose bannedList makes
 * ListChecks.containsCurrentUser true are dropped, the markers are redrawn with the stored
 * visibility tag, and the kept users are recorded in userMarkers. In search mode the list is
 * emptied and nothing else changes.
 */
package app.ui2;

import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoListUpdateHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    public PhotoListUpdateHandler(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Iterable list2 = (List) o;
        this.fragment.userMarkers.clear();
        if (!this.fragment.isSearchMode) {
            Intrinsics.checkNotNullExpressionValue(list2, "list");
            ArrayList arrayList = new ArrayList();
            for (Object obj : list2) {
                // Users for which app.util.ListChecks.containsCurrentUser(bannedList) is true are left out of both the comparison
                // and the marker update.
                if (!app.util.ListChecks.containsCurrentUser(((app.model2.UserProfile) obj).bannedList)) {
                    arrayList.add(obj);
                }
            }
            // With userMarkers emptied above, this test is true whenever at least one user passes
            // the filter, and false when none do.
            if (!this.fragment.userMarkers.containsAll(arrayList) || !arrayList.containsAll(this.fragment.userMarkers)) {
                MapFragment mapFragment = this.fragment;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : list2) {
                    if (!app.util.ListChecks.containsCurrentUser(((app.model2.UserProfile) obj2).bannedList)) {
                        arrayList2.add(obj2);
                    }
                }
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                // The tag is read from the signed-in user's Paper book and a missing value counts
                // as 0; a null uid throws just above.
                Number visibilityTag = (Integer) Paper.book(uid).read("user_visibility_tag");
                mapFragment.updateMapMarkers((visibilityTag == null ? Integer.valueOf(0) : visibilityTag).intValue(), arrayList2);
                // arrayList and arrayList2 come from the same filter over the same list, so
                // userMarkers ends up holding exactly the users given to updateMapMarkers.
                this.fragment.userMarkers.addAll(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
