/*
 * Coroutine body that appends one photo URI to the create-event fragment's selected list, passes
 * the list to the gallery adapter and refreshes the photo display. It does no suspending work, so
 * it completes in a single invokeSuspend call.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.CreateEventFragment$openPhotoPicker$1$1", f = "CreateEventFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateEventFragment fragment;
    public final String photoUri;

    public PhotoSelectionJob(CreateEventFragment createEventFragment, String str,
                             Continuation<? super PhotoSelectionJob> continuation) {
        super(2,(Continuation) continuation);
        this.fragment=createEventFragment;
        this.photoUri=str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the new continuation, keeping the same
        // fragment and URI.
        return (Continuation) new PhotoSelectionJob(this.fragment,this.photoUri,(Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoSelectionJob) (Object) create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        CreateEventFragment fragment = this.fragment;
        String str = this.photoUri;
        java.util.List<String> list = fragment.selectedPhotoUris;
        // Duplicates are not filtered; picking the same URI twice adds it twice.
        list.add(str);
        fragment.galleryAdapter.setPhotos(list);
        fragment.refreshPhotos();
        return Unit.INSTANCE;
    }
}
