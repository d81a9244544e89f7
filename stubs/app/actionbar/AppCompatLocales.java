package app.actionbar;

import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app-compat delegate's locale bookkeeping (package-private there); only a merged
 * library case of DispatchRunnable reaches it: just those members.
 */
public final class AppCompatLocales {
    public static boolean localeSyncDone;
    public static final List<WeakReference<AppCompatDelegate>> activeDelegates = new ArrayList<>();
    public static LocaleListCompat storedLocales;

    /** The platform locale manager's calls, on the manager object. */
    public static final class LocaleManagerCalls {
        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((android.app.LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((android.app.LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
