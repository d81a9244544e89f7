/*
 * Callback that copies a received Boolean into the isPhotoPickerShown field of the
 * ChatDialogFragment it was built with and returns Unit, as a Kotlin Function1 must.
 */
package app.ui2;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsAndroidHandler extends Lambda implements Function1 {
    public final ChatDialogFragment fragment;

    public IsAndroidHandler(ChatDialogFragment chatDialogFragment) {
        super(1);
        this.fragment = chatDialogFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Boolean isAndroid = (Boolean) obj;
        ChatDialogFragment chatDialogFragment = this.fragment;
        // A null value fails here, before the fragment field is touched.
        Intrinsics.checkNotNullExpressionValue(isAndroid, "isAndroid");
        chatDialogFragment.isPhotoPickerShown = isAndroid;
        return Unit.INSTANCE;
    }
}
