package app.social;

import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.camera.TypeHash;
import app.model2.UserProfile;
import text.Strings;
import app.user.NotificationsInteractor;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import payment.ActionDispatcher;
import payment.ConstantConsumer;
import payment.ListenerWrapper;
import payment.ListenerWrapperSecond;

/**
 * Holds the signed-in user's friends, incoming friend requests and pending requests. All are read
 * from the users and notifications collections.
 */
public final class FriendsViewModel extends ViewModel {

    public final FirebaseFirestore db;
    public final MutableLiveData<List<UserProfile>> friendRequests;
    public final MutableLiveData<List<UserProfile>> friends;
    public final NotificationsInteractor notificationsInteractor;
    public final MutableLiveData<List<String>> notificationIds = new MutableLiveData<>();
    public final MutableLiveData<List<UserProfile>> pendingFriendRequests = new MutableLiveData<>();
    private ListenerRegistration friendRequestsRegistration;

    public FriendsViewModel(NotificationsInteractor notificationsInteractor) {
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        this.notificationsInteractor = notificationsInteractor;
        MutableLiveData<List<UserProfile>> mutableLiveData = new MutableLiveData<>();
        this.friends = mutableLiveData;
        MutableLiveData<List<UserProfile>> mutableLiveData2 = new MutableLiveData<>();
        this.friendRequests = mutableLiveData2;
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        this.db = firestore;
        // Both loads start at construction. loadFriends throws here when nobody is signed in,
        // while loadFriendRequests just returns.
        loadFriends();
        loadFriendRequests();
        friendRequestsRegistration = firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new FriendRequestsListener(this));
    }

    @Override
    protected void onCleared() {
        friendRequestsRegistration.remove();
        super.onCleared();
    }

    /**
     * Mode 0 fills friends and mode 1 fills pendingFriendRequests. Other modes publish nothing
     * when the id list is empty.
     */
    public static final void loadUsersByIds(FriendsViewModel friendsViewModel, List list, int i) {
        friendsViewModel.getClass();
        Ref.IntRef intRef = new Ref.IntRef();
        ArrayList arrayList = new ArrayList();
        // An empty id list would start no fetch, so the empty result is published here directly.
        if (list.isEmpty()) {
            if (i != 0) {
                if (i == 1) {
                    friendsViewModel.pendingFriendRequests.setValue(arrayList);
                }
            } else {
                friendsViewModel.friends.setValue(arrayList);
            }
        }
        for (String str : (List<String>) list) {
            // The counter counts fetches issued, not fetches finished. For ids a, b and c it reads
            // 3 before any result arrives.
            intRef.element++;
            friendsViewModel.db.collection("users").document(str).get().addOnSuccessListener(new ConstantConsumer(7, new UserListCollector(str, arrayList, intRef, list, i, friendsViewModel)));
        }
    }

    public final void loadFriends() {
        CollectionReference collection = this.db.collection("users");
        String uid = FirebaseAuth.getInstance().getUid();
        // Throws if nobody is signed in.
        Intrinsics.checkNotNull(uid);
        final class FriendsLoaded extends Lambda implements Function1 {
            public FriendsLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Object obj2 = ((DocumentSnapshot) obj).get("friends");
                List list = obj2 instanceof List ? (List) obj2 : null;
                // A missing or non-list friends field becomes an empty list, and friends is then
                // published as empty.
                List friendIds = list == null ? EmptyList.INSTANCE : list;
                FriendsViewModel.loadUsersByIds(FriendsViewModel.this, friendIds, 0);
                return Unit.INSTANCE;
            }
        }
        collection.document(uid).get().addOnSuccessListener(new ListenerWrapperSecond(9, new FriendsLoaded()));
    }

    public final void loadFriendRequests() {
        // Created once per loadFriendRequests call and shared by every run of the callback. It is
        // never cleared, so profiles from repeated runs accumulate.
        final ArrayList arrayList = new ArrayList();
        CollectionReference collection = this.db.collection("users");
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            return;
        }
        final class FriendRequestsLoaded extends Lambda implements Function1 {
            public FriendRequestsLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                MutableLiveData<List<UserProfile>> liveData;
                List requests;
                // An empty result publishes CollectionsKt rather than the shared list, so that list is
                // left untouched.
                if (querySnapshot.getDocuments().isEmpty()) {
                    liveData = FriendsViewModel.this.friendRequests;
                    requests = EmptyList.INSTANCE;
                } else {
                    List<UserProfile> list = arrayList;
                    for (DocumentSnapshot documentSnapshot2 : querySnapshot.getDocuments()) {
                        Object obj2 = documentSnapshot2.get("location");
                        GeoPoint geoPoint = obj2 instanceof GeoPoint ? (GeoPoint) obj2 : null;
                        Object obj3 = documentSnapshot2.get("username");
                        String str = obj3 instanceof String ? (String) obj3 : null;
                        if (str == null) {
                            str = "";
                        }
                        Object obj4 = documentSnapshot2.get("description");
                        String str2 = obj4 instanceof String ? (String) obj4 : null;
                        if (str2 == null) {
                            str2 = "";
                        }
                        Object obj5 = documentSnapshot2.get("shortDescription");
                        String str3 = obj5 instanceof String ? (String) obj5 : null;
                        if (str3 == null) {
                            str3 = "";
                        }
                        Object obj6 = documentSnapshot2.get("sex");
                        // Any Number (Firestore gives Long) is narrowed to an Integer first. Any other type
                        // falls back to 0 for sex, age and zodiac.
                        if (obj6 instanceof Number) obj6 = ((Number) obj6).intValue();
                        Integer num = obj6 instanceof Integer ? (Integer) obj6 : null;
                        int intValue = num != null ? num.intValue() : 0;
                        Object obj7 = documentSnapshot2.get("age");
                        if (obj7 instanceof Number) obj7 = ((Number) obj7).intValue();
                        Integer num2 = obj7 instanceof Integer ? (Integer) obj7 : null;
                        int intValue2 = num2 != null ? num2.intValue() : 0;
                        Object obj8 = documentSnapshot2.get("zodiac");
                        if (obj8 instanceof Number) obj8 = ((Number) obj8).intValue();
                        Integer num3 = obj8 instanceof Integer ? (Integer) obj8 : null;
                        int intValue3 = num3 != null ? num3.intValue() : 0;
                        Object obj9 = documentSnapshot2.get("hobbies");
                        List list2 = obj9 instanceof List ? (List) obj9 : null;
                        if (list2 == null) {
                            list2 = EmptyList.INSTANCE;
                        }
                        Object obj10 = documentSnapshot2.get("hasGallery");
                        Boolean bool = obj10 instanceof Boolean ? (Boolean) obj10 : null;
                        boolean booleanValue = bool != null ? bool.booleanValue() : false;
                        Object obj11 = documentSnapshot2.get("storyTime");
                        Timestamp timestamp = obj11 instanceof Timestamp ? (Timestamp) obj11 : null;
                        Object obj12 = documentSnapshot2.get("gallery");
                        List list3 = obj12 instanceof List ? (List) obj12 : null;
                        if (list3 == null) {
                            list3 = EmptyList.INSTANCE;
                        }
                        Object obj13 = documentSnapshot2.get("avatar");
                        String str4 = obj13 instanceof String ? (String) obj13 : null;
                        if (str4 == null) {
                            str4 = "";
                        }
                        Object obj14 = documentSnapshot2.get("isTalkable");
                        Boolean bool2 = obj14 instanceof Boolean ? (Boolean) obj14 : null;
                        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
                        Object obj15 = documentSnapshot2.get("visibility");
                        Number number = obj15 instanceof Number ? (Number) obj15 : null;
                        if (number == null) {
                            number = 3;
                        }
                        Object obj16 = documentSnapshot2.get("friends");
                        List list4 = obj16 instanceof List ? (List) obj16 : null;
                        if (list4 == null) {
                            list4 = EmptyList.INSTANCE;
                        }
                        Object obj17 = documentSnapshot2.get("fcmtoken");
                        String str5 = obj17 instanceof String ? (String) obj17 : null;
                        Object obj18 = documentSnapshot2.get("banned");
                        List list5 = obj18 instanceof List ? (List) obj18 : null;
                        if (list5 == null) {
                            list5 = EmptyList.INSTANCE;
                        }
                        String id = documentSnapshot2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                        // Pick the value whose ordinal equals the stored code; 3 if none does.
                        int[] sexValues = TypeHash.values(3);
                        int sex = 0;
                        for (int i = 0; i < sexValues.length; i++) {
                            if (TypeHash.ordinal(sexValues[i]) == intValue) {
                                sex = sexValues[i];
                                break;
                            }
                        }
                        // With no matching ordinal, sex becomes 3, the same fallback
                        // UserListBuilder uses.
                        int sexValue = sex == 0 ? 3 : sex;
                        // Same lookup for the zodiac sign; 13 if none matches.
                        int[] zodiacValues = Strings.zodiacValues();
                        int zodiac = 0;
                        for (int i2 = 0; i2 < zodiacValues.length; i2++) {
                            if (TypeHash.ordinal(zodiacValues[i2]) == intValue3) {
                                zodiac = zodiacValues[i2];
                                break;
                            }
                        }
                        // With no matching ordinal, zodiac becomes 13.
                        int zodiacValue = zodiac == 0 ? 13 : zodiac;
                        int intValue4 = number.intValue();
                        // complains and likedBy are not read on this path. An empty immutable list
                        // and null go in the positions where UserListBuilder passes them.
                        List emptyList = EmptyList.INSTANCE;
                        list.add(new UserProfile(id, geoPoint, str, str2, str3, sexValue, intValue2, zodiacValue, list2, booleanValue, timestamp, list3, str4, booleanValue2, intValue4, list4, str5, list5, emptyList, null, null, 3670016));
                    }
                    liveData = FriendsViewModel.this.friendRequests;
                    requests = arrayList;
                }
                liveData.setValue(requests);
                return Unit.INSTANCE;
            }
        }
        collection.whereArrayContains("friendReqs", uid).get().addOnSuccessListener(new ActionDispatcher(6, new FriendRequestsLoaded()));
    }

    /**
     * This load is not started by the constructor and must be called explicitly. Its ids go to
     * loadUsersByIds with mode 1.
     */
    public final void loadPendingFriendRequests() {
        CollectionReference collection = this.db.collection("users");
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        final class PendingRequestsLoaded extends Lambda implements Function1 {
            public PendingRequestsLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Object obj2 = ((DocumentSnapshot) obj).get("friendReqs");
                List list = obj2 instanceof List ? (List) obj2 : null;
                // A missing friendReqs field becomes an empty list, which publishes an empty
                // pendingFriendRequests.
                List requesterIds = list == null ? EmptyList.INSTANCE : list;
                FriendsViewModel.loadUsersByIds(FriendsViewModel.this, requesterIds, 1);
                return Unit.INSTANCE;
            }
        }
        collection.document(uid).get().addOnSuccessListener(new ListenerWrapper(10, new PendingRequestsLoaded()));
    }

    /** Reloads both request lists, after a request was accepted or declined. */
    public final void refresh() {
        loadFriendRequests();
        loadPendingFriendRequests();
    }

    /** Reloads the friends list. */
    public final void reload() {
        loadFriends();
    }

    /** The friends tab is shown: its list is loaded again. */
    public final void refreshFriends() {
        reload();
    }

    /** The requests tab is shown: both request lists are loaded again. */
    public final void refreshRequests() {
        refresh();
    }

    /** The third tab is shown: the requests I sent and the notifications document are read again. */
    public final void refreshNotifications() {
        loadFriendRequests();
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid != null) {
            this.db.collection("notifications").document(uid).get().addOnSuccessListener(snapshot -> new FriendRequestsListener(this).onEvent(snapshot, null));
        }
    }

    /** Accepts the user's friend request: each of the two users joins the other's friends. */
    public final void addFriendRequest(UserProfile user) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        AddFriendRequestAction accept = new AddFriendRequestAction(user, this);
        FriendListUpdater addMe = new FriendListUpdater(user, this);
        db.collection("users").document(uid).get().addOnSuccessListener(accept::invoke);
        db.collection("users").document(user.uid).get().addOnSuccessListener(addMe::invoke);
    }

    /** Declines the user's friend request: the user leaves the current user's friendReqs. */
    public final void denyFriendRequest(UserProfile user) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        FriendRequestRemover decline = new FriendRequestRemover(user, this);
        db.collection("users").document(uid).get().addOnSuccessListener(decline::invoke);
    }

    /** Ends a friendship: each of the two users leaves the other's friends. */
    public final void removeFriendRequest(UserProfile user) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        FriendRemovalLambda removeThem = new FriendRemovalLambda(user, this);
        CurrentUserFriendRemovalLambda removeMe = new CurrentUserFriendRemovalLambda(user, this);
        db.collection("users").document(uid).get().addOnSuccessListener(removeThem::invoke);
        db.collection("users").document(user.uid).get().addOnSuccessListener(removeMe::invoke);
    }

    /** Withdraws the current user's own friend request to the user, then reloads the lists. */
    public final void unsubscribeFromUser(UserProfile user) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        db.collection("users").document(user.uid).update("friendReqs", com.google.firebase.firestore.FieldValue.arrayRemove(uid))
                .addOnSuccessListener(new ReloadLambda(this)::invoke);
    }
}
