/*
 * Carries one story with its creator, media data, time and view counts, plus two extras: an avatar
 * and a talkable flag. The eight-argument constructor forwards to the full one with a null avatar
 * and isTalkable set to true. The full constructor rejects null for every reference except
 * userAvatar, stores the values and mirrors six of them into alias fields. equals, hashCode and
 * toString read only the ten original fields.
 */
package app.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;

public final class StoryEntity {


    public final String category;


    public final String creatorName;


    public final String creatorUid;


    public final String data;


    public final Timestamp time;


    public final String uid;


    /**
     * Stored as passed and not derived from viewedBy, so the count and the list can disagree; both
     * take part in equals.
     */
    public final int views;


    /**
     * Holds the list given to the constructor, not a copy, and viewers below points at the same
     * object.
     */
    public final List<String> viewedBy;


    public final String userAvatar;


    public final boolean isTalkable;

    // The names the story viewer (StoryAdapter) reads: the media kind, its address and the name shown.
    public final String type;
    public final String url;
    public final String title;
    // The avatar, viewers and status under the names the stories row reads them by.
    public final String imageUrl;
    public final List<String> viewers;
    public final boolean online;

    public StoryEntity(String category, String creatorName, String creatorUid, String data, Timestamp time, String uid, int views, List<String> viewedBy) {
        // A story built here equals one from the full constructor only if that one was also given
        // a null userAvatar and isTalkable true.
        this(category, creatorName, creatorUid, data, time, uid, views, viewedBy, null, true);
    }

    public StoryEntity(String category, String creatorName, String creatorUid, String data, Timestamp time, String uid, int views, List<String> viewedBy, String userAvatar, boolean isTalkable) {
        // Each check throws on null, which is what lets hashCode dereference these seven fields
        // without guards.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(creatorName, "creatorName");
        Intrinsics.checkNotNullParameter(creatorUid, "creatorUid");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(viewedBy, "viewedBy");
        this.category = category;
        this.creatorName = creatorName;
        this.creatorUid = creatorUid;
        this.data = data;
        this.time = time;
        this.uid = uid;
        this.views = views;
        this.viewedBy = viewedBy;
        this.userAvatar = userAvatar;
        this.isTalkable = isTalkable;
        this.type = category;
        this.url = data;
        this.title = creatorName;
        this.imageUrl = userAvatar;
        // Same object as viewedBy, so a change made through either name shows through the other.
        this.viewers = viewedBy;
        this.online = isTalkable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryEntity)) {
            return false;
        }

        StoryEntity that = (StoryEntity) other;

        if (!Intrinsics.areEqual(category, that.category)) return false;
        if (!Intrinsics.areEqual(creatorName, that.creatorName)) return false;
        if (!Intrinsics.areEqual(creatorUid, that.creatorUid)) return false;
        if (!Intrinsics.areEqual(data, that.data)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (!Intrinsics.areEqual(uid, that.uid)) return false;
        if (views != that.views) return false;
        if (!Intrinsics.areEqual(viewedBy, that.viewedBy)) return false;

        if (!Intrinsics.areEqual(userAvatar, that.userAvatar)) return false;
        if (isTalkable != that.isTalkable) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from category and folds in each later field as 31*result + hash:
        // category "x" (120) and creatorName "y" (121) give 31*120+121 = 3841 before creatorUid is
        // added.
        int result = category.hashCode();
        result = 31 * result + creatorName.hashCode();
        result = 31 * result + creatorUid.hashCode();
        result = 31 * result + data.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + uid.hashCode();
        result = 31 * result + Integer.hashCode(views);
        result = 31 * result + viewedBy.hashCode();
        // userAvatar is the only field that may be null, so it alone is guarded, adding 0 when
        // absent; isTalkable then adds 1 for true and 0 for false.
        String userAvatar = this.userAvatar;
        result = 31 * result + (userAvatar != null ? userAvatar.hashCode() : 0);
        result = 31 * result + (isTalkable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        String category = this.category;
        String creatorName = this.creatorName;
        String creatorUid = this.creatorUid;
        String data = this.data;
        Timestamp time = this.time;
        String uid = this.uid;
        int views = this.views;
        List<String> viewedBy = this.viewedBy;
        String userAvatar = this.userAvatar;
        boolean isTalkable = this.isTalkable;

        StringBuilder sb = new StringBuilder();
        sb.append("StoryEntity(category=")
                .append(category)
                .append(", creatorName=")
                .append(creatorName)
                .append(", creatorUid=")
                .append(creatorUid)
                .append(", data=")
                .append(data)
                .append(", time=")
                .append(time)
                .append(", uid=")
                .append(uid)
                .append(", views=")
                .append(views)
                .append(", viewedBy=")
                .append(viewedBy)
                .append(", userAvatar=")
                .append(userAvatar)
                .append(", isTalkable=")
                .append(isTalkable)
                .append(')');

        return sb.toString();
    }
}
