package ru.lorvimex.tds.sdk.security;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import androidx.camera.view.l_2;

import com.scottyab.rootbeer.RootBeerNative;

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

import logging.DebugLog;

import rootcheck.RootFinder;

import sdkapi.Warning;

/**
 * Collects threats found on this device. detectThreats only appends and never clears, so calling
 * it twice lists each threat twice.
 */
public class ThreatChecker {
    public final List<SecurityThreat> threats = new ArrayList<>();

    /**
     * Root and emulator findings are HIGH and an attached debugger is MEDIUM. All three checks
     * run, so one call can add up to three threats.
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
     * Returns true at the first positive check, so the later checks run only when every earlier
     * one came back negative.
     */
    private boolean isRooted(Context context) {
        RootFinder rootFinder = new RootFinder(context);

        if (rootFinder.isAnyPackageInstalled(new ArrayList<>(Arrays.asList(l_2.h)))) {
            return true;
        }

        final ArrayList<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(l_2.i));
        if (rootFinder.isAnyPackageInstalled(list)) {
            return true;
        }

        if (RootFinder.checkForBinary("su")) {
            return true;
        }

        HashMap<String, String> build = new HashMap<>();
        build.put("ro.debuggable", "1");
        build.put("ro.secure", "0");
        boolean lineDetection = false;

        String[] lines = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = process.getInputStream();

            if (inputStream != null) {
                // "\\A" makes the whole output a single token. Empty output makes next() throw
                // NoSuchElementException, which is caught, so lines stays null and this check is
                // skipped.
                Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
                String props = scanner.next();

                lines = props.split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }

        if (lines != null) {
            for (String line : lines) {
                for (String key : build.keySet()) {
                    // getprop prints lines like "[ro.secure]: [0]". A line counts only when it
                    // holds the key and also the bracketed bad value "[0]".
                    if (line.contains(key)) {
                        String badValue = build.get(key);
                        badValue = "[" + badValue + "]";
                        if (line.contains(badValue)) {
                            DebugLog.debug(key + " = " + badValue + " detected!");
                            lineDetection = true;
                        }
                    }
                }
            }
        }

        if (lineDetection) {
            return true;
        }

        boolean busyboxDetection = false;

        lines = null;
        try {
            Process process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();

            if (inputStream != null) {
                Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
                String mount = scanner.next();

                lines = mount.split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }

        if (lines != null) {
            for (String line : lines) {
                // Expects "device on mountpoint type fs (options)". For "/dev/x on /system type
                // ext4 (ro,seclabel)", args[2] is "/system" and args[5] is "(ro,seclabel)".
                // Shorter lines are logged and skipped.
                String[] args = line.split(" ");
                if (args.length < 6) {
                    DebugLog.error("Error formatting mount line: " + line);
                    continue;
                }

                String mountPoint = args[2];
                String mountOptions = args[5];

                for (String pathToCheck : l_2.k) {
                    if (mountPoint.equalsIgnoreCase(pathToCheck)) {
                        // Strips the parentheses so "(rw,seclabel)" splits into "rw" and
                        // "seclabel".
                        mountOptions = mountOptions.replace("(", "");
                        mountOptions = mountOptions.replace(")", "");

                        String[] options = mountOptions.split(",");
                        for (String option : options) {
                            if (option.equalsIgnoreCase("rw")) {
                                DebugLog.debug(pathToCheck + " path is mounted with rw permissions! " + line);
                                busyboxDetection = true;
                                // This break leaves only the option loop. The remaining paths and
                                // lines are still scanned and logged.
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (!busyboxDetection) {
            String buildTags = android.os.Build.TAGS;
            // A null TAGS counts as not test-keys.
            if (buildTags == null ? false : buildTags.contains("test-keys")) {
                return true;
            }

            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{
                        "which", "su"});

                InputStream in = process.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));

                // Any output line from "which su" counts as found. Empty output counts as not
                // found.
                if (bufferedReader.readLine() != null) {
                    return true;
                }
            } catch (Throwable t) {
                // a failed lookup counts as "su" not found
            } finally {
                // Destroyed on every path, including the early return, so no child process is left
                // running.
                if (process != null) {
                    process.destroy();
                }
            }

            boolean rootBeer = false;
            if (!RootBeerNative.a) {
                DebugLog.error("We could not load the native library to test for root");

            } else {
                String[] available = l_2.g();
                String[] checkPaths = new String[available.length];
                // "su" is appended verbatim, so "dir/" becomes "dir/su". An entry without a
                // trailing slash produces a joined name.
                for (int i = 0; i < available.length; i++) {
                    checkPaths[i] = available[i] + "su";
                }

                RootBeerNative rootBeerNative = new RootBeerNative();

                try {
                    rootBeerNative.setLogDebugMessages(true);
                    // If the native call fails to link, rootBeer stays false and only the magisk
                    // binary check decides.
                    rootBeer = rootBeerNative.checkForRoot(checkPaths) > 0;
                } catch (UnsatisfiedLinkError ignored) {
                }
            }

            if (rootBeer || RootFinder.checkForBinary("magisk")) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    private boolean isRunningInEmulator() {
        // && binds tighter than ||, so the first six conditions form one alternative that must all
        // hold together. "QC_Reference_Phone" counts only when the manufacturer is not Xiaomi,
        // compared ignoring case.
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
