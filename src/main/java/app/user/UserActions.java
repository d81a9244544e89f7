/*
 * Turns actions the signed-in user takes on another profile into Firestore writes on documents in
 * the "users" collection: friend requests, likes, views, bans, friend removal and complaints. It
 * also uploads avatar and story media to storage under the signed-in uid. Every method works
 * through the one UserProfileStore given to the constructor, and reads the current uid from
 * FirebaseAuth at call time. Writes are not awaited, and follow-up work runs in listeners only
 * after an upload or update succeeds. Many public methods are plain aliases that forward to one of
 * the core methods.
 */
package app.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;


import utils.ImageUtils;

import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import app.model2.UserProfile;

import kotlin.collections.MapsKt;

import payment.LoadUserAvatar;
import payment.ListenerWrapper;
import payment.UserDocumentWriter;
import payment.SendLikeNotifier;
import payment.ListenerWrapper;
import payment.ImageUploadStarter;
import payment.CardLookupHandler;
import payment.ListenerWrapper;
import payment.ListenerWrapper;
import payment.ListenerWrapper;
import payment.ListenerWrapper;
import payment.ComplaintAppender;
import payment.UserProfileStore;
import payment.ViewCountTransaction;

import com.google.firebase.firestore.FieldValue;
import kotlin.jvm.functions.Function0;
import com.google.firebase.firestore.DocumentReference;

public final class UserActions {
   public final UserProfileStore repo;

   /** The same store, under the name the settings screens use. */
   public final UserProfileStore repository;

   /**
    * Both fields refer to the same store, so code using either name reaches the same firestore and
    * storage.
    */
   public UserActions(UserProfileStore repo) {
      this.repo = repo;
      this.repository = repo;
   }

   /**
    * The signed-in uid goes into the target's "friendReqs". Because arrayUnion is used, a repeated
    * request leaves a single entry. UserDocumentWriter runs only if the update succeeds.
    */
   public final void addFriendRequest(UserProfile user) {
      this.repo
         .firestore
         .collection("users")
         .document(user.uid)
         .update("friendReqs", FieldValue.arrayUnion(FirebaseAuth.getInstance().getUid()))
         .addOnSuccessListener(new ListenerWrapper(4, new UserDocumentWriter(this.repo, user)));
   }

   public final void addView(UserProfile user, boolean sendNotification) {
      UserProfileStore repo = this.repo;
      DocumentReference document = repo.firestore.collection("users").document(user.uid);
      // The transaction and the "viewsList" update below are separate writes, neither awaited, so
      // one can be applied without the other.
      repo.firestore.runTransaction(new ViewCountTransaction<>(document));
      document.update("viewsList", FieldValue.arrayUnion(FirebaseAuth.getInstance().getUid()));
      if (sendNotification) {
         Pair[] params = new Pair[] {new Pair<>("respondentId", user.uid)};
         // The notification request is not chained to either write, so it is sent whether or not
         // they succeed.
         UserProfileStore.sendRequest("sendViewNotification", MapsKt.hashMapOf(params));
      }
   }

   public final void addLike(UserProfile user) {
      this.repo
         .firestore
         .collection("users")
         .document(user.uid)
         .update("likedBy", FieldValue.arrayUnion(FirebaseAuth.getInstance().getUid()))
         .addOnSuccessListener(new ListenerWrapper(3, new SendLikeNotifier(this.repo, user)));
   }

   /**
    * Unlike likes and friend requests, the ban list lives on the signed-in user's own document,
    * not the target's.
    */
   public final void banUser(UserProfile user) {
      // banUser and unbanUser act on the same "banned" field with user.uid. They differ only in
      // FieldValue.arrayUnion versus FieldValue.arrayRemove.
      this.repo.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update("banned", FieldValue.arrayUnion(user.uid));
   }

   public final void loadUser(UserProfile user) {
      UserProfileStore repo = this.repo;
      String currentUid = FirebaseAuth.getInstance().getUid();
      // Throws NullPointerException when no user is signed in, before any read is issued.
      Objects.requireNonNull(currentUid);
      DocumentReference document = repo.firestore.collection("users").document(user.uid);
      // ComplaintAppender receives the target document and the current uid only after the read
      // succeeds.
      document.get().addOnSuccessListener(new ListenerWrapper(3, new ComplaintAppender(document, currentUid)));
   }

   /** A complaint about the user: loadUser appends this user's uid to their "complains". */
   public final void complain(UserProfile user) {
      loadUser(user);
   }

