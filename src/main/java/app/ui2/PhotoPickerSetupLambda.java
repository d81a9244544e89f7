package app.ui2;

import android.view.View;

/**
 * Coroutine body that hands photo-picker setup to the bottom sheet layout's message queue.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.EditAvatarBottomSheetDialogFragment$photoPickerSetup$1", f = "EditAvatarBottomSheetDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoPickerSetupLambda extends sh.i_2 implements wh.p_2 {

    public final AvatarPhotoPickerFragment sheet;

    public PhotoPickerSetupLambda(AvatarPhotoPickerFragment avatarPhotoPickerFragment, qh.d_2<? super PhotoPickerSetupLambda> dVar) {
        super(2, (qh.d_2) dVar);
        this.sheet = avatarPhotoPickerFragment;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> completion) {
        return (qh.d_2) new PhotoPickerSetupLambda(this.sheet, (qh.d_2) completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((PhotoPickerSetupLambda) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        AvatarPhotoPickerFragment avatarPhotoPickerFragment = this.sheet;
        View linearLayout = avatarPhotoPickerFragment.photoPickerBottomSheetLinearLayout;
        // photoPickerBottomSheetLinearLayout must be bound, or this throws.
        if (linearLayout != null) {
            // post queues the task on the view, so it runs later on the UI thread, after this
            // coroutine has returned.
            linearLayout.post(new androidx.appcompat.widget.j1_2(16, avatarPhotoPickerFragment));
            return mh.v_2.a;
        }
        xh.i_2.l("photoPickerBottomSheetLinearLayout");
        throw null;
    }
}
