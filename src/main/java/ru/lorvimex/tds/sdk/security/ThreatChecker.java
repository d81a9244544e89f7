/*
 * Runs device integrity checks and records each finding as a SecurityThreat in a list the caller
 * reads afterwards. detectThreats runs the root, emulator and debugger checks in that order and
 * appends at most one entry per check. Root and emulator findings get HIGH severity, and an
 * attached debugger gets MEDIUM. The list is never cleared, so a second call on the same instance
 * adds the same findings again. Root detection combines RootBeer library checks with its own scan
 * of system properties and shell lookups, and it stops at the first positive.
 */
package ru.lorvimex.tds.sdk.security;

import android.content.Context;
import android.os.Build;
import android.os.Debug;


import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;



import ru.lorvimex.tds.sdk.spec.Warning;

public class ThreatChecker {
    /**
     * Starts empty and grows only through detectThreats, with entries kept in check order.
     */
    public final List<SecurityThreat> threats = new ArrayList<>();
    /** The same list under the name the service reads its warnings by. */
    public final List<SecurityThreat> warnings = threats;

    /**
     * The context is passed only to the root check, where RootBeer is built from it.
     */
    public void detectThreats(Context context) {
        Warning.Severity severity = Warning.Severity.HIGH;

        if (isRooted(context)) {
            threats.add(new SecurityThreat(SecurityThreat.ThreatType.DEVICE_JAILBROKEN,
                    "The device is jailbroken", severity));
        }

        if (isRunningInEmulator()) {
            threats.add(new SecurityThreat(SecurityThreat.ThreatType.RUNNING_IN_EMULATOR,
                    "An emulator has been used to run the application", severity));
        }

        if (Debug.isDebuggerConnected()) {
            threats.add(new SecurityThreat(SecurityThreat.ThreatType.DEBUGGER_ATTACHED,
                    "The debugger is attached to the application",
                    Warning.Severity.MEDIUM));
        }
    }

    /**
     * Returns true at the first check that fires. The checks run in this order: management apps,
     * dangerous apps, the su binary, getprop properties, read-write system paths, the test-keys
     * tag, which su, the native check, and the magisk binary. A later check runs only if every
     * earlier one was negative.
     */
    private boolean isRooted(Context context) {
        RootBeer rootFinder = new RootBeer(context);

        if (rootFinder.detectRootManagementApps()) {
            return true;
        }

        if (rootFinder.detectPotentiallyDangerousApps()) {
            return true;
        }

        if (rootFinder.checkForBinary("su")) {
            return true;
        }

        // Maps each property name to the value that marks a debuggable or insecure build.
        HashMap<String, String> build = new HashMap<>();
        build.put("ro.debuggable", "1");
        build.put("ro.secure", "0");
        boolean lineDetection = false;

        String[] lines = null;
        Process getpropProcess = null;
        try {
            getpropProcess = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = getpropProcess.getInputStream();

            if (inputStream != null) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token. Empty output makes next() throw NoSuchElementException,
                // which is caught and leaves lines null.
                try (Scanner scanner = new Scanner(inputStream).useDelimiter("\\A")) {
                    String props = scanner.next();

                    lines = props.split("\n");
                }
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        } finally {
            if (getpropProcess != null) {
                getpropProcess.destroy();
            }
        }

        // If getprop failed or printed nothing, lines is still null and the property check is
        // skipped rather than counted as a hit.
        if (lines != null) {
            for (String line : lines) {
                for (String key : build.keySet()) {
                    // The bad value is wrapped in brackets before matching, as getprop prints
                    // values. For ro.secure, a line holding [0] matches, while one holding [10]
                    // does not, because it lacks the exact [0].
                    if (line.contains(key)) {
                        String badValue = build.get(key);
                        badValue = "[" + badValue + "]";
                        if (line.contains(badValue)) {
                            QLog.d(key + " = " + badValue + " detected!");
                            lineDetection = true;
                        }
                    }
                }
            }
        }

        if (lineDetection) {
            return true;
        }

        // checkForRWPaths looks for system paths mounted read-write. A hit returns true through
        // the else branch, otherwise the remaining checks run.
        boolean busyboxDetection = rootFinder.checkForRWPaths();

        if (!busyboxDetection) {
            String buildTags = android.os.Build.TAGS;
            // A null Build.TAGS counts as having no test-keys.
            if (buildTags == null ? false : buildTags.contains("test-keys")) {
                return true;
            }

            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{
                        "which", "su"});

                InputStream in = process.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));

                // Any line of output from which means su was found on the search path. Empty
                // output falls through to the next check.
                if (bufferedReader.readLine() != null) {
                    return true;
                }
            } catch (Throwable t) {
                // a failed lookup counts as "su" not found
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }

            boolean rootBeer = false;
            rootBeer = rootFinder.checkForRootNative();

            // The native check and the magisk binary lookup are the last checks, and if neither
            // fires the method returns false.
            if (rootBeer || rootFinder.checkForBinary("magisk")) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    private boolean isRunningInEmulator() {
        // && binds tighter than ||, so each && group is one condition. The first group needs all
        // six SDK-phone markers at once, and the reference-board marker counts only when the
        // manufacturer is not the named exception. Any single other marker makes the result true.
        boolean rv = Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.PRODUCT.equals("google_sdk")
                || "1".equals(System.getProperty("ro.kernel.qemu"));

        return rv;
    }
}
