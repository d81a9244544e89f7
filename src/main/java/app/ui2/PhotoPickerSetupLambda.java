/*
 * Coroutine body for the avatar photo-picker sheet that posts a task to the sheet's layout view.
 * The task sets the sheet's bottom sheet behavior to state 4. Posting defers the state change to a
 * later turn of that view's UI-thread queue instead of applying it inside the coroutine body.
 */
package app.ui2;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.EditAvatarBottomSheetDialogFragment$photoPickerSetup$1", f = "EditAvatarBottomSheetDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoPickerSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AvatarPhotoPickerFragment sheet;

    public PhotoPickerSetupLambda(AvatarPhotoPickerFragment avatarPhotoPickerFragment, Continuation<? super PhotoPickerSetupLambda> dVar) {
        super(2, (Continuation) dVar);
        this.sheet = avatarPhotoPickerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new PhotoPickerSetupLambda(this.sheet, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoPickerSetupLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AvatarPhotoPickerFragment avatarPhotoPickerFragment = this.sheet;
        View linearLayout = avatarPhotoPickerFragment.photoPickerBottomSheetLinearLayout;
        // If the layout view is not bound yet, an uninitialized-property error is thrown and
        // nothing is posted.
        if (linearLayout != null) {
            // The posted lambda captures the fragment, so getBottomSheetBehavior is looked up when
            // the task runs, not when it is posted.
            linearLayout.post(() -> avatarPhotoPickerFragment.getBottomSheetBehavior().setState(4));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoPickerBottomSheetLinearLayout");
        throw null;
    }
}
