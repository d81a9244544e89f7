package app.actionbar;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in for the app-compat locale storage helper (package-private there): the application
 * locale tags that app-compat keeps, or "" when none are set.
 */
public final class LocaleStorage {
    public static String readLocales(Context context) {
        return AppCompatDelegate.getApplicationLocales().toLanguageTags();
    }
}
