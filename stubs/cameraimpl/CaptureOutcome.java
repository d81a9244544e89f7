package cameraimpl;

/*
 * Stand-in for an internal result type of the camera device library (named as the code names it;
 * CameraX is not served): the outcome that a CaptureEventCallback receives, with no members called.
 */
public final class CaptureOutcome {
}
