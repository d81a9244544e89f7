/*
 * Runnable that applies a boolean flag to one of three targets chosen by kind. Kind 0 switches a
 * CameraControlSession between active and inactive. Kind 1 forwards the flag to setEnabled on a
 * SwitchBinding's controller. Any other kind hides the MapFragment user card, resets its animation
 * state, and, when the flag is true, also moves the controls off screen.
 */
package camera.control;

import android.view.View;

import androidx.camera.core.CameraControl.OperationCanceledException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import app.camera.DispatchRunnable2;


import app.model2.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.MapFragment;

public final class PendingAction implements Runnable {
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public PendingAction(Object object, int i, boolean z) {
        this.kind = i;
        this.target = object;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                CameraControlSession cameraControlSession = (CameraControlSession) this.target;
                // Only a real change of state does anything, so posting the same flag twice is
                // harmless.
                if (cameraControlSession.active != z) {
                    cameraControlSession.active = z;
                    if (z) {
                        // On activation, an update requested while inactive is now dispatched to
                        // the camera control's executor and the flag is cleared.
                        if (cameraControlSession.pendingUpdate) {
                            Camera2CameraControlImpl controller = cameraControlSession.cameraControl;
                            controller.mExecutor.execute(new DispatchRunnable2(0, controller));
                            cameraControlSession.pendingUpdate = false;
                        }
                    } else {
                        // Options are replaced under the same lock that buildOptions uses, so a
                        // concurrent build sees either the old builder or the new empty one.
                        synchronized (cameraControlSession.lock) {
                            cameraControlSession.options = new Camera2ImplConfig.Builder();
                        }
                        CallbackToFutureAdapter.Completer<Void> completer = cameraControlSession.completer;
                        if (completer != null) {
                            // An outstanding future is failed and dropped, so a later capture
                            // result can no longer complete it.
                            completer.setException(new OperationCanceledException("The camera control has became inactive."));
                            cameraControlSession.completer = null;
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                ((SwitchBinding) this.target).controller.setEnabled(z);
                return;
            default:
                MapFragment mapFragment = (MapFragment) this.target;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                View view = mapFragment.userCardView;
                if (view != null) {
                    // 4 is View.INVISIBLE: the card stops drawing but keeps its layout space.
                    view.setVisibility(4);
                    View view2 = mapFragment.userCardView;
                    if (view2 != null) {
                        view2.invalidate();
                        mapFragment.isCardAnimating = false;
                        // Clearing favoritePlaces makes the card start empty the next time it is
                        // shown.
                        mapFragment.favoritePlaces = null;
                        if (z) {
                            // Only a true flag moves the controls, here with the argument 200.
                            mapFragment.animateControlsOffscreen(200L);
                            return;
                        }
                        return;
                    }
                    // A null userCardView throws Kotlin's uninitialised-property exception instead
                    // of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("userCardView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userCardView");
                throw null;
        }
    }
}
