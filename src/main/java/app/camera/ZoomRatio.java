package app.camera;

/**
 * A class represents the current zoom level.
 */
public final class ZoomRatio {
    // Max zoom ratio supported.
    public final float mMaxZoomRatio;
    // Min zoom ratio supported.
    public final float mMinZoomRatio;
    // The linear zoom ratio, between 0 to 1.
    public float mLinearZoom = 0f;
    // The actual camera zoom ratio.
    public float mCurrentZoom;


    /**
     * Constructs the current zoom level with specified min and max value.
     * @param maxZoomRatio the max zoom ratio supported.
     * @param minZoomRatio the min zoom ratio supported.
     */
    public ZoomRatio(float maxZoomRatio, float minZoomRatio) {
        // Values are stored as given; min <= max is not checked here, only in updateZoom.
        mMaxZoomRatio = maxZoomRatio;
        mMinZoomRatio = minZoomRatio;
    }

    /**
     * Sets the zoom ratio to 1.0 and updates the linear zoom to match it.
     */
    public void updateZoom() {
        // This check runs before any field is written, so a throw leaves mCurrentZoom and
        // mLinearZoom unchanged.
        if (1.0f > mMaxZoomRatio || 1.0f < mMinZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + 1.0f + " is not within"
                    + " valid range [" + mMinZoomRatio + " , " + mMaxZoomRatio + "]");
        }

        mCurrentZoom = 1.0f;

        // With min == max the reciprocal formula below would divide by zero (1/max - 1/min = 0).
        if (mMaxZoomRatio == mMinZoomRatio) {
            // only one zoom ratio can be supported.
            mLinearZoom = 0;
            return;
        } else {
            // Example: min 0.5, max 4 gives (1 - 2) / (0.25 - 2) = 0.571.
            if (1f == mMaxZoomRatio) {
                // 1.0 is the upper end of the range
                mLinearZoom = 1f;
            } else if (1f == mMinZoomRatio) {
                // 1.0 is the lower end of the range
                mLinearZoom = 0f;
            } else {
                // zoom ratio is reciprocal linear
                mLinearZoom = (1f - 1f / mMinZoomRatio)
                        / (1f / mMaxZoomRatio - 1f / mMinZoomRatio);
            }
        }

    }




}
