package app.camera2;

public interface CameraCaptureSource {

    /**
     * Returns the metadata of this capture source.
     */
    u.e1_2 getMetadata();

    /**
     * Returns the timestamp of the captured image.
     */
    long getTimestamp();

    /**
     * Returns the quality of the captured image.
     */
    int getQuality();

    void setCallback(
            v.d_2.a_2 callback);


}
