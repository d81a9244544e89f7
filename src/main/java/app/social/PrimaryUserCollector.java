/*
 * Turns one user document snapshot into a UserProfile and adds it to a list shared through the
 * constructor. The list is posted to SearchViewModel5.searchResultsLiveData once its size reaches
 * a shared counter. Each field is read with a type check and a default, so a missing or mistyped
 * field falls back instead of failing a cast. When both the searching user and the snapshot have a
 * location, the distance is written into the shared distanceResults array.
 */
package app.social;

import kotlin.collections.EmptyList;
import android.location.Location;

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

public final class PrimaryUserCollector extends Lambda implements Function1 {
   /**
    * The searching user's profile; only its location is read, as the origin for the distance.
    */
   public final UserProfile user;
   /**
    * Shared with whoever built this collector; it holds the list size at which users is posted and
    * is lowered here for each banned profile.
    */
   public final IntRef counter;
   public final SearchViewModel5 viewModel;
   public final String userId;
   /**
    * Output array for Location.distanceBetween. Index 0 receives the distance in metres and is
    * overwritten on each call that has both locations.
    */
   public final float[] distanceResults;
   /**
    * Shared list that builds up non-banned profiles across calls; this same list object is what
    * gets posted.
    */
   public final List<UserProfile> users;

   public PrimaryUserCollector(UserProfile user, String userId, ArrayList users, IntRef counter, SearchViewModel5 viewModel, float[] distanceResults) {
      super(1);
      this.user = user;
      this.userId = userId;
      this.users = users;
      this.counter = counter;
      this.viewModel = viewModel;
      this.distanceResults = distanceResults;
   }

   @Override
   public Object invoke(Object snapshot) {
      // Untyped Function1 entry point: it casts and delegates, so a non-DocumentSnapshot argument
      // fails with ClassCastException.
      this.invoke((DocumentSnapshot)snapshot);
      return Unit.INSTANCE;
   }

