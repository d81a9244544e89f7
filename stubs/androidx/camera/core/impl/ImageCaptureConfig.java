package androidx.camera.core.impl;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class ImageCaptureConfig extends OptionsBundle implements ImageOutputConfig, ImageInputConfig {
    public static final Option<Integer> OPTION_FLASH_MODE = Option.create("camerax.core.imageCapture.flashMode", int.class);
    public static final Option<Object> OPTION_CAPTURE_PROCESSOR = Option.create("camerax.core.imageCapture.captureProcessor", Object.class);
    public static final Option<Integer> OPTION_BUFFER_FORMAT = Option.create("camerax.core.imageCapture.bufferFormat", Integer.class);
    public static final Option<Integer> OPTION_MAX_CAPTURE_STAGES = Option.create("camerax.core.imageCapture.maxCaptureStages", Integer.class);

    public ImageCaptureConfig(OptionsBundle config) {
        super(config.options);
    }
}
