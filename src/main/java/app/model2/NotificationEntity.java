/*
 * Carries one notification row as an immutable value: an avatar path, a title, a description, a
 * time, an EventsFilter kind and an optional friend flag. The constructor insists on a description
 * and a time, and equals, hashCode and toString each cover the same six fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;
import app.events.EventsFilter;

public final class NotificationEntity {


    public final String userAvatarDbPath;


    public final String title;


    public final String description;


    public final Timestamp time;


    public final EventsFilter notificationType;


    /**
     * Boxed, so it can be null as well as true or false; equals treats two nulls as equal, and
     * hashCode adds 0 for null.
     */
    public final Boolean isFriend;

    public NotificationEntity(String userAvatarDbPath, String title, String description, Timestamp time, EventsFilter notificationType, Boolean isFriend) {
        // checkNotNullParameter throws on null, so description and time are always set; the other
        // four arguments are stored even when null.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(time, "time");
        this.userAvatarDbPath = userAvatarDbPath;
        this.title = title;
        this.description = description;
        this.time = time;
        this.notificationType = notificationType;
        this.isFriend = isFriend;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEntity)) {
            return false;
        }

        NotificationEntity that = (NotificationEntity) other;

        if (!Intrinsics.areEqual(userAvatarDbPath, that.userAvatarDbPath)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        // Compared by reference with != rather than through areEqual; two null kinds still match.
        if (notificationType != that.notificationType) return false;
        if (!Intrinsics.areEqual(isFriend, that.isFriend)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String userAvatarDbPath = this.userAvatarDbPath;
        int result = userAvatarDbPath != null ? userAvatarDbPath.hashCode() : 0;
        // userAvatarDbPath and isFriend are null-guarded, but title and notificationType are
        // dereferenced directly, so hashCode needs both non-null even though the constructor
        // accepts null for them.
        result = 31 * result + this.title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + notificationType.hashCode();
        Boolean isFriend = this.isFriend;
        result = 31 * result + (isFriend != null ? isFriend.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String userAvatarDbPath = this.userAvatarDbPath;
        String title = this.title;
        String description = this.description;
        Timestamp time = this.time;
        EventsFilter notificationType = this.notificationType;
        Boolean isFriend = this.isFriend;

        StringBuilder sb = new StringBuilder();
        sb.append("NotificationEntity(userAvatarDbPath=")
                .append(userAvatarDbPath)
                .append(", title=")
                .append(title)
                .append(", description=")
                .append(description)
                .append(", time=")
                .append(time)
                .append(", notificationType=")
                .append(notificationType)
                .append(", isFriend=")
                .append(isFriend)
                .append(')');

        return sb.toString();
    }
}
