package payment;

import mh.Unit;
import wh.Function0;
import wh.Function1;
import xh.Lambda;

/**
 * Takes the received object, follows its reference chain to path, and starts the task whose result
 * StoryImageUploadHandler handles.
 */
public final class ImageUploadStarter extends Lambda implements Function1 {
    public final String path;
    public final UserProfileStore uploader;
    public final Function0<Unit> onUploaded;

    public ImageUploadStarter(String path, UserProfileStore uploader, Function0<Unit> onUploaded) {
        super(1);
        this.path = path;
        this.uploader = uploader;
        this.onUploaded = onUploaded;
    }

    @Override // wh.Function1
    public final Object invoke(Object obj) {
        x8.c0 task = ((tc.t_2.b_2) obj).a().b.e().b(this.path).c();
        StoryImageUploadHandler handler = new StoryImageUploadHandler(this.uploader, this.onUploaded);
        // onUploaded reaches the story handler unchanged and is called only after that handler's
        // own write.
        task.h(new ListenerWrapperSecond(5, handler));
        return Unit.a;
    }
}
