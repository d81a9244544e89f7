package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.VideoCaptureConfig;

import java.io.File;
import java.util.concurrent.Executor;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class VideoCapture extends UseCase {
    public static final int ERROR_INVALID_CAMERA = 5;
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    private final VideoCaptureConfig config;

    public VideoCapture(VideoCaptureConfig config) {
        this.config = config;
    }

    /** There is no camera device to record from, so the callback gets an error. */
    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        String message = getCamera() == null ? "Not bound to a camera." : "No camera device";
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, message, null));
    }

    private String cameraId;

    /** Whether the use case is bound to the camera with this id. */
    public boolean isCurrentCamera(String cameraId) {
        return cameraId != null && cameraId.equals(this.cameraId);
    }

    /** Prepares the encoder for the camera and resolution; with no device there is nothing to encode. */
    public void setupEncoder(String cameraId, android.util.Size resolution) {
        this.cameraId = cameraId;
    }

    /** Nothing is recording, so there is nothing to stop. */
    public void stopRecording() {
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** The default configuration of video capture. */
    public static final class Defaults {
    }

    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return config;
        }

        public VideoCapture build() {
            return new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(config)));
        }
    }
}
