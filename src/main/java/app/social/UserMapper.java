package app.social;

import app.model2.StoryEntity;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Copies the stored entry, adding the avatar and talkable flag read from a user document.
 */
public final class UserMapper extends Lambda implements Function1 {
    public final StoryEntity user;
    public final UsersViewModel3 viewModel;
    public final List<StoryEntity> results;
    public final IntRef remaining;
    public final List<StoryEntity> all;

    public UserMapper(StoryEntity user, UsersViewModel3 viewModel, ArrayList results, IntRef remaining, ArrayList all) {
        super(1);
        this.user = user;
        this.viewModel = viewModel;
        this.results = results;
        this.remaining = remaining;
        this.all = all;
    }

    @Override
    public final Object invoke(Object value) {
        DocumentSnapshot doc = (DocumentSnapshot) value;
        Object rawAvatar = doc.get("avatar");
        // A non-string avatar becomes null.
        String avatar = rawAvatar instanceof String ? (String) rawAvatar : null;
        Object rawTalkable = doc.get("isTalkable");
        Boolean talkableBoolean = rawTalkable instanceof Boolean ? (Boolean) rawTalkable : null;
        // Talkable defaults to true when the field is missing or not a Boolean.
        boolean isTalkable = talkableBoolean != null ? talkableBoolean : true;
        StoryEntity updated = new StoryEntity(
                user.category,
                user.creatorName,
                user.creatorUid,
                user.data,
                user.time,
                user.uid,
                user.views,
                user.viewedBy,
                avatar,
                isTalkable
        );
        // The signed-in user's own entry goes to selectedUser and is kept out of results.
        if (Intrinsics.areEqual(updated.creatorUid, FirebaseAuth.getInstance().getUid())) {
            viewModel.selectedUser.l(updated);
        } else {
            results.add(updated);
        }
        // This method never changes remaining, so results are published only once other code has
        // moved it to all.size().
        if (remaining.element == all.size()) {
            viewModel.userSummaries.l(results);
        }
        return Unit.INSTANCE;
    }
}
