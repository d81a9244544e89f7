/*
 * Builds read-only lists of capture stages that act as a capture bundle, with a default of one
 * default stage.
 */
package app.camera2;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates immutable capture stage lists.
 */
public final class CaptureStages {

    public static CaptureStageList createDefault() {
        return new CaptureStageList(Arrays.asList(new CaptureStage.DefaultCaptureStage()));
    }

    /**
     * An immutable, non-empty list of {@link u.u_2} capture stages.
     */
    public static final class CaptureStageList implements CaptureBundle {
        public final List<CaptureStage> mStages;

        public CaptureStageList(List<CaptureStage> optionsList) {
            // A null or empty list is rejected, so every bundle holds at least one stage.
            if (optionsList == null || optionsList.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }

            // Copying before wrapping keeps later changes to the caller's list from showing
            // through getCaptureStages.
            this.mStages = Collections.unmodifiableList(new ArrayList<>(optionsList));
        }


        @Override
        public final List<CaptureStage> getCaptureStages() {
            return mStages;
        }

    }
}
