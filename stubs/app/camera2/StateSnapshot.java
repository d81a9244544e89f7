package app.camera2;

/*
 * Stand-in for an internal state type of the camera device library (named as the code names it;
 * CameraX is not served): the snapshot that a StateHolder listener receives, with no members called.
 */
public final class StateSnapshot {
}
