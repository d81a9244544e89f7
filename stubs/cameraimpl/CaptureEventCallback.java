package cameraimpl;

/*
 * Stand-in for an internal callback type of the camera device library (named as the code names it;
 * CameraX is not served); only a merged library case of app.camera.ExecutorTaskRunnable reaches it.
 */
public interface CaptureEventCallback {
    void onCompleted(CaptureOutcome outcome);
}
