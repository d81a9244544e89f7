package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/*
 * Stand-in for the activity recreation helper of the AndroidX core library, which keeps it
 * package-private (merged library case 4 of app.camera.TaskRunnable2 inlines it): just the members
 * that case uses. Its reflective handles stay unset, so activities are recreated the plain way.
 */
public final class ActivityRelauncher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class<?> activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopCompatMethod;
    public static Method performStopMethod;
    public static Method requestRelaunchMethod;

    /** Watches the activity being recreated. */
    public static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;
        public Object currentlyRecreatingToken;

        public RecreateCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
