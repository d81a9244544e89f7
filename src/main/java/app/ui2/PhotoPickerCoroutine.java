/*
 * Coroutine body that gives a picked photo path to the account settings fragment. It then pops the
 * parent back stack down to two entries.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/* compiled from: AccountSettingsFragment.kt */
@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.AccountSettings$openPhotoPicker$1$1", f = "AccountSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoPickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountSettingsFragment fragment;
    public final String path;

    public PhotoPickerCoroutine(AccountSettingsFragment accountSettingsFragment, String str, Continuation<? super PhotoPickerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accountSettingsFragment;
        this.path = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PhotoPickerCoroutine(this.fragment, this.path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoPickerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any fragment state is touched.
        ResultKt.throwOnFailure(obj);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        String str = this.path;
        // The path is applied before popping, while the fragment is still current.
        accountSettingsFragment.applyPhotoPath(str);
        // The count is read once and decremented locally, because popBackStack is asynchronous and
        // the live count would not drop inside the loop. For example, 5 entries lead to 3 pops and
        // leave 2. At 2 or fewer entries, nothing is popped.
        int backStackEntryCount = this.fragment.getParentFragmentManager().getBackStackEntryCount();
        while (2 < backStackEntryCount) {
            this.fragment.getParentFragmentManager().popBackStack();
            backStackEntryCount--;
        }
        return Unit.INSTANCE;
    }
}
