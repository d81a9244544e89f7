package androidx.camera.core;

import android.net.Uri;
import android.util.Rational;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import java.io.File;
import java.util.concurrent.Executor;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    private final ImageCaptureConfig config;
    private Rational cropAspectRatio;

    public ImageCapture(ImageCaptureConfig config) {
        this.config = config;
    }

    public void setCropAspectRatio(Rational aspectRatio) {
        this.cropAspectRatio = aspectRatio;
    }

    /** There is no camera device to take the picture, so the callback gets an error. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        String message = getCamera() == null ? "Not bound to a valid Camera [" + this + "]" : "No camera device";
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, message, null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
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

    /** A capture that the camera reported as failed. */
    public static final class CaptureFailedException extends RuntimeException {
    }

    /** The default configuration of image capture. */
    public static final class Defaults {
    }

    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return config;
        }

        public ImageCapture build() {
            return new ImageCapture(new ImageCaptureConfig(OptionsBundle.from(config)));
        }
    }

    /** A pending capture request as the library copies in app.camera2 see it: who hears its result. */
    public static final class Session {
        public Dispatcher dispatcher;
    }

    /** Receives the result of a capture request. */
    public interface Dispatcher {
    }

    /** How a capture request waits for the camera's result (app.camera2.CacheFallbackTask). */
    public static final class ResultPolicy {
        /** Looks at one capture result; true when the request is done with it. */
        public interface Checker {
            boolean check(androidx.camera.core.impl.CameraCaptureResult result);
        }

        /** Takes the wanted value out of a capture result, or null when it has none. */
        public interface Extractor {
            Object extract(androidx.camera.core.impl.CameraCaptureResult result);
        }
    }
}
