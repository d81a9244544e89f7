/*
 * A coroutine body that passes a picked photo path to the account settings fragment and then trims
 * the parent fragment back stack. It holds the fragment and path captured at construction. create
 * copies them into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend straight away, and invokeSuspend finishes in one step with no suspension points.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.zalritra.heavenappandroid.ui.screens.AccountSettings$openPhotoPicker$2$1",
   f = "AccountSettingsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AccountSettingsPhotoPicker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsFragment fragment;
    public final String path;

    public AccountSettingsPhotoPicker(AccountSettingsFragment accountSettings, String path, Continuation<? super AccountSettingsPhotoPicker> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accountSettings;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new AccountSettingsPhotoPicker(fragment, path, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument only has to be castable to CoroutineScope; the body never uses it,
        // and only the continuation is passed on to the new instance.
        return ((AccountSettingsPhotoPicker) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so onPhotoPicked is never called
        // after a failed start.
        ResultKt.throwOnFailure(result);
        AccountSettingsFragment settingsFragment = fragment;
        String photoPath = path;
        int initialState = AccountSettingsFragment.INITIAL_STATE;
        settingsFragment.onPhotoPicked(photoPath);
        // Pop the back stack down to its first two entries
        for (int count = fragment.getParentFragmentManager().getBackStackEntryCount(); 2 < count; count--) {
            // popBackStack only enqueues the pop, so the count is decremented locally instead of
            // being read again. With 5 entries this enqueues 3 pops, and with 2 or fewer it
            // enqueues none.
            fragment.getParentFragmentManager().popBackStack();
        }

        return Unit.INSTANCE;
    }
}
