/*
 * Runnable carrying three objects and a kind number that selects one of four jobs: releasing a
 * camera capture session, rebuilding a row of hobby cards in a settings fragment, rebinding camera
 * use cases to switch cameras, or delivering a Retrofit response to a callback. Each branch casts
 * first, second and third to the types it needs, so the constructor arguments must match the kind.
 * Any throwable raised inside, including checked ones from Future.get, leaves run unwrapped
 * through sneakyThrow.
 */
package app.camera;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.zalritra.heavenappandroid.R;

import java.io.IOException;
import java.util.concurrent.Future;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import app.ui2.AccountSettingsFragment;
import app.ui2.PhotoVideoRecorderFragment;
import app.ui2.SignClickListener;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public final class CameraSwitchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CameraSwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0: {
                    Camera2CameraImpl camera = (Camera2CameraImpl) first;
                    CaptureSession session = (CaptureSession) second;
                    Runnable closeRunner = (Runnable) third;
                    // The session is removed from the closing set before its release starts;
                    // because of the direct executor, closeRunner runs on whichever thread
                    // completes the release future.
                    camera.mConfiguringForClose.remove(session);
                    camera.releaseSession(session).addListener(closeRunner, CameraXExecutors.directExecutor());
                    break;
                }
                case 1: {
                    AccountSettingsFragment fragment = (AccountSettingsFragment) first;
                    Function1 onFinish = (Function1) second;
                    View hobbyCard = (LinearLayout) third;
                    ViewGroup fifthLayout = fragment.hobbiesHorizontalFifthLinearLayout;
                    if (fifthLayout == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                        throw null;
                    }
                    fifthLayout.removeAllViews();
                    // The card is inflated with no parent, so it gets its layout params only when
                    // added to the first row below.
                    View view = fragment.getLayoutInflater().inflate(R.layout.hobbie_edit_card, null);
                    ViewGroup firstLayout = fragment.hobbiesHorizontalFirstLinearLayout;
                    if (firstLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFirstLinearLayout");
                        throw null;
                    }
                    firstLayout.addView(view);
                    view.setOnClickListener(new SignClickListener(fragment, 3));
                    // The caller receives the width of the passed card; if that view has not been
                    // laid out yet, this is 0.
                    onFinish.invoke(hobbyCard.getWidth());
                    break;
                }
                case 2: {
                    Future cameraProviderFuture = (ListenableFuture) first;
                    PhotoVideoRecorderFragment fragment = (PhotoVideoRecorderFragment) second;
                    CameraSelector cameraSelector = (CameraSelector) third;
                    // get blocks until the provider future completes; an ExecutionException or
                    // InterruptedException from it is rethrown by the outer catch.
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    PreviewView previewView = fragment.previewView;
                    if (previewView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    try {
                        // All earlier bindings are dropped first so the new selector can take the
                        // camera; preview and video capture are then bound together to the
                        // fragment's lifecycle.
                        cameraProvider.unbindAll();
                        UseCase[] useCases = new UseCase[2];
                        useCases[0] = preview;
                        VideoCapture videoCapture = fragment.videoCapture;
                        if (videoCapture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
                            throw null;
                        }
                        useCases[1] = videoCapture;
                        cameraProvider.bindToLifecycle(fragment, cameraSelector, useCases);
                    } catch (Exception e) {
                        Log.e("VideoRecorderFragment",
                                StringBuilders.of("Error switching camera: ").append(e.getMessage()).toString(), e);
                    }
                    break;
                }
                default: {
                    retrofit2.Call forwardingCallback =
                            (retrofit2.Call) first;
                    Callback responseCallback = (Callback) second;
                    Response response = (Response) third;
                    // A call cancelled before delivery reports an IOException with message
                    // Canceled instead of the response.
                    boolean canceled = forwardingCallback.isCanceled();
                    retrofit2.Call call = forwardingCallback;
                    if (canceled) {
                        responseCallback.onFailure(call, new IOException("Canceled"));
                    } else {
                        responseCallback.onResponse(call, response);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
