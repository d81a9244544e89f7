package app.camera2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates immutable capture stage lists.
 */
public final class CaptureStages {

    public static CaptureStageList createDefault() {
        return new CaptureStageList(Arrays.asList(new u.u_2.a_2()));
    }

    /**
     * An immutable, non-empty list of {@link u.u_2} capture stages.
     */
    public static final class CaptureStageList implements u.r_2 {
        public final List<u.u_2> mStages;

        public CaptureStageList(List<u.u_2> optionsList) {
            if (optionsList == null || optionsList.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }

            this.mStages = Collections.unmodifiableList(new ArrayList<>(optionsList));
        }


        @Override
        public final List<u.u_2> a() {
            return mStages;
        }

    }
}
