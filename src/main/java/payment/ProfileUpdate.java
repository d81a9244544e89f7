/*
 * Refreshes the in-memory current user after a profile save succeeds. invoke ignores its argument.
 * When a current user was captured, it replaces MapFragment.currentUser with a new UserProfile
 * that takes uid, username, description and avatar from construction and copies the other fields
 * from the captured profile.
 */
package payment;

import app.model2.UserProfile;
import app.ui2.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ProfileUpdate extends Lambda implements Function1 {
    public final /* synthetic */ UserProfile $currentUser;
    public final /* synthetic */ String $uid;
    public final /* synthetic */ String $username;
    public final /* synthetic */ String $description;
    public final /* synthetic */ String $avatar;

    public ProfileUpdate(UserProfile currentUser, String uid, String username, String description, String avatar) {
        super(1);
        this.$currentUser = currentUser;
        this.$uid = uid;
        this.$username = username;
        this.$description = description;
        this.$avatar = avatar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UserProfile userProfile = this.$currentUser;
        // With no captured user, the static current user is left as it was.
        if (userProfile != null) {
            String uid = this.$uid;
            String username = this.$username;
            String description = this.$description;
            String avatar = this.$avatar;
            // A null avatar keeps the captured avatarDbPath. Age, sex, zodiac and hobbies are
            // copied from the captured profile, not from the values just saved. The nineteenth
            // constructor argument gets an empty list and the two after it get null.
            MapFragment.currentUser = new UserProfile(uid, userProfile.location, username, description, userProfile.shortDescription, userProfile.sex, userProfile.age, userProfile.zodiac, userProfile.hobbies, userProfile.hasGallery, userProfile.storyTime, userProfile.gallery, avatar == null ? userProfile.avatarDbPath : avatar, userProfile.isTalkable, userProfile.visibility, userProfile.friends, userProfile.fcmToken, userProfile.bannedList, CollectionsKt.emptyList(), null, null, 3670016);
        }
        return Unit.INSTANCE;
    }
}
