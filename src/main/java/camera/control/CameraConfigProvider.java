package camera.control;

import app.camera2.Provider;

import u.Config;
import u.ConfigHolder;
import u.MutableConfig;
import u.MutableOptionsBundle;

/**
 * Wraps a fixed Config and returns the same instance every time.
 */
public class CameraConfigProvider implements ConfigHolder {

    public final Config config;

    public CameraConfigProvider(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return this.config;
    }

    public static final class Builder implements Provider<CameraConfigProvider> {

        public final MutableOptionsBundle mutableOptions;

        /**
         * Each builder gets its own MutableOptionsBundle.
         */
        public Builder() {
            this.mutableOptions = MutableOptionsBundle.create();
        }

        /**
         * Visits every option of config with an ActionCallback of kind 0 aimed at the new builder.
         */
        public static Builder createFrom(Config config) {
            Builder builder = new Builder();
            config.forEachOption(new ActionCallback(0, builder, config));
            return builder;
        }

        @Override
        public MutableConfig getMutableConfig() {
            throw null;
        }
    }
}
