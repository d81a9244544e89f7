/*
 * A Runnable that performs one of several unrelated actions, chosen by the case number given at
 * construction. It casts the stored payload to the type that case expects, so a payload of the
 * wrong type fails with a ClassCastException when run. The actions include calling load, stopping
 * work, marking an open stream healthy, writing a string queue to shared preferences, enabling a
 * button, posting a settings task and calling into a card view. Any number other than 0 to 6 falls
 * to the card case.
 */
package app.camera2;

import android.content.SharedPreferences;
import app.camera.DelayMetCommandHandler;
import app.remote.StreamController;
import app.remote.StreamState;
import com.google.firebase.messaging.SharedPreferencesQueue;
import android.view.View;

import app.ui2.ChangePasswordFragment;
import app.ui2.SettingsFragment;
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {

    public final int caseId;
    public final Object payload;

    public DispatchTask(int i, Object obj) {
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                ((ConfigLoader) this.payload).load();
                return;
            }
            case 1: {
                java.util.Objects.requireNonNull(this.payload);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 2: {
                ((DelayMetCommandHandler)
                        this.payload).stopWork();
                return;
            }
            case 3: {
                StreamController controller = (StreamController) this.payload;
                int checkId = StreamController.DEFAULT_STATE;
                // The state changes to Healthy only while the controller reports itself open, and
                // otherwise nothing changes.
                if (controller.isOpen()) {
                    controller.state = StreamState.Healthy;
                }
                return;
            }
            case 4: {
                SharedPreferencesQueue store = (SharedPreferencesQueue) this.payload;
                // Joining under the queue's lock stops other holders of that lock from changing
                // the queue mid-write. Every item is followed by the separator, so items a and b
                // with separator "," are stored as "a,b," under the queue name. commit writes
                // synchronously before the lock is released.
                synchronized (store.internalQueue) {
                    SharedPreferences.Editor editor = store.sharedPreferences.edit();
                    String key = store.queueName;
                    StringBuilder builder = new StringBuilder();
                    for (String value : store.internalQueue) {
                        builder.append(value);
                        builder.append(store.itemSeparator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 5: {
                View view = ((ChangePasswordFragment) this.payload).confirmBtn;
                // An unset button ends in an uninitialized-property exception rather than a null
                // dereference.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
                view.setEnabled(true);
                return;
            }
            case 6: {
                SettingsFragment settings = (SettingsFragment) this.payload;
                int i = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                View view2 = settings.settingsItem;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                    throw null;
                }
                // The follow-up is posted to the view's message queue, so it runs on a later pass
                // of the view's thread instead of inside this call.
                view2.post(new androidx.activity.k_2(12, settings));
                return;
            }
            default: {
                EditCard card = (EditCard) this.payload;
                int editCardK2 = EditCard.K2;
                Intrinsics.checkNotNullParameter(card, "this$0");
                card.v();
            }
        }
    }
}
