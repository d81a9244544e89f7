/*
 * Turns one user document into a UserProfile for FriendsViewModel and adds it to a shared list
 * unless the profile's banned list contains the current user. When the shared counter equals the
 * number of ids, the list is posted to friends or pendingFriendRequests, chosen by target. It
 * differs from PrimaryUserCollector and SecondaryUserCollector in four ways. It computes no
 * distance and does not change the counter. It also falls back to "" for avatar and to 3 for
 * visibility.
 */
package app.social;

import kotlin.collections.EmptyList;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import app.camera.TypeHash;
import app.model2.UserProfile;
import text.Strings;
import app.util.ListChecks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class UserListCollector extends Lambda implements Function1 {
   public final FriendsViewModel viewModel;
   /**
    * Only read here: it is compared against ids.size() to decide when to post.
    */
   public final IntRef counter;
   public final String userId;
   /**
    * Chooses which FriendsViewModel LiveData receives the list.
    */
   public final int target;
   /**
    * Shared list of non-banned profiles built up over calls; this same object is posted.
    */
   public final List<UserProfile> users;
   /**
    * Only its size is used, as the post threshold.
    */
   public final List<String> ids;

   public UserListCollector(String userId, ArrayList users, IntRef counter, List ids, int target, FriendsViewModel viewModel) {
      super(1);
      this.userId = userId;
      this.users = users;
      this.counter = counter;
      this.ids = ids;
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object snapshot) {
      // Casts and delegates; a non-DocumentSnapshot argument throws ClassCastException.
      this.invoke((DocumentSnapshot)snapshot);
      return Unit.INSTANCE;
   }

   public final void invoke(DocumentSnapshot snapshot) {
      // location stays null when missing or not a GeoPoint.
      Object locationObj = snapshot.get("location");
      GeoPoint location;
      if (locationObj instanceof GeoPoint) {
         location = (GeoPoint)locationObj;
      } else {
         location = null;
      }

      // Each string field becomes null when it is not a String, then takes its default of "".
      Object stringObj = snapshot.get("username");
      String stringValue;
      if (stringObj instanceof String) {
         stringValue = (String)stringObj;
      } else {
         stringValue = null;
      }

      String username = stringValue;
      if (stringValue == null) {
         username = "";
      }

      // The description value becomes the profile's fourth constructor argument.
      stringObj = snapshot.get("description");
      if (stringObj instanceof String) {
         stringValue = (String)stringObj;
      } else {
         stringValue = null;
      }

      String description = stringValue;
      if (stringValue == null) {
         description = "";
      }

      Object shortDescriptionObj = snapshot.get("shortDescription");
      String shortDescriptionValue;
      if (shortDescriptionObj instanceof String) {
         shortDescriptionValue = (String)shortDescriptionObj;
      } else {
         shortDescriptionValue = null;
      }

      String shortDescription = shortDescriptionValue;
      if (shortDescriptionValue == null) {
         shortDescription = "";
      }

      // Sex, age and zodiac take any Number (Firestore gives Long) as an Integer. Anything else
      // counts as missing and becomes 0.
      Object sexObj = snapshot.get("sex");
      // Example: a Long 30 gives 30, a Double 7.9 gives 7, and a String gives 0.
      if (sexObj instanceof Number) sexObj = ((Number) sexObj).intValue();
      Integer intValue;
      if (sexObj instanceof Integer) {
         intValue = (Integer)sexObj;
      } else {
         intValue = null;
      }

      int sex;
      if (intValue != null) {
         sex = intValue;
      } else {
         sex = 0;
      }

      Object ageObj = snapshot.get("age");
      if (ageObj instanceof Number) ageObj = ((Number) ageObj).intValue();
      if (ageObj instanceof Integer) {
         intValue = (Integer)ageObj;
      } else {
         intValue = null;
      }

      int age;
      if (intValue != null) {
         age = intValue;
      } else {
         age = 0;
      }

      Object zodiacObj = snapshot.get("zodiac");
      if (zodiacObj instanceof Number) zodiacObj = ((Number) zodiacObj).intValue();
      if (zodiacObj instanceof Integer) {
         intValue = (Integer)zodiacObj;
      } else {
         intValue = null;
      }

      int zodiac;
      if (intValue != null) {
         zodiac = intValue;
      } else {
         zodiac = 0;
      }

      Object hobbiesObj = snapshot.get("hobbies");
      List hobbies;
      if (hobbiesObj instanceof List) {
         hobbies = (List)hobbiesObj;
      } else {
         hobbies = null;
      }

      if (hobbies == null) {
         hobbies = EmptyList.INSTANCE;
      }

      // hobbiesObj is reused for the hasGallery and storyTime reads; only its latest value matters
      // at each step.
      hobbiesObj = snapshot.get("hasGallery");
      Boolean boolObj;
      if (hobbiesObj instanceof Boolean) {
         boolObj = (Boolean)hobbiesObj;
      } else {
         boolObj = null;
      }

      boolean hasGallery;
      if (boolObj != null) {
         hasGallery = boolObj;
      } else {
         hasGallery = false;
      }

      hobbiesObj = snapshot.get("storyTime");
      Timestamp storyTimeTs;
      if (hobbiesObj instanceof Timestamp) {
         storyTimeTs = (Timestamp)hobbiesObj;
      } else {
         storyTimeTs = null;
      }

      Object value = snapshot.get("gallery");
      List galleryValue;
      if (value instanceof List) {
         galleryValue = (List)value;
      } else {
         galleryValue = null;
      }

      List gallery;
      if (galleryValue == null) {
         gallery = EmptyList.INSTANCE;
      } else {
         gallery = galleryValue;
      }

      // shortDescriptionValue is reused for the avatar. shortDescription was already copied into
      // its own variable, so the reuse leaves it intact. A missing avatar becomes "", not the
      // username.
      value = snapshot.get("avatar");
      if (value instanceof String) {
         shortDescriptionValue = (String)value;
      } else {
         shortDescriptionValue = null;
      }

      String avatar;
      if (shortDescriptionValue == null) {
         avatar = "";
      } else {
         avatar = shortDescriptionValue;
      }

      // A missing isTalkable gives true, while a missing hasGallery gave false.
      value = snapshot.get("isTalkable");
      if (value instanceof Boolean) {
         boolObj = (Boolean)value;
      } else {
         boolObj = null;
      }

      boolean isTalkable;
      if (boolObj != null) {
         isTalkable = boolObj;
      } else {
         isTalkable = true;
      }

      // Any Number is kept. A missing value becomes 3 here, where the search collectors use 0.
      stringObj = snapshot.get("visibility");
      Number num;
      if (stringObj instanceof Number) {
         num = (Number)stringObj;
      } else {
         num = null;
      }

      Number visibilityNum = num;
      if (num == null) {
         visibilityNum = 3;
      }

      value = snapshot.get("friends");
      List<String> friendsObj;
      if (value instanceof List) {
         friendsObj = (List)value;
      } else {
         friendsObj = null;
      }

      List<String> friendsList = friendsObj;
      if (friendsObj == null) {
         friendsList = EmptyList.INSTANCE;
      }

      value = snapshot.get("fcmtoken");
      String fcmToken;
      if (value instanceof String) {
         fcmToken = (String)value;
      } else {
         fcmToken = null;
      }

      // A non-List or missing banned value becomes the empty list before the ban check.
      value = snapshot.get("banned");
      List bannedValue;
      if (value instanceof List) {
         bannedValue = (List)value;
      } else {
         bannedValue = null;
      }

      List banned;
      if (bannedValue == null) {
         banned = EmptyList.INSTANCE;
      } else {
         banned = bannedValue;
      }

      // find the sex constant whose ordinal matches the stored number, else 3
      int[] sexValues = TypeHash.values(3);
      int sexCount = sexValues.length;
      int sexIndex = 0;
      int sexValue;
      // The first element whose TypeHash.ordinal equals sex wins; no match leaves sexValue at 0.
      while (true) {
         if (sexIndex >= sexCount) {
            sexValue = 0;
            break;
         }
         sexValue = sexValues[sexIndex];
         if (TypeHash.ordinal(sexValue) == sex) {
            break;
         }
         sexIndex++;
      }
      // 0 serves as the no-match marker, so an element equal to 0 would also map to 3. Example:
      // sex 5 with no element of ordinal 5 gives 3.
      int sexConstant = sexValue == 0 ? 3 : sexValue;

      // find the zodiac constant whose ordinal matches the stored number, else 13
      int[] zodiacValues = Strings.zodiacValues();
      int zodiacCount = zodiacValues.length;
      int zodiacIndex = 0;
      int zodiacValue;
      // The same first-match scan over Strings.zodiacValues(); no match gives 13.
      while (true) {
         if (zodiacIndex >= zodiacCount) {
            zodiacValue = 0;
            break;
         }
         zodiacValue = zodiacValues[zodiacIndex];
         if (TypeHash.ordinal(zodiacValue) == zodiac) {
            break;
         }
         zodiacIndex++;
      }
      int zodiacConstant = zodiacValue == 0 ? 13 : zodiacValue;

      // intValue narrows the value: a Double 3.7 gives 3, and a missing visibility gives 3.
      int visibility = visibilityNum.intValue();
      List empty = CollectionsKt.emptyList();
      // The description value is passed fourth and the avatar thirteenth. The sex and zodiac
      // constants go sixth and eighth.
      UserProfile profile = new UserProfile(this.userId, location, username, description, shortDescription, sexConstant, age, zodiacConstant, hobbies, hasGallery, storyTimeTs, gallery, avatar, isTalkable, visibility, friendsList, fcmToken, banned, empty, null, null, 3670016);
      // A banned profile is skipped without touching the counter, so the posted list can be
      // shorter than ids. Example: 3 ids with one banned and the counter at 3 gives a posted list
      // of 2.
      if (!ListChecks.containsCurrentUser(banned)) {
         this.users.add(profile);
      }

      // This check runs on every call, including calls for banned profiles. While the counter
      // equals ids.size(), each further call posts again.
      if (this.counter.element == this.ids.size()) {
         // Target 0 posts to friends and 1 to pendingFriendRequests. Any other value posts
         // nothing.
         switch (this.target) {
            case 1:
               // setValue must run on the main thread.
               this.viewModel.pendingFriendRequests.setValue(this.users);
               break;
            case 0:
               // setValue must run on the main thread.
               this.viewModel.friends.setValue(this.users);
               break;
            default:
               break;
         }
      }
   }
}
