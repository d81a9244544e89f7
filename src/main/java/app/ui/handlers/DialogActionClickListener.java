/*
 * Handles three separate button clicks, chosen by kind, and casts target and payload to the types
 * that kind needs. Kind 0 confirms a filter choice: it vibrates, slides the filter holder, tells
 * the adapter's listener and stores the value per user with Paper. Kind 1 joins the four inputs of
 * a password fragment into a code and sends it with the signed-in user's email to the
 * generatePassword callable function. Any other kind unbans a user from the map's user card and
 * swaps the ban and unban buttons.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.paperdb.Paper;

import java.util.HashMap;

import app.model2.UserProfile;
import payment.ListenerDispatcher;
import app.social.MainViewModel;
import app.ui2.ChangePasswordFragment;
import app.ui2.MapFragment;
import app.ui2.NewPasswordDialogHandler2;
import app.viewholder.FilterCategoryViewHolder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.functions.FirebaseFunctions;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Kind 0 pairs a FilterAdapter target with a FilterCategoryViewHolder payload, kind 1 an
     * AlertDialog with a ChangePasswordFragment, and any other kind a MapFragment with a
     * UserProfile. A pair of the wrong types throws ClassCastException on click.
     */
    public final Object payload;
      public final Object target;
      public final int kind;

  public  DialogActionClickListener(int i, Object obj, Object obj2) {
            this.kind = i;
            this.target = obj;
        payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                FilterCategoryViewHolder filterCategoryViewHolder = (FilterCategoryViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(filterCategoryViewHolder, "$holder");
                Context context2 = filterAdapter.context;
                Intrinsics.checkNotNullParameter(context2, "context");

                // A 40 ms one-shot vibration at default amplitude (-1) marks the tap; checkNotNull
                // throws if the vibrator service is missing.
                Object systemService = context2.getSystemService("vibrator");
                Intrinsics.checkNotNull(systemService);
                ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40L, -1));

                // The holder slides over 200 ms, and the listener and storage are updated while
                // the slide runs.
                FilterAdapter.animateEventsToRight(200L, filterCategoryViewHolder);
                filterAdapter.listener.onEventVisibilityChanged(2);
                // Value 2 is written under event_visibility_tag in a Paper book named by the
                // Firebase uid, so each user keeps a separate setting. With no signed-in user,
                // checkNotNull throws before the write.
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                Paper.book(uid).write("event_visibility_tag", 2);
                return;
            }
            case 1: {
                AlertDialog alertDialog = (AlertDialog) this.target;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.payload;
                int initialValue = ChangePasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Without a loaded profile no request is sent, but the dialog is still dismissed
                // below.
                if (MapFragment.currentUser != null) {
                    // The code is the digits of the four single-digit inputs joined in order.
                    StringBuilder stringBuilder = new StringBuilder();
                    EditText firstInput = changePasswordFragment.firstNumber;
                    if (firstInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same pattern guards each input
                        // below.
                        throw null;
                    }
                    stringBuilder.append(firstInput.getText());

                    EditText secondInput = changePasswordFragment.secondNumber;
                    if (secondInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                        throw null;
                    }
                    stringBuilder.append(secondInput.getText());

                    EditText thirdInput = changePasswordFragment.thirdNumber;
                    if (thirdInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                        throw null;
                    }
                    stringBuilder.append(thirdInput.getText());

                    EditText fourthInput = changePasswordFragment.fourthNumber;
                    if (fourthInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                        throw null;
                    }
                    stringBuilder.append(fourthInput.getText());

                    String code = stringBuilder.toString();

                    // The email comes from the Firebase current user, and checkNotNull throws if
                    // there is none.
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    Intrinsics.checkNotNull(firebaseUser);
                    String email = firebaseUser.getEmail();
                    FirebaseFunctions functions = FirebaseFunctions.getInstance();

                    // The callable gets a map with email and code; for inputs holding 1, 2, 3 and
                    // 4 the code is "1234".
                    HashMap<String, String> map = MapsKt.hashMapOf(new Pair<>("email", email), new Pair<>("code", code));
                    String callFunction = "generatePassword";
                    com.google.android.gms.tasks.Task task = functions.getHttpsCallable(callFunction).call(map);
                    NewPasswordDialogHandler2 listener = new NewPasswordDialogHandler2(changePasswordFragment);
                    // Only success is handled: the result goes through ListenerDispatcher kind 5
                    // to a handler built for this fragment, and no failure listener is attached.
                    task.addOnSuccessListener(new ListenerDispatcher(5, listener));
                }
                // The dialog closes at once and does not wait for the function call to finish.
                alertDialog.dismiss();
                return;
            }
            default: {


                MapFragment mapFragment = (MapFragment) this.target;
                UserProfile userProfile = (UserProfile) this.payload;
                UserProfile currentUser = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$user");
                // The card is hidden first, and the unban then goes through the route view model's
                // userInteractor before the buttons are reset.
                mapFragment.hideUserCard();
                MainViewModel routeViewModel = mapFragment.getRouteViewModel();
                routeViewModel.userInteractor.unbanUser(userProfile);
                // Afterwards the ban button is visible, clickable and enabled, and the unban
                // button is gone (8), not clickable and disabled. Each field is read again before
                // use and throws if it was never set.
                boolean enabled = true;
                View banButton = mapFragment.userCardPopupBanBtn;
                if (banButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupBanBtn");
                    throw null;
                }
                banButton.setVisibility(0);
                banButton = mapFragment.userCardPopupBanBtn;
                if (banButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupBanBtn");
                    throw null;
                }
                banButton.setClickable(enabled);

                banButton = mapFragment.userCardPopupBanBtn;
                if (banButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupBanBtn");
                    throw null;
                }
                banButton.setEnabled(enabled);
                View unbanButton = mapFragment.userCardUnbanBtn;
                if (unbanButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardUnbanBtn");
                    throw null;
                }
                unbanButton.setVisibility(8);

                unbanButton = mapFragment.userCardUnbanBtn;
                if (unbanButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardUnbanBtn");
                    throw null;
                }
                unbanButton.setClickable(false);

                unbanButton = mapFragment.userCardUnbanBtn;
                if (unbanButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardUnbanBtn");
                    throw null;
                }
                unbanButton.setEnabled(false);
                return;
            }
        }
    }
}
