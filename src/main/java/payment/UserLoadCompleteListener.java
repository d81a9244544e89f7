/*
 * Completion listener with two modes, chosen by which constructor is used. Mode 0 counts completed
 * tasks against a list's size and calls a function with a results list when the two match. Mode 1
 * converts one user document into a UserProfile. It stores that profile either as the signed-in
 * user's or in a shared list. Once the list reaches an expected size, it starts a main-thread job
 * that hands the list to the view model. The three Object fields hold different types per mode,
 * and onComplete casts them back according to kind.
 */
package payment;

import app.model2.UserProfile;
import app.social.MainViewModel;
import app.social.PostUsersDataJob;
import app.ui2.MapFragment;
import com.google.firebase.auth.FirebaseAuth;
import app.camera.TypeHash;
import text.Strings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserLoadCompleteListener implements OnCompleteListener {
    /**
     * 0 selects the counting branch. Any other value, including the 1 set by the document
     * constructor, takes the profile branch.
     */
    public final int kind;
    /**
     * payload is the list being counted in mode 0 and the user DocumentSnapshot in mode 1.
     * callback is the Function1 in mode 0 and the MainViewModel in mode 1.
     */
    public final Object payload, callback;
    /**
     * In mode 0, the list handed to the callback. In mode 1, an ObjectRef whose element is the
     * list of collected profiles; it is shared with the other listeners of the same load and
     * replaced each time a batch is posted.
     */
    public final Object results;
    /**
     * In mode 0, the number of completions so far. In mode 1, the profile count that completes a
     * batch; it is read here but never changed.
     */
    public final IntRef counter;

    /**
     * Builds a mode 1 listener for one user document. userList and usersCount are shared
     * references, so all listeners of one load see the same list and target.
     */
    public UserLoadCompleteListener(DocumentSnapshot documentSnapshot, ObjectRef userList, IntRef usersCount, MainViewModel mainViewModel) {
        this.kind = 1;
        this.payload = documentSnapshot;
        this.results = userList;
        this.counter = usersCount;
        this.callback = mainViewModel;
    }

    /**
     * onComplete casts callback to Function1, so the callback passed here must implement it
     * or case 0 throws.
     */
    public UserLoadCompleteListener(IntRef count, List list, Function1 callback, ArrayList notificationsResultList) {
        this.kind = 0;
        this.counter = count;
        this.payload = list;
        this.callback = callback;
        this.results = notificationsResultList;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Same counting as NotificationCountListener. Each completion, failed or not, adds
                // one, and the callback fires only when the count equals list.size().
                IntRef count = this.counter;
                List list = (List) this.payload;
                Function1 callback = (Function1) this.callback;
                List notificationsResultList = (List) this.results;
                Intrinsics.checkNotNullParameter(count, "$count");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(notificationsResultList, "$notificationsResultList");
                Intrinsics.checkNotNullParameter(task, "it");
                count.element++;
                if (list.size() == count.element) {
                    callback.invoke(notificationsResultList);
                    return;
                }
                return;
            default:
                // The task is only checked for null. The profile comes from the snapshot captured
                // at construction, whatever the task's outcome.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) this.payload;
                ObjectRef userList = (ObjectRef) this.results;
                IntRef usersCount = this.counter;
                MainViewModel mainViewModel = (MainViewModel) this.callback;
                Intrinsics.checkNotNullParameter(userList, "$userList");
                Intrinsics.checkNotNullParameter(usersCount, "$usersCount");
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A missing or wrongly typed location leaves geoPoint null.
                Object rawLocation = documentSnapshot.get("location");
                GeoPoint geoPoint = rawLocation instanceof GeoPoint ? (GeoPoint) rawLocation : null;
                Object rawUsername = documentSnapshot.get("username");
                String storedUsername = rawUsername instanceof String ? (String) rawUsername : null;
                String username = storedUsername == null ? "" : storedUsername;
                Object rawDescription = documentSnapshot.get("description");
                String storedDescription = rawDescription instanceof String ? (String) rawDescription : null;
                // username, description, shortDescription and avatar fall back to an empty string
                // when missing or not strings.
                String description = storedDescription == null ? "" : storedDescription;
                Object rawShortDescription = documentSnapshot.get("shortDescription");
                String storedShortDescription = rawShortDescription instanceof String ? (String) rawShortDescription : null;
                String shortDescription = storedShortDescription == null ? "" : storedShortDescription;
                Object rawSex = documentSnapshot.get("sex");
                Number storedSex = rawSex instanceof Number ? (Number) rawSex : null;
                // A missing sex, age or zodiac reads as -1 before the conversions below.
                Number sex = storedSex == null ? Integer.valueOf(-1) : storedSex;
                Object rawAge = documentSnapshot.get("age");
                Number storedAge = rawAge instanceof Number ? (Number) rawAge : null;
                Number age = storedAge == null ? Integer.valueOf(-1) : storedAge;
                Object rawZodiac = documentSnapshot.get("zodiac");
                Number storedZodiac = rawZodiac instanceof Number ? (Number) rawZodiac : null;
                Number zodiac = storedZodiac == null ? Integer.valueOf(-1) : storedZodiac;
                Object rawHobbies = documentSnapshot.get("hobbies");
                List storedHobbies = rawHobbies instanceof List ? (List) rawHobbies : null;
                List hobbies = storedHobbies == null ? CollectionsKt.emptyList() : storedHobbies;
                Object rawHasGallery = documentSnapshot.get("hasGallery");
                Boolean storedHasGallery = rawHasGallery instanceof Boolean ? (Boolean) rawHasGallery : null;
                // Absent or wrongly typed values give hasGallery false, isTalkable true and
                // visibility 3.
                boolean hasGallery = storedHasGallery != null ? storedHasGallery.booleanValue() : false;
                Object rawStoryTime = documentSnapshot.get("storyTime");
                Timestamp storyTime = rawStoryTime instanceof Timestamp ? (Timestamp) rawStoryTime : null;
                Object rawGallery = documentSnapshot.get("gallery");
                List storedGallery = rawGallery instanceof List ? (List) rawGallery : null;
                List gallery = storedGallery == null ? CollectionsKt.emptyList() : storedGallery;
                Object rawAvatar = documentSnapshot.get("avatar");
                String storedAvatar = rawAvatar instanceof String ? (String) rawAvatar : null;
                String avatar = storedAvatar == null ? "" : storedAvatar;
                Object rawIsTalkable = documentSnapshot.get("isTalkable");
                Boolean storedIsTalkable = rawIsTalkable instanceof Boolean ? (Boolean) rawIsTalkable : null;
                boolean isTalkable = storedIsTalkable != null ? storedIsTalkable.booleanValue() : true;
                Object rawVisibility = documentSnapshot.get("visibility");
                Number storedVisibility = rawVisibility instanceof Number ? (Number) rawVisibility : null;
                Number visibility = storedVisibility == null ? Integer.valueOf(3) : storedVisibility;
                Object rawFriends = documentSnapshot.get("friends");
                List storedFriends = rawFriends instanceof List ? (List) rawFriends : null;
                List friends = storedFriends == null ? CollectionsKt.emptyList() : storedFriends;
                Object rawFcmToken = documentSnapshot.get("fcmtoken");
                // fcmToken and storyTime stay null when missing, while the list fields default to
                // an empty list.
                String fcmToken = rawFcmToken instanceof String ? (String) rawFcmToken : null;
                Object rawBanned = documentSnapshot.get("banned");
                List storedBanned = rawBanned instanceof List ? (List) rawBanned : null;
                List banned = storedBanned == null ? CollectionsKt.emptyList() : storedBanned;
                Object rawComplains = documentSnapshot.get("complains");
                // complains and friendReqs fall back to a new ArrayList rather than the shared
                // CollectionsKt.emptyList(), so each profile gets its own list.
                List storedComplains = TypeIntrinsics.isMutableList(rawComplains) ? (List) rawComplains : null;
                List complains = storedComplains == null ? new ArrayList() : storedComplains;
                Object rawLikedBy = documentSnapshot.get("likedBy");
                List storedLikedBy = rawLikedBy instanceof List ? (List) rawLikedBy : null;
                List likedBy = storedLikedBy == null ? CollectionsKt.emptyList() : storedLikedBy;
                Object rawFriendReqs = documentSnapshot.get("friendReqs");
                List storedFriendReqs = TypeIntrinsics.isMutableList(rawFriendReqs) ? (List) rawFriendReqs : null;
                List friendReqs = storedFriendReqs == null ? new ArrayList() : storedFriendReqs;
                UserProfile userProfile;
                try {
                    String id = documentSnapshot.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                    // intValue truncates a stored floating value, so 1.0 and 1.9 both look up code
                    // 1.
                    int sexCode = sex.intValue();
                    // The stored code is compared in turn with TypeHash.ordinal of each entry, and
                    // the first entry whose ordinal equals the code becomes sexValue.
                    int[] sexValues = TypeHash.values(3);
                    int sexCount = sexValues.length;
                    int sexIndex = 0;
                    int sexValue;
                    // Looks up the sex value matching the stored code, 0 when none does
                    while (true) {
                        if (sexIndex >= sexCount) {
                            sexValue = 0;
                            break;
                        }
                        sexValue = sexValues[sexIndex];
                        if (TypeHash.ordinal(sexValue) == sexCode) {
                            break;
                        }
                        sexIndex++;
                    }
                    // A 0 result, as left by a failed match, is replaced by 3, so the profile
                    // never receives 0 for sex.
                    if (sexValue == 0) {
                        sexValue = 3;
                    }
                    // age is passed on with no range check, so a missing age reaches the profile
                    // as -1.
                    int ageValue = age.intValue();
                    int zodiacCode = zodiac.intValue();
                    int[] zodiacValues = Strings.zodiacValues();
                    int zodiacCount = zodiacValues.length;
                    int zodiacIndex = 0;
                    int zodiacValue;
                    // Looks up the zodiac value matching the stored code, 0 when none does
                    while (true) {
                        if (zodiacIndex >= zodiacCount) {
                            zodiacValue = 0;
                            break;
                        }
                        zodiacValue = zodiacValues[zodiacIndex];
                        if (TypeHash.ordinal(zodiacValue) == zodiacCode) {
                            break;
                        }
                        zodiacIndex++;
                    }
                    // The zodiac lookup works the same way, and 13 replaces a 0 result.
                    int zodiacSign = zodiacValue == 0 ? 13 : zodiacValue;
                    int visibilityValue = visibility.intValue();
                    userProfile = new UserProfile(id, geoPoint, username, description, shortDescription, sexValue, ageValue, zodiacSign, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibilityValue, friends, fcmToken, banned, complains, likedBy, friendReqs, 2097152);
                } catch (Exception exception) {
                    String id = documentSnapshot.getId();
                    int sexCode = sex.intValue();
                    int[] sexValues = TypeHash.values(3);
                    int sexCount = sexValues.length;
                    int sexIndex = 0;
                    int sexValue;
                    while (true) {
                        if (sexIndex >= sexCount) {
                            sexValue = 0;
                            break;
                        }
                        sexValue = sexValues[sexIndex];
                        if (TypeHash.ordinal(sexValue) == sexCode) {
                            break;
                        }
                        sexIndex++;
                    }
                    int sexType = sexValue == 0 ? 3 : sexValue;
                    int ageValue = age.intValue();
                    int zodiacCode = zodiac.intValue();
                    int[] zodiacValues = Strings.zodiacValues();
                    int zodiacCount = zodiacValues.length;
                    int zodiacIndex = 0;
                    int zodiacValue;
                    while (true) {
                        if (zodiacIndex >= zodiacCount) {
                            zodiacValue = 0;
                            break;
                        }
                        zodiacValue = zodiacValues[zodiacIndex];
                        if (TypeHash.ordinal(zodiacValue) == zodiacCode) {
                            break;
                        }
                        zodiacIndex++;
                    }
                    int zodiacSign = zodiacValue == 0 ? 13 : zodiacValue;
                    int visibilityValue = visibility.intValue();
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    userProfile = new UserProfile(id, geoPoint, username, description, shortDescription, sexType, ageValue, zodiacSign, hobbies, hasGallery, storyTime, gallery, avatar, isTalkable, visibilityValue, friends, fcmToken, banned, complains, likedBy, null, 3145728);
                }
                // The signed-in user's own document goes to MapFragment.currentUser and is not
                // added to userList, so it never counts toward usersCount.
                if (Intrinsics.areEqual(documentSnapshot.getId(), FirebaseAuth.getInstance().getUid())) {
                    MapFragment.currentUser = userProfile;
                } else {
                    ((List) userList.element).add(userProfile);
                }
                // The test is exact equality. For example, with usersCount 4 the batch is posted
                // right after the fourth profile of another user is added. The list is then
                // replaced, so the next four additions form a new batch.
                if (((List) userList.element).size() == usersCount.element) {
                    List users = (List) userList.element;
                    // Cancelling the earlier job first leaves only the newest batch's
                    // PostUsersDataJob running.
                    Job coroutineJob = mainViewModel.coroutineJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The job runs on the main dispatcher and is kept in the view model so that
                    // the next batch can cancel it.
                    mainViewModel.coroutineJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostUsersDataJob(mainViewModel, users, null));
                    // A fresh list replaces userList.element after the launch. The running job keeps the
                    // old list, and later additions do not change it.
                    userList.element = new ArrayList();
                    return;
                }
                return;
        }
    }
}
