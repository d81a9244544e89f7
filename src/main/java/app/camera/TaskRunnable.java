/*
 * Runnable that carries out one of twelve small deferred jobs, chosen by taskType, with the two
 * generic fields cast to that job's arguments. Cases 0 to 10 each handle a single camera, storage,
 * network or UI task, and any other value launches a settings coroutine. Cases never fall through
 * into each other; each one returns or throws. Any throwable, checked ones included, leaves run
 * unchanged through sneakyThrow, so callers see the original exception rather than a wrapper.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.common.util.concurrent.ListenableFuture;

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

import app.remote.Datastore;
import app.remote.ExponentialBackoff;
import app.remote.GrpcCallProvider;
import app.remote.Logger;
import app.remote.Metadata;
import app.remote.StreamController;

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

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the case in run: 0 to 10 select specific jobs, and any other value goes to the
     * default branch.
     */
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
                        Camera2CameraControlImpl controller = (Camera2CameraControlImpl) this.first;
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                        FocusMeteringControl focusControl = controller.mFocusMeteringControl;
                        // When focus control is inactive, no trigger is sent; the completer, if
                        // there is one, fails with OperationCanceledException, and a null
                        // completer means this case simply returns.
                        if (!focusControl.mIsActive) {
                            if (completer != null) {
                                completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                            }
                        } else {
                            CaptureConfig.Builder captureBuilder = new CaptureConfig.Builder();
                            // Template type 1 is CameraDevice.TEMPLATE_PREVIEW, and using the
                            // repeating surface sends the trigger through the streams already
                            // running rather than to a new target.
                            captureBuilder.setTemplateType(1);
                            captureBuilder.setUseRepeatingSurface(true);
                            MutableOptionsBundle options = MutableOptionsBundle.create();
                            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_TRIGGER;
                            // A value of 1 for CONTROL_AF_TRIGGER is CONTROL_AF_TRIGGER_START,
                            // which starts an autofocus scan.
                            Integer trigger = 1;
                            Config.Option templateOption = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
                            // The option name is the prefix followed by the key name, giving
                            // camera2.captureRequest.option.android.control.afTrigger.
                            StringBuilder nameBuilder = unnamed.StringBuilders.of("camera2.captureRequest.option.")
                                    .append(key.getName());
                            Class optionType = Object.class;
                            String optionName = nameBuilder.toString();
                            options.insertOption(Config.Option.create(optionName, optionType, key), trigger);
                            captureBuilder.addImplementationOptions(new Camera2ImplConfig(OptionsBundle.from(options)));
                            // The completer goes to a CameraCloseCallback attached only to this
                            // single request, which is submitted as a one-element list.
                            captureBuilder.addCameraCaptureCallback(new CameraCloseCallback(completer));
                            focusControl.mCameraControl.submitCaptureRequestsInternal(Collections.singletonList(captureBuilder.build()));
                        }
                        return;
                    }
                case 1:
                    {
                        Surface surface = (Surface) this.first;
                        SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                        // The Surface is released before the SurfaceTexture, and neither can be
                        // used afterwards.
                        surface.release();
                        surfaceTexture.release();
                        return;
                    }
                case 2:
                    {
                        ImageCapture imageCapture = (ImageCapture) this.first;
                        ImageCapture.OnImageSavedCallback callback = (ImageCapture.OnImageSavedCallback) this.second;
                        ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                        imageCapture.getClass();
                        // No capture is attempted: the callback receives ERROR_INVALID_CAMERA with
                        // a message naming this image capture instance and no cause.
                        ImageCaptureException exception = new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + imageCapture + "]", null);
                        callback.onError(exception);
                        return;
                    }
                case 3:
                    {
                        Preview.SurfaceProvider surfaceProvider = (Preview.SurfaceProvider) this.first;
                        SurfaceRequest request = (SurfaceRequest) this.second;
                        Preview.Defaults defaults = Preview.DEFAULT_CONFIG;
                        // The request is passed to the provider on whatever thread runs this
                        // runnable.
                        surfaceProvider.onSurfaceRequested(request);
                        return;
                    }
                case 4:
                    {
                        QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.first;
                        String query = (String) this.second;
                        // Both arguments are checked for null first, and a failure names the
                        // Kotlin parameter.
                        Intrinsics.checkNotNullParameter(database, "this$0");
                        Intrinsics.checkNotNullParameter(query, "$query");
                        database.getClass();
                        throw null;
                    }
                case 5:
                    {
                        Iterable listeners = (List) this.first;
                        ConstraintTracker tracker = (ConstraintTracker) this.second;
                        Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        // tracker.getState() is read again for each listener, so if the state
                        // changes during the loop, later listeners can see a different value than
                        // earlier ones.
                        for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                            listener.onConstraintChanged(tracker.getState());
                        }
                        return;
                    }
                case 6:
                    {
                        StreamController.StreamObserver streamListener = (StreamController.StreamObserver) this.first;
                        Metadata headers = (Metadata) this.second;
                        streamListener.getClass();
                        HashMap hashMap = new HashMap<>();
                        Set set;
                        // Header names are gathered into a set first, and zero headers give the
                        // shared empty set.
                        if (headers.size == 0) {
                            set = Collections.emptySet();
                        } else {
                            HashSet keys = new HashSet<>(headers.size);
                            for (int i = 0; i < headers.size; i++) {
                                // new String(bytes, 0) uses the String constructor that takes each
                                // byte as the low 8 bits of a char with high byte 0, so ASCII
                                // names come through unchanged.
                                keys.add(new String(headers.name(i), 0));
                            }
                            set = Collections.unmodifiableSet(keys);
                        }
                        for (String key : (Set<String>) set) {
                            // Only names whose lower-case form is in WHITE_LISTED_HEADERS are
                            // logged. Locale.ENGLISH keeps the lower-casing independent of the
                            // device locale, and the original-case name serves as both map key and
                            // lookup key.
                            if (Datastore.WHITE_LISTED_HEADERS.contains(key.toLowerCase(Locale.ENGLISH))) {
                                Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
                                BitSet validChars = Metadata.Key.VALID_T_CHARS;
                                hashMap.put(key, (String) headers.get(Metadata.Key.of(key, marshaller)));
                            }
                        }
                        // Nothing is logged when no allowed header arrived; %x prints the outer
                        // object's identity hash in hex, so lines from the same stream share one
                        // tag.
                        if (!hashMap.isEmpty()) {
                            Logger.debug(streamListener.this$0.getClass().getSimpleName(),
                                    "(%x) Stream received headers: %s", System.identityHashCode(streamListener.this$0), hashMap);
                        }
                        return;
                    }
                case 7:
                    ((GrpcCallProvider) this.first).onConnectivityStateChange((GrpcCallProvider.ManagedChannel) this.second);
                    return;
                case 8:
                    {
                        ExponentialBackoff backoff = (ExponentialBackoff) this.first;
                        Runnable runnable = (Runnable) this.second;
                        backoff.getClass();
                        // The attempt time is recorded before the runnable runs, so a slow or
                        // throwing runnable still counts as an attempt.
                        backoff.lastAttemptTime = new Date().getTime();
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
                        // The hobbies list is read before the rows are cleared and is later handed
                        // to the posted runnable.
                        List<String> hobbies = userProfile.hobbies;
                        ViewGroup viewGroup = mapFragment.userCardHobbiesHorizontalFirstLinearLayout;
                        // Each of the five rows must already be set: a null row throws
                        // UninitializedPropertyAccessException, and rows cleared before it stay
                        // empty.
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
                        // The hobby views are rebuilt only when pendingMarkers has entries,
                        // through a runnable posted to the vertical layout's UI-thread queue; with
                        // no markers the five rows stay empty.
                        if (!pendingMarkers.isEmpty()) {
                            View view = mapFragment.userCardHobbiesVerticalLinearLayout;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userCardHobbiesVerticalLinearLayout");
                                throw null;
                            }
                            view.post(new app.ui2.UserCardHobbiesRunnable(mapFragment, hobbies, pendingMarkers));
                        }
                        return;
                    }
                case 10:
                    {
                        Future future = (ListenableFuture) this.first;
                        PhotoVideoRecorderFragment photoVideoRecorderFragment = (PhotoVideoRecorderFragment) this.second;
                        Function1<? super String, Unit> resultCallback = PhotoVideoRecorderFragment.pickCallback;
                        Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
                        Intrinsics.checkNotNullParameter(photoVideoRecorderFragment, "this$0");
                        // future.get() blocks until the provider is available, and because this
                        // call sits outside the inner try, a failed future leaves run through
                        // sneakyThrow instead of being logged.
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();
                        Preview preview = new Preview.Builder().build();
                        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
                        PreviewView previewView = photoVideoRecorderFragment.previewView;
                        if (previewView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previewView");
                            throw null;
                        }
                        // The preview's surface provider is connected before binding, so frames
                        // have a destination as soon as the camera starts.
                        preview.setSurfaceProvider(previewView.getSurfaceProvider());
                        try {
                            // unbindAll runs first, so if videoCapture or imageCapture is unset,
                            // the resulting exception is caught and logged below with the camera
                            // already unbound.
                            cameraProvider.unbindAll();
                            UseCase[] useCases = new UseCase[3];
                            useCases[0] = preview;
                            VideoCapture videoCapture = photoVideoRecorderFragment.videoCapture;
                            if (videoCapture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
                                throw null;
                            }
                            useCases[1] = videoCapture;
                            ImageCapture imageCapture = photoVideoRecorderFragment.imageCapture;
                            if (imageCapture == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                                throw null;
                            }
                            useCases[2] = imageCapture;
                            // All three use cases are bound in one call to the fragment's
                            // lifecycle on the back camera, in the order preview, video, image.
                            cameraProvider.bindToLifecycle(photoVideoRecorderFragment, cameraSelector, useCases);
                        } catch (Exception e2) {
                            Log.e("VideoRecorderFragment",
                                    unnamed.StringBuilders.of("Error starting camera preview: ").append(e2.getMessage()).toString(),
                                    e2);
                        }
                        return;
                    }
                default:
                    {
                        // Only settingsFragment is checked for null; it1 is passed to the
                        // coroutine as given.
                        UserProfile it1 = (UserProfile) this.first;
                        SettingsFragment settingsFragment = (SettingsFragment) this.second;
                        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The coroutine is dispatched to the main thread on a new scope with its
                        // own Job, which is not linked to the fragment, and the returned Job is
                        // not kept here.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsStateCoroutine(
                                it1,
                                settingsFragment,
                                null
                        ));
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable from any case ends up here and leaves run as it is, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
