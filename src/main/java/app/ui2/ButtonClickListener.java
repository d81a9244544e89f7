/*
 * Routes clicks on map-screen controls to a MapFragment, picked by the action code fixed at
 * construction: 0 hands off to showLocationDetail, 1 plays the visibility-switch animation on the
 * first click and opens a confirmation dialog after that, and any other code shows or hides the
 * user card. Each branch reads and writes flags held on the fragment (isFirstLoad,
 * eventCardDismissed, isMapLoaded), so each click sees the state the previous one left. The switch
 * animation is loaded on a background thread through LoadTask and handed to AnimationCallbacks.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import app.camera2.DispatchRunnable;
import unnamed.AnimationCallbacks;
import unnamed.LoadTask;
import app.model2.UserProfile;
import app.ui.handlers.MultiClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which map button this listener handles
    public final int action;
    public final MapFragment mapFragment;

    public ButtonClickListener(MapFragment mapFragment, int i) {
        this.action = i;
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other code, not just 2, falls to the default
        // user-card branch.
        switch (this.action) {
            case 0:
                MapFragment mapFragment = this.mapFragment;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Case 0 keeps no state of its own: it calls showLocationDetail with a null
                // location and false, and that method decides the result.
                mapFragment.showLocationDetail(null, false);
                return;
            case 1:
                MapFragment mapFragment2 = this.mapFragment;
                UserProfile userProfile2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                // isFirstLoad gates this branch: while it is true, the click buzzes, plays the
                // switch animation and clears the flag, and nothing here sets it back, so later
                // clicks take the dialog path below.
                if (mapFragment2.isFirstLoad) {
                    Context requireContext = mapFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The vibrator is looked up by its service name; checkNotNull throws if the
                    // device returns none, before the cast and the 40 ms one-shot at default
                    // amplitude (-1).
                    Object systemService = requireContext.getSystemService("vibrator");
                    Intrinsics.checkNotNull(systemService);
                    ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(40, -1));
                    // The flag is cleared before the animation starts, so a click that arrives
                    // after this handler returns already gets the dialog, even while frames are
                    // still loading.
                    mapFragment2.isFirstLoad = false;
                    mapFragment2.getRouteViewModel().setVisibilityState(3);
                    ImageView imageView = mapFragment2.visibilitySwitchBtn;
                    if (imageView != null) {
                        DispatchRunnable imageLambda = new DispatchRunnable(4);
                        ShowSwitchRunnable showSwitchRunnable = new ShowSwitchRunnable(mapFragment2);
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                        AnimationCallbacks animationCallback = new AnimationCallbacks(imageLambda, imageView, showSwitchRunnable);
                        // Frames for visibility_switch_on_animation are loaded on a new thread so
                        // the click handler returns at once; AnimationCallbacks gets the
                        // DispatchRunnable, the target ImageView and a ShowSwitchRunnable bound to
                        // this fragment.
                        new Thread(new LoadTask(R.drawable.visibility_switch_on_animation, 0, context, animationCallback)).start();
                        return;
                    }
                    // A null visibilitySwitchBtn means the view was never bound; the click throws
                    // with that property name instead of skipping the animation.
                    Intrinsics.throwUninitializedPropertyAccessException("visibilitySwitchBtn");
                    throw null;
                }
                // The dialog window gets a transparent background so the shape of the inflated
                // accept_geo_alert_dialog layout shows instead of the window frame.
                Dialog dialog = new Dialog(mapFragment2.requireActivity(), R.style.MyCustomRouteDialog);
                View inflate = mapFragment2.getLayoutInflater().inflate(R.layout.accept_geo_alert_dialog, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…t_geo_alert_dialog, null)");
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(inflate);
                View findViewById = inflate.findViewById(R.id.accept_geo_show_card_view);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.accept_geo_show_card_view)");
                MaterialCardView materialCardView = (MaterialCardView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.accept_geo_show_background);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.accept_geo_show_background)");
                ImageView imageView2 = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.accept_geo_cancel_card_view);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.a…ept_geo_cancel_card_view)");
                MaterialCardView materialCardView2 = (MaterialCardView) findViewById3;
                // Cleared before show(), so the flag reads false for as long as this dialog is
                // open; the DismissListener registered below runs when it closes.
                mapFragment2.eventCardDismissed = false;
                mapFragment2.loadRouteImage(imageView2, R.drawable.btn_active_animation);
                // All listeners are attached before show(); the dialog-level dismiss listener runs
                // however the dialog closes, whether through either card or the back key.
                materialCardView.setOnClickListener(new MultiClickListener(6, dialog, mapFragment2));
                materialCardView2.setOnClickListener(new DialogDismissListener4(dialog, 0));
                dialog.setOnDismissListener(new DismissListener(mapFragment2));
                dialog.show();
                return;
            default:
                MapFragment mapFragment3 = this.mapFragment;
                UserProfile userProfile3 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment3, "this$0");
                // isMapLoaded works as the card-shown flag here: when set, the click hides the
                // card; when unset, it animates the card in, makes it clickable and enabled, then
                // sets the flag.
                if (mapFragment3.isMapLoaded) {
                    mapFragment3.hideUserCard();
                    return;
                }
                // The field is read again and null-checked at every step, so a missing view throws
                // with the property name at whichever step meets it.
                View view2 = mapFragment3.userCardPopupCardView;
                if (view2 != null) {
                    view2.startAnimation((Animation) mapFragment3.showAnimation.getValue());
                    View view3 = mapFragment3.userCardPopupCardView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        View view4 = mapFragment3.userCardPopupCardView;
                        if (view4 != null) {
                            view4.setClickable(true);
                            View view5 = mapFragment3.userCardPopupCardView;
                            if (view5 != null) {
                                view5.setEnabled(true);
                                // The flag is set only after every view step has succeeded, so a
                                // missing view leaves it false.
                                mapFragment3.isMapLoaded = true;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("userCardPopupCardView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupCardView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupCardView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userCardPopupCardView");
                throw null;
        }
    }
}
