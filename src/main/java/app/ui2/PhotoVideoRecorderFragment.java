/*
 * Camera screen fragment that prepares a CameraX VideoCapture and an ImageCapture use case, plus
 * the recording controls, when its view is created. onViewCreated builds both use cases by hand
 * from option bundles, rejecting conflicting or out-of-range options, then binds the layout's
 * views and attaches touch and click handlers. onResume starts the camera only once both camera
 * and microphone permissions are granted, by handing the camera provider future to a TaskRunnable
 * on the main executor; otherwise it requests the permissions. onPause stops any recording and
 * shuts down the camera executor. The view and use-case fields are set only in onViewCreated, so
 * resetRecordingViews or onPause called earlier throw UninitializedPropertyAccessException.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.VideoCaptureConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.internal.IoConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.camera.TaskRunnable;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickListener;

import com.zalritra.heavenappandroid.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class PhotoVideoRecorderFragment extends Fragment {
    /**
     * Static, so these callbacks are held once for the process and shared by every instance of
     * this fragment rather than kept per instance.
     */
    public static Function1<? super String, Unit> pickCallback;
    public static Function1<? super String, Unit> pickCallbackSecondary;
    /**
     * Single-thread executor created in onViewCreated and shut down in onPause.
     */
    public ExecutorService cameraExecutor;
    public ImageCapture imageCapture;
    public boolean isRecording;
    public Job recordingStartJob;
    public VideoCapture videoCapture;

    /**
     * Both entries are checked in onResume; if either is not granted, the whole array is requested
     * again.
     */
    public final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * Starts true; read and written through getAutoStart and setAutoStart.
     */
    public boolean isBackCamera = true;

    public String caption = "";

    public PreviewView previewView;

    public View recordBtn;

    public View recordNotActiveBackgroundView;

    public View recordActiveBackgroundView;

    public TextView time;

    public View rotateCameraBtn;

    public View cancelBtn;

    public PhotoVideoRecorderFragment() {
        super(R.layout.fragment_photo_video_recorder);
    }

    /**
     * Returns the controls to their idle state. Rotate, cancel, the record button and the inactive
     * background become VISIBLE (0), while the active background and the timer become GONE (8).
     */
    public final void resetRecordingViews() {
        VideoCapture videoCaptureUseCase = this.videoCapture;
        if (videoCaptureUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
            throw null;
        }
        // The recording is stopped before any view is touched, so it stays stopped even if a later
        // view lookup throws.
        videoCaptureUseCase.stopRecording();
        this.isRecording = false;
        View rotateView = this.rotateCameraBtn;
        if (rotateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rotateCameraBtn");
            throw null;
        }
        rotateView.setVisibility(0);
        View cancelView = this.cancelBtn;
        if (cancelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
            throw null;
        }
        cancelView.setVisibility(0);
        View recordView = this.recordBtn;
        if (recordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordBtn");
            throw null;
        }
        recordView.setVisibility(0);
        View notActiveView = this.recordNotActiveBackgroundView;
        if (notActiveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordNotActiveBackgroundView");
            throw null;
        }
        notActiveView.setVisibility(0);
        View activeView = this.recordActiveBackgroundView;
        if (activeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordActiveBackgroundView");
            throw null;
        }
        activeView.setVisibility(8);
        View timeView = this.time;
        if (timeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        timeView.setVisibility(8);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        VideoCapture videoCaptureUseCase = this.videoCapture;
        if (videoCaptureUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
            throw null;
        }
        // Stopping here ends an ongoing recording when the screen leaves the foreground. shutdown
        // lets already submitted tasks finish but rejects new ones.
        videoCaptureUseCase.stopRecording();
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
            executorService.shutdown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        String[] strArr = this.REQUIRED_PERMISSIONS;
        // index counts through the array and resets to 0 at the first permission that is not
        // PERMISSION_GRANTED (0), so it ends non-zero only if every permission passed. With both
        // granted it ends at 2; with CAMERA denied it is 0 after the first check.
        int length = strArr.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            String str = strArr[index];
            index++;
            if (ContextCompat.checkSelfPermission(requireContext(), str) != 0) {
                index = 0;
                break;
            }
        }
        // The provider future completes asynchronously. Its listener runs on the main thread and
        // receives both the future and this fragment.
        if (index != 0) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
            cameraProviderFuture.addListener(new TaskRunnable(10, cameraProviderFuture, this), ContextCompat.getMainExecutor(requireContext()));
        } else {
            String[] strArr2 = this.REQUIRED_PERMISSIONS;
            // Request code 10 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(requireActivity(), strArr2, 10);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new executor is created on every view creation and replaces the reference to any
        // previous one.
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorServiceNewSingleThreadExecutor, "newSingleThreadExecutor()");
        this.cameraExecutor = executorServiceNewSingleThreadExecutor;
        VideoCapture.Builder videoBuilder = new VideoCapture.Builder();
        // Video uses a fixed 272x480 target resolution, and the bit rate option is set to 1000000.
        videoBuilder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, new Size(272, 480));
        videoBuilder.getMutableConfig().insertOption(VideoCaptureConfig.OPTION_BIT_RATE, 1000000);
        Object videoAspectRatio = null;
        // retrieveOption throws IllegalArgumentException for an absent option, so each empty catch
        // turns absence into null, or keeps the preset default, before the check that follows.
        try {
            videoAspectRatio = videoBuilder.getMutableConfig().retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
        } catch (IllegalArgumentException e) {
        }
        // Target aspect ratio and target resolution are mutually exclusive. Only the resolution is
        // inserted above, so this throws only if the config already carried an aspect ratio.
        if (videoAspectRatio != null) {
            Object videoResolution = null;
            try {
                videoResolution = videoBuilder.getMutableConfig().retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
            } catch (IllegalArgumentException e) {
            }
            if (videoResolution != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        this.videoCapture = new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(videoBuilder.getMutableConfig())));
        ImageCapture.Builder imageBuilder = new ImageCapture.Builder();
        Object imageAspectRatio = null;
        try {
            imageAspectRatio = imageBuilder.getMutableConfig().retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
        } catch (IllegalArgumentException e) {
        }
        if (imageAspectRatio != null) {
            Object imageResolution = null;
            try {
                imageResolution = imageBuilder.getMutableConfig().retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
            } catch (IllegalArgumentException e) {
            }
            if (imageResolution != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        // A configured buffer format becomes the input format and may not be combined with a
        // capture processor. Without a buffer format, the input format depends on whether a
        // processor is set.
        Object bufferFormatOption = null;
        try {
            bufferFormatOption = imageBuilder.getMutableConfig().retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT);
        } catch (IllegalArgumentException e) {
        }
        Integer bufferFormat = (Integer) bufferFormatOption;
        if (bufferFormat != null) {
            Object captureProcessor = null;
            try {
                captureProcessor = imageBuilder.getMutableConfig().retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR);
            } catch (IllegalArgumentException e) {
            }
            Preconditions.checkArgument(captureProcessor == null, "Cannot set buffer format with CaptureProcessor defined.");
            imageBuilder.getMutableConfig().insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, bufferFormat);
        } else {
            Object captureProcessor = null;
            try {
                captureProcessor = imageBuilder.getMutableConfig().retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR);
            } catch (IllegalArgumentException e) {
            }
            // 35 is YUV_420_888 (with a capture processor), 256 is JPEG
            MutableOptionsBundle imageConfig = imageBuilder.getMutableConfig();
            if (captureProcessor != null) {
                imageConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, 35);
            } else {
                imageConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, 256);
            }
        }
        // The use case is created before the remaining checks but stored in imageCapture only
        // after they all pass, so a failing check leaves the field unset.
        ImageCapture imageCaptureUseCase = new ImageCapture(new ImageCaptureConfig(OptionsBundle.from(imageBuilder.getMutableConfig())));
        Object targetResolution = null;
        try {
            targetResolution = imageBuilder.getMutableConfig().retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
        } catch (IllegalArgumentException e) {
        }
        // When a target resolution exists, the crop aspect ratio follows it as width over height.
        Size resolution = (Size) targetResolution;
        if (resolution != null) {
            imageCaptureUseCase.setCropAspectRatio(new Rational(resolution.getWidth(), resolution.getHeight()));
        }
        // The max capture stages default to 2 when unset and must be at least 1.
        Object maxImages = 2;
        try {
            maxImages = imageBuilder.getMutableConfig().retrieveOption(ImageCaptureConfig.OPTION_MAX_CAPTURE_STAGES);
        } catch (IllegalArgumentException e) {
        }
        Preconditions.checkArgument(((Integer) maxImages).intValue() >= 1, "Maximum outstanding image count must be at least 1");
        // Falls back to CameraX's shared IO executor when none is configured.
        Object ioExecutor = CameraXExecutors.ioExecutor();
        try {
            ioExecutor = imageBuilder.getMutableConfig().retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
        } catch (IllegalArgumentException e) {
        }
        Preconditions.checkNotNull((Executor) ioExecutor, "The IO executor can't be null");
        if (imageBuilder.getMutableConfig().containsOption(ImageCaptureConfig.OPTION_FLASH_MODE)) {
            int flashMode = (Integer) imageBuilder.getMutableConfig().retrieveOption(ImageCaptureConfig.OPTION_FLASH_MODE);
            // Only flash modes 0, 1 and 2 pass; any other stored value aborts view creation with
            // an exception.
            if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
        }
        this.imageCapture = imageCaptureUseCase;
        // Each findViewById result is checked for null, so a layout lacking one of these ids
        // throws NullPointerException here.
        View viewFindViewById = view.findViewById(R.id.previewView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.previewView)");
        this.previewView = (PreviewView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.record_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.record_btn)");
        this.recordBtn = viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.record_not_active_center_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "view.findViewById(R.id.r\u2026rd_not_active_center_btn)");
        this.recordNotActiveBackgroundView = viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.record_active_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "view.findViewById(R.id.record_active_btn)");
        this.recordActiveBackgroundView = viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.record_video_time_text_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "view.findViewById(R.id.r\u2026ord_video_time_text_view)");
        this.time = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.record_screen_rotate_camera_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "view.findViewById(R.id.r\u2026creen_rotate_camera_view)");
        this.rotateCameraBtn = viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.record_screen_cancel_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "view.findViewById(R.id.record_screen_cancel_view)");
        this.cancelBtn = viewFindViewById7;
        View recordView = this.recordBtn;
        if (recordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordBtn");
            throw null;
        }
        // The record button reacts to raw touches rather than clicks, while rotate and cancel use
        // click listeners; each handler receives this fragment.
        recordView.setOnTouchListener(new TouchHandler(1, this));
        View rotateView = this.rotateCameraBtn;
        if (rotateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rotateCameraBtn");
            throw null;
        }
        rotateView.setOnClickListener(new ClickDispatcher(11, this));
        View cancelView = this.cancelBtn;
        if (cancelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
            throw null;
        }
        cancelView.setOnClickListener(new ClickListener(12, this));
    }

    /** Whether the next camera switch goes to the front camera: the back one is in use. */
    public final boolean getAutoStart() {
        return isBackCamera;
    }

    /**
     * Writes the same isBackCamera flag that getAutoStart reads.
     */
    public final void setAutoStart(boolean backCamera) {
        isBackCamera = backCamera;
    }
}