   public final void invoke(DocumentSnapshot snapshot) {
      // Every string field follows one pattern: a non-String value, including a missing field,
      // becomes null and then takes the default.
      Object usernameObj = snapshot.get("username");
      String username;
      if (usernameObj instanceof String) {
         username = (String)usernameObj;
      } else {
         username = null;
      }

      if (username == null) {
         username = "";
      }

      // This read of avatar falls back to the username. The next read, of description, falls back
      // to "".
      Object avatarObj = snapshot.get("avatar");
      String avatarOrUsername;
      if (avatarObj instanceof String) {
         avatarOrUsername = (String)avatarObj;
      } else {
         avatarOrUsername = null;
      }

      if (avatarOrUsername == null) {
         avatarOrUsername = username;
      }

      // The value read from description becomes the profile's fourth constructor argument, while
      // avatarOrUsername becomes the thirteenth.
      Object avatarObj2 = snapshot.get("description");
      String avatar;
      if (avatarObj2 instanceof String) {
         avatar = (String)avatarObj2;
      } else {
         avatar = null;
      }

      if (avatar == null) {
         avatar = "";
      }

      Object shortDescriptionObj = snapshot.get("shortDescription");
      String shortDescription;
      if (shortDescriptionObj instanceof String) {
         shortDescription = (String)shortDescriptionObj;
      } else {
         shortDescription = null;
      }

      if (shortDescription == null) {
         shortDescription = "";
      }

      // Sex, age and zodiac take any Number (Firestore gives Long) as an Integer. Any other type
      // counts as missing and becomes 0.
      Object intObj = snapshot.get("sex");
      // Example: a stored Long 28 becomes Integer 28. A Double 3.9 becomes 3 because intValue
      // truncates. A String "28" is not a Number, so sex becomes 0.
      if (intObj instanceof Number) intObj = ((Number) intObj).intValue();
      Integer intValue;
      if (intObj instanceof Integer) {
         intValue = (Integer)intObj;
      } else {
         intValue = null;
      }

      int sex;
      if (intValue != null) {
         sex = intValue;
      } else {
         sex = 0;
      }

      intObj = snapshot.get("age");
      if (intObj instanceof Number) intObj = ((Number) intObj).intValue();
      if (intObj instanceof Integer) {
         intValue = (Integer)intObj;
      } else {
         intValue = null;
      }

      int age;
      if (intValue == null) {
         age = 0;
      } else {
         age = intValue;
      }

      intObj = snapshot.get("zodiac");
      if (intObj instanceof Number) intObj = ((Number) intObj).intValue();
      if (intObj instanceof Integer) {
         intValue = (Integer)intObj;
      } else {
         intValue = null;
      }

      int zodiac;
      if (intValue == null) {
         zodiac = 0;
      } else {
         zodiac = intValue;
      }

      // Lists are passed on as found, with their elements unchecked; a non-List value becomes the
      // empty list.
      Object value = snapshot.get("hobbies");
      List hobbies;
      if (value instanceof List) {
         hobbies = (List)value;
      } else {
         hobbies = null;
      }

      if (hobbies == null) {
         hobbies = EmptyList.INSTANCE;
      }

      // hasGallery defaults to false, unlike isTalkable below, which defaults to true.
      value = snapshot.get("hasGallery");
      Boolean boolObj;
      if (value instanceof Boolean) {
         boolObj = (Boolean)value;
      } else {
         boolObj = null;
      }

      boolean hasGallery;
      if (boolObj != null) {
         hasGallery = boolObj;
      } else {
         hasGallery = false;
      }

      // storyTime, location and fcmtoken stay null when missing or mistyped; they have no default.
      value = snapshot.get("storyTime");
      Timestamp storyTime;
      if (value instanceof Timestamp) {
         storyTime = (Timestamp)value;
      } else {
         storyTime = null;
      }

      value = snapshot.get("gallery");
      List gallery;
      if (value instanceof List) {
         gallery = (List)value;
      } else {
         gallery = null;
      }

      if (gallery == null) {
         gallery = EmptyList.INSTANCE;
      }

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

      // Any Number type is kept here and narrowed to int only when the profile is built; a missing
      // value becomes 0.
      value = snapshot.get("visibility");
      Number num;
      if (value instanceof Number) {
         num = (Number)value;
      } else {
         num = null;
      }

      if (num == null) {
         num = 0;
      }

      value = snapshot.get("location");
      GeoPoint location;
      if (value instanceof GeoPoint) {
         location = (GeoPoint)value;
      } else {
         location = null;
      }

      value = snapshot.get("friends");
      List friends;
      if (value instanceof List) {
         friends = (List)value;
      } else {
         friends = null;
      }

      if (friends == null) {
         friends = EmptyList.INSTANCE;
      }

      value = snapshot.get("fcmtoken");
      String fcmToken;
      if (value instanceof String) {
         fcmToken = (String)value;
      } else {
         fcmToken = null;
      }

      value = snapshot.get("banned");
      List banned;
      if (value instanceof List) {
         banned = (List)value;
      } else {
         banned = null;
      }

      if (banned == null) {
         banned = EmptyList.INSTANCE;
      }

      // Runs only when both locations exist. Otherwise distanceResults keeps whatever an earlier
      // call wrote into it.
      GeoPoint ownLocation = this.user.location;
      if (ownLocation != null) {
         float[] results = this.distanceResults;
         if (location != null) {
            Location.distanceBetween(ownLocation.getLatitude(), ownLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
         }
      }

      // find the sex constant whose ordinal matches the stored number, else 3
      int[] sexValues = TypeHash.values(3);
      int sexCount = sexValues.length;
      int sexIndex = 0;
      int sexValue;
      // Linear scan in which the first element whose TypeHash.ordinal equals sex wins. Running off
      // the end leaves sexValue at 0.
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
      // 0 doubles as the no-match marker, so a matching element equal to 0 would also give 3.
      // Example: sex 9 with no element of ordinal 9 yields 3.
      int sexConstant = sexValue == 0 ? 3 : sexValue;

      // find the zodiac constant whose ordinal matches the stored number, else 13
      int[] zodiacValues = Strings.zodiacValues();
      int zodiacCount = zodiacValues.length;
      int zodiacIndex = 0;
      int zodiacValue;
      // Same scan over Strings.zodiacValues(), also matched through TypeHash.ordinal. Example:
      // zodiac 0 picks the element whose ordinal is 0, if one exists.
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

      // intValue narrows the value: a Long 4294967297 gives 1, and a Double 1.8 gives 1.
      int visibility = num.intValue();
      List empty = CollectionsKt.emptyList();
      // Argument order matters: username is third, the description value fourth, the sex and
      // zodiac constants sixth and eighth, and avatarOrUsername thirteenth.
      UserProfile u = new UserProfile(
         this.userId,
         location,
         username,
         avatar,
         shortDescription,
         sexConstant,
         age,
         zodiacConstant,
         hobbies,
         hasGallery,
         storyTime,
         gallery,
         avatarOrUsername,
         isTalkable,
         visibility,
         friends,
         fcmToken,
         banned,
         empty,
         null,
         null,
         3670016
      );
      if (!ListChecks.containsCurrentUser(banned)) {
         this.users.add(u);
      } else {
         // Example: counter is 3 and calls come for A, B and C, with B banned. A leaves size 1 of
         // 3, B lowers the counter to 2, and C leaves size 2 of 2 and posts.
         this.counter.element--;
      }

      // The list is posted only when its size equals counter.element. This class reads counter but
      // lowers it for each banned profile.
      if (this.counter.element == this.users.size()) {
         // setValue must run on the main thread.
         this.viewModel.searchResultsLiveData.setValue(this.users);
      }

   }
}
