/*
 * Holds one event as a plain value: creator details, text, dates, location, counters, access
 * settings and the lists of people who joined, liked, disliked, saved, can see or were shared the
 * event. The constructor stores twenty-five primary fields and then copies seven of them into
 * second fields under other names; equals, hashCode and toString cover only the primary
 * twenty-five. likes and dislikes are the only fields that can be reassigned, and both take part
 * in equality and hashing.
 */
package app.model2;

import java.util.List;
import java.util.Map;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class Event {
    public final List<String> activePeople;
    public final List<String> savedList;
    public final List<String> sharedWith;
    /**
     * Keyed by String with a Timestamp per key; it is compared and hashed by its entries, like the
     * other collections.
     */
    public final Map<String, Timestamp> pinedMap;
    public final String creatorAvatar;
    public final int category;
    public final String creatorName;
    public final String creatorUid;
    public final String description;
    /**
     * Changing dislikes or likes after the event is put in a hashed set or used as a map key
     * changes its hash, so the collection can no longer find it.
     */
    public int dislikes;
    public final Timestamp expiration;
    public final String id;
    public final List<Map<String, Object>> gallery;
    public int likes;
    public final GeoPoint location;
    public final String name;
    /**
     * views is final, unlike likes and dislikes, so viewsCount never drifts from it.
     */
    public final int views;
    public final int visibilityType;
    public final List<String> dislikedList;
    public final List<String> likedList;
    public final List<String> visibilityList;
    public final Timestamp startDate;
    public final int commentAccess;
    public final int commentsCount;
    public final int maxPeople;
    // The same values under the names the event lists and cards read; none takes part in equals.
    public final String ownerId;
    public final List<String> saved;
    public final Timestamp endDate;
    public final int type;
    public final int viewsCount;
    public final String title;
    public final List<Map<String, Object>> images;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // Compares all twenty-five primary fields, ints with != and the rest null-safely; lists
        // match only with equal elements in the same order.
        if (!Intrinsics.areEqual(this.creatorAvatar, event.creatorAvatar) || this.category != event.category || !Intrinsics.areEqual(this.creatorName, event.creatorName) || !Intrinsics.areEqual(this.creatorUid, event.creatorUid) || !Intrinsics.areEqual(this.description, event.description) || this.dislikes != event.dislikes || !Intrinsics.areEqual(this.expiration, event.expiration) || !Intrinsics.areEqual(this.id, event.id) || !Intrinsics.areEqual(this.gallery, event.gallery) || this.likes != event.likes || !Intrinsics.areEqual(this.location, event.location) || !Intrinsics.areEqual(this.name, event.name) || this.views != event.views || this.visibilityType != event.visibilityType || !Intrinsics.areEqual(this.startDate, event.startDate) || this.commentsCount != event.commentsCount || this.commentAccess != event.commentAccess || this.maxPeople != event.maxPeople || !Intrinsics.areEqual(this.activePeople, event.activePeople) || !Intrinsics.areEqual(this.likedList, event.likedList) || !Intrinsics.areEqual(this.dislikedList, event.dislikedList) || !Intrinsics.areEqual(this.visibilityList, event.visibilityList) || !Intrinsics.areEqual(this.savedList, event.savedList) || !Intrinsics.areEqual(this.sharedWith, event.sharedWith) || !Intrinsics.areEqual(this.pinedMap, event.pinedMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Every reference field is dereferenced, so none of them may be null here even though
        // equals would accept nulls. Fields fold in the same order equals checks them.
        return (((((((((((((((((((((((((((((((((((((((((((((((this.creatorAvatar.hashCode() * 31) + Integer.hashCode(this.category)) * 31) + this.creatorName.hashCode()) * 31) + this.creatorUid.hashCode()) * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.dislikes)) * 31) + this.expiration.hashCode()) * 31) + this.id.hashCode()) * 31) + this.gallery.hashCode()) * 31) + Integer.hashCode(this.likes)) * 31) + this.location.hashCode()) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.views)) * 31) + Integer.hashCode(this.visibilityType)) * 31) + this.startDate.hashCode()) * 31) + Integer.hashCode(this.commentsCount)) * 31) + Integer.hashCode(this.commentAccess)) * 31) + Integer.hashCode(this.maxPeople)) * 31) + this.activePeople.hashCode()) * 31) + this.likedList.hashCode()) * 31) + this.dislikedList.hashCode()) * 31) + this.visibilityList.hashCode()) * 31) + this.savedList.hashCode()) * 31) + this.sharedWith.hashCode()) * 31) + this.pinedMap.hashCode();
    }

    public final String toString() {
        return "Event(creatorAvatar=" + this.creatorAvatar + ", category=" + this.category + ", creatorName=" + this.creatorName + ", creatorUid=" + this.creatorUid + ", description=" + this.description + ", dislikes=" + this.dislikes + ", expiration=" + this.expiration + ", id=" + this.id + ", gallery=" + this.gallery + ", likes=" + this.likes + ", location=" + this.location + ", name=" + this.name + ", views=" + this.views + ", visibilityType=" + this.visibilityType + ", startDate=" + this.startDate + ", commentsCount=" + this.commentsCount + ", commentAccess=" + this.commentAccess + ", maxPeople=" + this.maxPeople + ", activePeople=" + this.activePeople + ", likedList=" + this.likedList + ", dislikedList=" + this.dislikedList + ", visibilityList=" + this.visibilityList + ", savedList=" + this.savedList + ", sharedWith=" + this.sharedWith + ", pinedMap=" + this.pinedMap + ')';
    }

    public Event(String creatorAvatar, int category, String creatorName, String creatorUid, String description, int dislikes, Timestamp expiration, String id, List<? extends Map<String, ? extends Object>> gallery, int likes, GeoPoint location, String name, int views, int visibilityType, Timestamp startDate, int commentsCount, int commentAccess, int maxPeople, List<String> activePeople, List<String> likedList, List<String> dislikedList, List<String> visibilityList, List<String> savedList, List<String> sharedWith, Map<String, Timestamp> pinedMap) {
        this.creatorAvatar = creatorAvatar;
        this.category = category;
        this.creatorName = creatorName;
        this.creatorUid = creatorUid;
        this.description = description;
        this.dislikes = dislikes;
        this.expiration = expiration;
        this.id = id;
        // Reinterprets the caller's list through a raw cast with no copy or element check; gallery
        // and images then hold that same list object.
        this.gallery = (List<Map<String, Object>>) (List) gallery;
        this.likes = likes;
        this.location = location;
        this.name = name;
        this.views = views;
        this.visibilityType = visibilityType;
        this.startDate = startDate;
        this.commentsCount = commentsCount;
        this.commentAccess = commentAccess;
        this.maxPeople = maxPeople;
        this.activePeople = activePeople;
        this.likedList = likedList;
        this.dislikedList = dislikedList;
        this.visibilityList = visibilityList;
        this.savedList = savedList;
        this.sharedWith = sharedWith;
        this.pinedMap = pinedMap;
        // The aliases are set once from the constructor arguments; reference aliases share the
        // same objects, so changes inside savedList or gallery also show through saved and images.
        this.ownerId = creatorUid;
        this.saved = savedList;
        this.endDate = expiration;
        // type takes category's value and viewsCount takes views'; endDate points to the same
        // Timestamp as expiration.
        this.type = category;
        this.viewsCount = views;
        this.title = name;
        this.images = this.gallery;
    }
}
