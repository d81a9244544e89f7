package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;

import app.camera2.c2_2;
import app.camera2.w1;

import app.model2.UserProfile;
import app.ui2.MapFragment;
import app.ui2.PhotoVideoRecorderFragment;
import app.ui2.SettingsFragment;
import app.ui2.SettingsStateCoroutine;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs one of several unrelated tasks chosen by taskType; first and second are cast to the types
 * that case expects, so a mismatched pair throws ClassCastException. Any taskType outside 0 to 10
 * runs the default case.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    public TaskRunnable(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (taskType) {
                case 0:
                    {
                        // Autofocus trigger: fails the completer at once when focus control is
                        // inactive, otherwise submits a single request carrying the trigger.
                        CameraController controller = (CameraController) this.first;
                        f0.b_2.a_2 completer = (f0.b_2.a_2) this.second;
                        DialogDismissListener focusControl = controller.focusControl;
                        if (!focusControl.active) {
                            // The completer is optional; with null, an inactive camera is not
                            // reported anywhere.
                            if (completer != null) {
                                completer.b(new eh.h_2("Camera is not active.", 0));
                            }
                        } else {
                            u.s_2.a_2 captureBuilder = new u.s_2.a_2();
                            captureBuilder.c = 1;
                            captureBuilder.e = true;
                            u.q0_2 options = u.q0_2.B();
                            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_TRIGGER;
                            // On CaptureRequest.CONTROL_AF_TRIGGER, 1 is CONTROL_AF_TRIGGER_START.
                            Integer trigger = 1;
                            u.b_2 templateOption = m.a_2.s;
                            StringBuilder nameBuilder = unnamed.StringBuilders.of("camera2.captureRequest.option.")
                                    .append(key.getName());
                            Class optionType = Object.class;
                            String optionName = nameBuilder.toString();
                            options.D(new u.b_2<>(optionType, key, optionName), trigger);
                            captureBuilder.c(new m.a_2(u.u0_2.A(options)));
                            // The completer is handed on, so it is completed by the submitted
                            // request rather than here.
                            captureBuilder.b(new CameraCloseCallback(completer));
                            focusControl.control.submitCaptureRequests(Collections.singletonList(captureBuilder.d()));
                        }
                        return;
                    }
                case 1:
                    {
                        Surface surface = (Surface) this.first;
                        SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                        surface.release();
                        surfaceTexture.release();
                        return;
                    }
                case 2:
                    {
                        t.l0_2 imageCapture = (t.l0_2) this.first;
                        t.l0_2.j_2 callback = (t.l0_2.j_2) this.second;
                        // Never attempts a capture: the callback always receives the "Not bound to
                        // a valid Camera" error.
                        t.l0_2.f_2 defaults = t.l0_2.G;
                        imageCapture.getClass();
                        t.v0_2 exception = new t.v0_2("Not bound to a valid Camera [" + imageCapture + "]", null);
                        ((t.n0_2) callback).d.a(exception);
                        return;
                    }
                case 3:
                    {
                        t.i1_2.d_2 surfaceProvider = (t.i1_2.d_2) this.first;
                        t.v1_2 request = (t.v1_2) this.second;
                        t.i1_2.c_2 defaults = t.i1_2.r;
                        ((PreviewView$a) surfaceProvider).a(request);
                        return;
                    }
                case 4:
                    {
                        x1.p_2 database = (x1.p_2) this.first;
                        String query = (String) this.second;
                        Intrinsics.checkNotNullParameter(database, "this$0");
                        Intrinsics.checkNotNullParameter(query, "$query");
                        database.getClass();
                        throw null;
                    }
                case 5:
                    {
                        Iterable listeners = (List) this.first;
                        r2.h_2 tracker = (r2.h_2) this.second;
                        Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        // Each listener gets the same tracker.e value in list order; an empty list
                        // does nothing.
                        for (p2.a_2 listener : (Iterable<p2.a_2>) listeners) {
                            listener.a(tracker.e);
                        }
                        return;
                    }
                case 6:
                    {
                        dc.a_2.c_2 streamListener = (dc.a_2.c_2) this.first;
                        sf.o0 headers = (sf.o0) this.second;
                        streamListener.getClass();
                        HashMap hashMap = new HashMap<>();
                        Set set;
                        // With zero headers the key set is empty and nothing is logged.
                        if (headers.b == 0) {
                            set = Collections.emptySet();
                        } else {
                            HashSet keys = new HashSet<>(headers.b);
                            for (int i = 0; i < headers.b; i++) {
                                // The deprecated String(byte[], int hibyte) constructor with 0
                                // maps each byte to the char of the same value, for example 0x41
                                // to 'A'.
                                keys.add(new String(headers.e(i), 0));
                            }
                            set = Collections.unmodifiableSet(keys);
                        }
                        for (String key : (Set<String>) set) {
                            // Locale.ENGLISH keeps lower-casing independent of the device locale,
                            // so "ID" still becomes "id" under a Turkish locale.
                            if (dc.g_2.d.contains(key.toLowerCase(Locale.ENGLISH))) {
                                sf.o0.c_2 marshaller = sf.o0.d;
                                BitSet validChars = sf.o0.d_2.d;
                                hashMap.put(key, (String) headers.c(new sf.o0.b_2<>(key, marshaller)));
                            }
                        }
                        // Only headers whose names are in dc.g_2.d are logged, and only when at
                        // least one matched.
                        if (!hashMap.isEmpty()) {
                            com.google.firebase.firestore.util.Logger.debug(streamListener.this$0.getClass().getSimpleName(),
                                    "(%x) Stream received headers: %s", System.identityHashCode(streamListener.this$0), hashMap);
                        }
                        return;
                    }
                case 7:
                    ((dc.t_2) this.first).a((sf.j0_2) this.second);
                    return;
                case 8:
                    {
                        ec.i_2 backoff = (ec.i_2) this.first;
                        Runnable runnable = (Runnable) this.second;
                        backoff.getClass();
                        // The time is stored before the runnable starts, so it records when this
                        // attempt began even if the runnable throws.
                        backoff.g = new Date().getTime();
                        runnable.run();
                        return;
                    }
                case 9:
                    {
                        MapFragment mapFragment = (MapFragment) this.first;
                        UserProfile userProfile = (UserProfile) this.second;
                        UserProfile currentUser = MapFragment.currentUser;
                        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                        Intrinsics.checkNotNullParameter(userProfile, "$user");
                        List<String> hobbies = userProfile.hobbies;
                        // Each of the five hobby rows must already be set; the first null one
                        // stops the task, leaving the remaining rows as they were.
                        ViewGroup viewGroup = mapFragment.userCardHobbiesHorizontalFirstLinearLayout;
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFirstLinearLayout");
                            throw null;
                        }
                        viewGroup.removeAllViews();
                        ViewGroup viewGroup2 = mapFragment.userCardHobbiesHorizontalSecondLinearLayout;
                        if (viewGroup2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalSecondLinearLayout");
                            throw null;
                        }
                        viewGroup2.removeAllViews();
                        ViewGroup viewGroup3 = mapFragment.userCardHobbiesHorizontalThirdLinearLayout;
                        if (viewGroup3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalThirdLinearLayout");
                            throw null;
                        }
                        viewGroup3.removeAllViews();
                        ViewGroup viewGroup4 = mapFragment.userCardHobbiesHorizontalFourthLinearLayout;
                        if (viewGroup4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFourthLinearLayout");
                            throw null;
                        }
                        viewGroup4.removeAllViews();
                        ViewGroup viewGroup5 = mapFragment.userCardHobbiesHorizontalFifthLinearLayout;
                        if (viewGroup5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesHorizontalFifthLinearLayout");
                            throw null;
                        }
                        viewGroup5.removeAllViews();
                        ArrayList pendingMarkers = mapFragment.pendingMarkers;
                        // The rebuild is posted to the vertical layout so it runs after the
                        // cleared rows are processed, and only when there are pending markers.
                        if (!pendingMarkers.isEmpty()) {
                            View view = mapFragment.userCardHobbiesVerticalLinearLayout;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesVerticalLinearLayout");
                                throw null;
                            }
                            view.post(new x1.n_2(mapFragment, hobbies, pendingMarkers, 2));
                        }
                        return;
                    }
                case 10:
                    {
                        Future future = (la.b_2) this.first;
                        PhotoVideoRecorderFragment photoVideoRecorderFragment = (PhotoVideoRecorderFragment) this.second;
                        Function1<? super String, Unit> resultCallback = PhotoVideoRecorderFragment.resultCallback;
                        Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
                        Intrinsics.checkNotNullParameter(photoVideoRecorderFragment, "this$0");
                        // Blocks until the provider future completes; its checked exceptions are
                        // rethrown by the outer catch.
                        androidx.camera.lifecycle.b_2 cameraProvider = (androidx.camera.lifecycle.b_2) future.get();
                        t.i1_2 preview = new t.i1_2.b_2().c();
                        t.m_2 cameraSelector = t.m_2.c;
                        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
                        PreviewView previewView = photoVideoRecorderFragment.previewView;
                        // A missing previewView fails before the try below, so it is not caught by
                        // the preview error logging.
                        if (previewView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previewView");
                            throw null;
                        }
                        preview.v(previewView.getSurfaceProvider());
                        try {
                            cameraProvider.c();
                            // The order is preview, video, then image capture, and all three are
                            // bound in one call to the fragment's lifecycle.
                            w1[] useCases = new w1[3];
                            useCases[0] = preview;
                            c2_2 videoCapture = photoVideoRecorderFragment.videoCapture;
                            if (videoCapture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
                                throw null;
                            }
                            useCases[1] = videoCapture;
                            t.l0_2 imageCapture = photoVideoRecorderFragment.imageCapture;
                            if (imageCapture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                                throw null;
                            }
                            useCases[2] = imageCapture;
                            cameraProvider.a(photoVideoRecorderFragment, cameraSelector, useCases);
                        } catch (Exception e2) {
                            Log.e("VideoRecorderFragment",
                                    unnamed.StringBuilders.of("Error starting camera preview: ").append(e2.getMessage()).toString(),
                                    e2);
                        }
                        return;
                    }
                default:
                    {
                        UserProfile it1 = (UserProfile) this.first;
                        SettingsFragment settingsFragment = (SettingsFragment) this.second;
                        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Starts SettingsStateCoroutine for the given profile; this method returns
                        // without waiting for it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsStateCoroutine(
                                it1,
                                settingsFragment,
                                null
                        ));
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions such as those from Future.get leave run() unchanged instead
            // of wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
