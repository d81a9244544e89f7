/*
 * Exposes a fixed Config read-only, and its Builder starts an empty mutable bundle that can be
 * seeded from another Config. createFrom keeps only options whose ids start with
 * "camera2.captureRequest.option." and drops every other option.
 */
package camera.control;

import app.camera2.Provider;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

public class CameraConfigProvider implements ReadableConfig {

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

        public Builder() {
            this.mutableOptions = MutableOptionsBundle.create();
        }

        public static Builder createFrom(Config config) {
            Builder builder = new Builder();
            // Returning true from the matcher keeps the search going, so every option under the
            // prefix is copied with its current value.
            config.findOptions("camera2.captureRequest.option.", option -> {
                builder.mutableOptions.insertOption((Config.Option<Object>) option, config.retrieveOption(option));
                return true;
            });
            return builder;
        }

        @Override
        public MutableConfig getMutableConfig() {
            throw null;
        }
    }
}
