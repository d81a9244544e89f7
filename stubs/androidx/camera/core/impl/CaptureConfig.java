package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CaptureConfig {
    private final int templateType;
    private final boolean useRepeatingSurface;
    private final Config implementationOptions;
    private final List<CameraCaptureCallback> cameraCaptureCallbacks;

    CaptureConfig(int templateType, boolean useRepeatingSurface, Config implementationOptions,
                  List<CameraCaptureCallback> cameraCaptureCallbacks) {
        this.templateType = templateType;
        this.useRepeatingSurface = useRepeatingSurface;
        this.implementationOptions = implementationOptions;
        this.cameraCaptureCallbacks = cameraCaptureCallbacks;
    }

    public int getTemplateType() {
        return templateType;
    }

    public boolean isUseRepeatingSurface() {
        return useRepeatingSurface;
    }

    public Config getImplementationOptions() {
        return implementationOptions;
    }

    public List<CameraCaptureCallback> getCameraCaptureCallbacks() {
        return cameraCaptureCallbacks;
    }

    public static final class Builder {
        private int templateType = -1;
        private boolean useRepeatingSurface;
        private final MutableOptionsBundle implementationOptions = MutableOptionsBundle.create();
        private final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public void setUseRepeatingSurface(boolean useRepeatingSurface) {
            this.useRepeatingSurface = useRepeatingSurface;
        }

        @SuppressWarnings("unchecked")
        public void addImplementationOptions(Config config) {
            ((OptionsBundle) config).options.forEach((option, value) ->
                    implementationOptions.insertOption((Config.Option<Object>) option, value));
        }

        public void addCameraCaptureCallback(CameraCaptureCallback callback) {
            callbacks.add(callback);
        }

        public CaptureConfig build() {
            return new CaptureConfig(templateType, useRepeatingSurface, OptionsBundle.from(implementationOptions),
                    Collections.unmodifiableList(new ArrayList<>(callbacks)));
        }
    }
}