   public final void removeFriend(UserProfile user) {
      UserProfileStore repo = this.repo;
      String uid = user.uid;
      // Friendship is removed from both sides as two independent updates, so a failure on one side
      // leaves the other removed. arrayRemove of an absent uid changes nothing.
      repo.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update("friends", FieldValue.arrayRemove(uid));
      repo.firestore.collection("users").document(uid).update("friends", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
   }

   public final void removeFriendRequest(UserProfile user) {
      this.repo
         .firestore
         .collection("users")
         .document(user.uid)
         .update("friendReqs", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
   }

   /** Takes back the current user's friend request to the user (the user card's popup). */
   public final void cancelFriendRequest(UserProfile user) {
      removeFriendRequest(user);
   }

   public final void removeLike(UserProfile user) {
      // Unlike addLike, no listener is attached, so taking a like back sends no notification.
      this.repo.firestore.collection("users").document(user.uid).update("likedBy", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
   }

   public final void unbanUser(UserProfile user) {
      this.repo.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update("banned", FieldValue.arrayRemove(user.uid));
   }

   /** The name the onboarding avatar screen calls uploadAvatar by. */
   public final void l(Bitmap avatarBitmap) {
      uploadAvatar(avatarBitmap);
   }

   public final void uploadAvatar(Bitmap avatarBitmap) {
      UserProfileStore repo = this.repo;
      // The target height keeps the aspect ratio. For a 2048x1536 bitmap, 1024.0 / 2048 * 1536 =
      // 768, giving 1024x768. The int cast truncates any fraction.
      double height = (double)avatarBitmap.getHeight();
      // Scale to 1024 px wide, keeping the aspect ratio.
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(avatarBitmap, 1024, (int)(1024.0 / avatarBitmap.getWidth() * height), true);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Encodes as JPEG at quality 100, so the bytes reflect only the rescale and not extra lossy
      // shrinking.
      scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      byte[] bytes = stream.toByteArray();
      String uid = FirebaseAuth.getInstance().getUid();
      Objects.requireNonNull(uid);
      // The path depends only on the uid, so each new upload goes to the same object as the
      // previous one.
      String path = "avas/" + uid + ".png";
      // LoadUserAvatar is given the storage path once the bytes are stored.
      repo.storage.child(path).putBytes(bytes).addOnSuccessListener(new ListenerWrapper(4, new LoadUserAvatar(repo, path)));
   }

   public final void uploadStoryPhoto(String photoPath, Function0<Unit> onUploaded) {
      UserProfileStore repo = this.repo;
      File imgFile = new File(photoPath);
      // decodeFile returns null for a missing or undecodable file, which makes the getHeight call
      // below throw.
      Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
      double height = (double)bitmap.getHeight();
      // Scale to 1024 px wide, keeping the aspect ratio.
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1024, (int)(1024.0 / bitmap.getWidth() * height), true);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      Uri fileUri = Uri.fromFile(imgFile);
      // The scaled bitmap is passed on with the file's Uri. A null result stops the upload at the
      // check below.
      Bitmap preparedBitmap = ImageUtils.prepareBitmap(repo.context, scaledBitmap, fileUri);
      Objects.requireNonNull(preparedBitmap);
      preparedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      byte[] bytes = stream.toByteArray();
      String uid = FirebaseAuth.getInstance().getUid();
      Objects.requireNonNull(uid);
      String path = "stories/" + uid + ".png";
      // onUploaded is handed to ImageUploadStarter, which runs only after the bytes are stored. It
      // is never called if the upload fails.
      repo.storage.child(path).putBytes(bytes).addOnSuccessListener(new ListenerWrapper(3, new ImageUploadStarter(path, repo, onUploaded)));
   }

   public final void uploadStoryVideo(Uri uri, Function0<Unit> onUploaded) {
      // Any throwable here, including the FileNotFoundException from opening the stream, reaches
      // the caller unchanged through sneakyThrow.
      try {
         UserProfileStore repo = this.repo;
         String uid = FirebaseAuth.getInstance().getUid();
         Objects.requireNonNull(uid);
         String path = "stories/" + uid + ".mp4";
         FileInputStream stream = new FileInputStream(uri.toString());
         repo.storage.child(path).putStream(stream).addOnSuccessListener(new ListenerWrapper(4, new CardLookupHandler(path, repo, onUploaded)));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
      // erased cast lets the original checked exception propagate as is. The return type only
      // exists so callers can write "throw sneakyThrow(...)".
      throw (T) thrown;
   }

   /** Clears the signed-in user's avatar, so the profile shows the initials instead. */
   public final void deleteAvatar() {
      String uid = FirebaseAuth.getInstance().getUid();
      Objects.requireNonNull(uid);
      // Only the Firestore field is changed. The image stored under "avas/" is not deleted here.
      this.repo.firestore.collection("users").document(uid).update("avatar", "");
   }

   /** Uploads the picture file at path as the signed-in user's avatar. */
   public final void uploadAvatarFile(String path) {
      Bitmap bitmap = BitmapFactory.decodeFile(path);
      // Fails fast with NullPointerException when the file cannot be decoded, so uploadAvatar
      // never gets a null bitmap.
      Objects.requireNonNull(bitmap);
      uploadAvatar(bitmap);
   }

   public final void likeUser(UserProfile user) {
      addLike(user);
   }

   public final void unlikeUser(UserProfile user) {
      removeLike(user);
   }

   /** A tap on the like of a user already liked takes the like back. */
   public final void processLiked(UserProfile user) {
      // processLiked and processNotLiked take the current like state from the caller. Nothing is
      // read from Firestore to check it.
      removeLike(user);
   }

   public final void processNotLiked(UserProfile user) {
      addLike(user);
   }

   public final void sendFriendRequest(UserProfile user) {
      addFriendRequest(user);
   }

   /** Sends the user a friend request (the dialog screen's add-friend action). */
   public final void send(UserProfile user) {
      addFriendRequest(user);
   }

   /** Bans the user picked on the map card. */
   public final void onUserSelected(UserProfile user) {
      banUser(user);
   }

   /** Records a view of the user's profile, with the viewed user notified when asked. */
   public final void updateUser(UserProfile user, boolean sendNotification) {
      // Forwards unchanged to addView. Despite its name, it writes only the view records and the
      // optional notification.
      addView(user, sendNotification);
   }
}
