/*
 * Runs one of many small deferred actions on a single target object, picked by an integer code, so
 * one Runnable class can be posted for unrelated purposes. Both values are fixed in the
 * constructor and read only when run() executes. Each case casts the target to the type it
 * expects, so a code paired with an object of another type fails with ClassCastException at run
 * time. Codes 0 to 12 each have a case, and any other code falls to the default. The code 0 case
 * syncs application locales and records completion in a static flag shared through
 * AppCompatLocales.
 */
package app.actionbar;

import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.FirebaseMessaging;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;


import kotlinx.coroutines.Dispatchers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

import storage.SchemaUpgrade;
import storage.WorkerStarter;

import app.ui2.ChangePasswordFragment;
import app.ui2.MapFragment;
import app.ui2.AuthScreenFragment;
import app.ui2.NewPassAnimationCoroutine;
import app.ui2.CreateEventFragment;
import app.model2.UserProfile;
import upload.StorageUploadTask;
import kotlin.jvm.internal.Intrinsics;
import work.HostTask;
import work.TaskHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several small tasks on {@link #target}, selected by {@link #what}.
 */
public final class DispatchRunnable implements Runnable {

    @Override
    public final void run() {
        int i = what;
        switch (i) {
            // Any code outside 0 to 12 lands here and closes the capture manager's activity,
            // logging the inactivity reason first.
            default:
                CaptureManager manager = (CaptureManager) target;
                int id = com.journeyapps.barcodescanner.CaptureManager.getCameraPermissionReqCode();
                manager.getClass();
                Log.d("b", "Finishing due to inactivity");
                manager.activity.finish();
                return;
            // A token is requested only while auto-init is enabled; otherwise the call does
            // nothing.
            case 7:
                FirebaseMessaging firebasemessaging = (FirebaseMessaging) target;
                boolean flag1 = firebasemessaging.isAutoInitEnabled();
                if (flag1) {
                    firebasemessaging.getToken();
                }
                return;

            case 1:
                ((Toolbar) target).showOverflowMenu();
                return;

            // Stores the category container's current height as the collapse step. getHeight is 0
            // until the view has been laid out, so the stored value is only meaningful after
            // layout.
            case 11:
                CreateEventFragment createeventfragment = (CreateEventFragment) target;
                CreateEventFragment eventFragment = createeventfragment;
                int defaultState = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                View categoryContainer1 = eventFragment.categoryContainerLinearLayout;
                // A null here means the lateinit property was never set; the Kotlin intrinsic
                // throws, and the following throw is never reached.
                if (categoryContainer1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryContainerLinearLayout");
                    throw null;
                }
                eventFragment.collapseStepHeight = categoryContainer1.getHeight();
                return;

            case 5:
                ((WorkerStarter) target).worker.start();
                return;

            // finishUpload sits in a finally block, so it runs even when performUpload throws; the
            // exception still propagates out of run().
            case 8:
                StorageUploadTask storageuploadtask = (StorageUploadTask) target;
                HashMap<Integer, HashSet<Integer>> hashmap = StorageUploadTask.stateTransitions;
                storageuploadtask.getClass();
                try {
                    storageuploadtask.performUpload();
                } finally {
                    storageuploadtask.finishUpload();
                }
                return;

            // Wraps the host in a new task and hands it to the host's executor instead of running
            // the work inline.
            case 4:
                TaskHost host = (TaskHost) target;
                host.executor.execute(new HostTask(host));
                return;

            // Hides the event card and animates its height, re-reading and null-checking the
            // lateinit field before each use.
            case 12:
                MapFragment mapfragment = (MapFragment) target;
                MapFragment cardFragment = mapfragment;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                View eventCardView = cardFragment.eventCardView;
                if (eventCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the card keeps its layout space while hidden.
                eventCardView.setVisibility(4);
                View eventCardView1 = cardFragment.eventCardView;
                if (eventCardView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                // The target passed is eventCardBaseY minus the card's height; for example, a base
                // of 800 and a height of 300 gives 500.
                cardFragment.animateViewHeight(eventCardView1, cardFragment.eventCardBaseY - eventCardView1.getHeight(), 0L);
                View eventCardView2 = cardFragment.eventCardView;
                if (eventCardView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                eventCardView2.invalidate();
                return;

            // The composite primary key stores each (collection_id, parent) pair once. execSQL
            // throws if the table already exists.
            case 6:
                ((SchemaUpgrade) target).db.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                return;

            case 2:
                ((android.view.Surface) target).release();
                return;

            // Syncs application locales once. Every exit path sets localeSyncDone, so callers can
            // tell the attempt has finished.
            case 0:
                android.content.Context context = (android.content.Context) target;
                if (Build.VERSION.SDK_INT < 33) {
                    AppCompatLocales.localeSyncDone = true;
                    return;
                }
                android.content.ComponentName componentname = new android.content.ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                // Enabled state 1 (COMPONENT_ENABLED_STATE_ENABLED) means an earlier run already
                // finished the sync, so nothing is read or written.
                if (context.getPackageManager().getComponentEnabledSetting(componentname) == 1) {
                    AppCompatLocales.localeSyncDone = true;
                    return;
                }
                LocaleListCompat locales = null;
                if (BuildCompat.isAtLeastT()) {
                    // Only the first live delegate with a context is asked for the locales.
                    for (WeakReference<AppCompatDelegate> weakreference : AppCompatLocales.activeDelegates) {
                        AppCompatDelegate routeviewmodel = weakreference.get();
                        if (routeviewmodel == null)
                            continue;
                        android.content.Context delegateContext = routeviewmodel.getContextForDelegate();
                        if (delegateContext == null)
                            continue;
                        Object obj1 = delegateContext.getSystemService("locale");
                        if (obj1 != null) {
                            android.os.LocaleList locales1 = AppCompatLocales.LocaleManagerCalls.getApplicationLocales(obj1);
                            locales = LocaleListCompat.wrap(locales1);
                        }
                        break;
                    }

                    // Falls back to an empty list when no delegate supplied locales, so the
                    // emptiness check below never sees null.
                    if (locales == null)
                        locales = LocaleListCompat.getEmptyLocaleList();
                } else {
                    // Otherwise the locales come from the statically stored value, empty if none
                    // has been stored.
                    locales = AppCompatLocales.storedLocales;
                    if (locales == null)
                        locales = LocaleListCompat.getEmptyLocaleList();
                }
                // Stored language tags are applied only when the system has no application
                // locales, so existing system settings are never overwritten.
                if (locales.isEmpty()) {
                    String s = LocaleStorage.readLocales(context);
                    Object obj2 = context.getSystemService("locale");
                    if (obj2 != null)
                        AppCompatLocales.LocaleManagerCalls.setApplicationLocales(obj2, android.os.LocaleList.forLanguageTags(s));
                }
                // Enabling the component with flag 1 (DONT_KILL_APP) marks the sync as done for
                // later runs, which then return at the check above.
                context.getPackageManager().setComponentEnabledSetting(componentname, 1, 1);
                AppCompatLocales.localeSyncDone = true;
                return;

            // Ignored once the dialog is dismissed. Otherwise the confirm button is disabled
            // before the animation coroutine starts, which blocks repeat taps while it runs.
            case 9:
                AuthScreenFragment authscreenfragment = (AuthScreenFragment) target;
                if (authscreenfragment.dialogDismissed) {
                    return;
                } else {
                    View secondarycardview = authscreenfragment.confirmBtn;
                    if (secondarycardview == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                        throw null;
                    }
                    secondarycardview.setEnabled(false);
                    // The coroutine runs on the Default dispatcher, not the main thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewPassAnimationCoroutine(authscreenfragment, null));
                }
                return;

            // Disables the confirm button and clears flagValid together, so the form reads as
            // invalid until something sets both again.
            case 10:
                ChangePasswordFragment changepasswordfragment = (ChangePasswordFragment) target;
                View newpassfirstapplycard = changepasswordfragment.confirmBtn;
                if (newpassfirstapplycard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                newpassfirstapplycard.setEnabled(false);
                changepasswordfragment.flagValid = false;
                return;

            case 3:
                Fragment parentFragment = (Fragment) target;
                Intrinsics.checkNotNullParameter(parentFragment, "this$0");
                parentFragment.getClass();
                throw null;
        }

    }

    /**
     * Selects the case in run(); it must match the runtime type of target.
     */
    public final int what;
    public final Object target;

    public DispatchRunnable(final int what, final Object target) {
        this.what = what;
        this.target = target;
    }
}
