package compat;

/*
 * Stand-in for the activity recreation helper of the AndroidX core library, which keeps it
 * package-private (merged library case 4 of app.camera.TaskRunnable2 inlines it): just the members
 * that case uses. Its reflective handles stay unset, so activities are recreated the plain way.
 */
public final class ActivityHelper {
    public static int flags;
}
