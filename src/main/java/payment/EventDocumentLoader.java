/*
 * Continues a story upload after a storage upload finishes. invoke takes the upload's task
 * snapshot and asks for the download URL of the child named by the group id under the storage
 * root. On success it hands the shared username, room id, avatar, story lists, callback and
 * interval counter to a StoryUploadCallback wrapped in a TaskListener.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.firebase.storage.UploadTask;

public final class EventDocumentLoader extends Lambda implements Function1 {
    public final /* synthetic */ String $groupId;
    /**
     * These Ref holders are passed by reference to StoryUploadCallback, so any value it writes is
     * seen by every other holder of the same Ref.
     */
    public final /* synthetic */ Ref.ObjectRef<String> $avatar;
    public final /* synthetic */ Ref.IntRef $roomId;
    public final /* synthetic */ Ref.ObjectRef<String> $username;
    public final /* synthetic */ List<Map<String, Object>> $finalStories;
    public final /* synthetic */ Object $callback;
    public final /* synthetic */ Ref.IntRef $currentInterval;
    public final /* synthetic */ List<Map<String, Map<String, Object>>> $storyList;
    public final /* synthetic */ UserProfileStore this$0;

    public EventDocumentLoader(String groupId, Ref.ObjectRef username, Ref.IntRef roomId, Ref.ObjectRef avatar,
            List finalStories, Object callback, Ref.IntRef currentInterval, List storyList,
            UserProfileStore userProfileStore) {
        super(1);
        this.$groupId = groupId;
        this.$username = username;
        this.$roomId = roomId;
        this.$avatar = avatar;
        this.$finalStories = finalStories;
        this.$callback = callback;
        this.$currentInterval = currentInterval;
        this.$storyList = storyList;
        this.this$0 = userProfileStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // The URL is looked up from the storage root by group id, not from the uploaded file's own
        // reference.
        com.google.android.gms.tasks.Task downloadUrlTask = snapshot.getStorage().getRoot().child(this.$groupId).getDownloadUrl();
        StoryUploadCallback storyUploadCallback = new StoryUploadCallback(this.$username, this.$roomId, this.$avatar, this.$finalStories, this.$callback, this.$currentInterval, this.$storyList, this.this$0);
        downloadUrlTask.addOnSuccessListener(new TaskListener(3, storyUploadCallback));
        return Unit.INSTANCE;
    }
}
