package ru.lorvimex.tds.sdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import d7.j_2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import kl.f_2;
import kl.g_2;
import kl.h_2;
import kl.i_2;
import kl.l_2;
import kl.m_2;
import kl.n_2;
import kl.p_2;
import kl.q_2;
import kl.v_2;

import app.camera.CallbackAdapter;
import app.camera.l1_2;
import app.camera.MultiCallbackAdapter;
import app.camera.CameraDispatcher;

import kotlinx.serialization.SerializationException;

import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.util.ImageLoader;

import app.camera2.LibraryInfoParser;
import app.camera2.j1_2;
import app.camera2.o_2;
import app.camera2.y_2;

import u.f1_2;
import u.g1_2;

import vb.s_2;

import w6.u_2;

import callback.ResultCallback;

import zb.x0_2;

/**
 * Builds the full list of device data items once, in the constructor. Each DataItem pairs a code
 * with the permissions it needs and a reader that fills in its value. The collector never reads
 * values itself here. The permission gate is in hasPermissions.
 */
public final class DeviceInfoCollector {
    private static final String OS_NAME = "Android";
    /**
     * Used as the serializer for list-valued items (bonded devices, installed apps, ABIs). A
     * SerializationException from it turns the item's value into null.
     */
    public final ResultCallback args;
    public final Context context;
    /**
     * Filled only by the register methods during construction, in insertion order.
     */
    public final List<DataItem> entries = new ArrayList<>();
    public final Map<String, String> stringSettings = new TreeMap<>();
    public final Map<String, String> namedValues = new TreeMap<>();
    /** The same list and maps under the names the service reads: the items, their values and the
     * status codes of the items that have none. */
    public final List<DataItem> items = entries;
    public final Map<String, String> values = namedValues;
    public final Map<String, String> statuses = stringSettings;

    /**
     * Registration order is the order of `entries`, and that is not numeric order: A070 and A072
     * are added inside registerBuildChecks2, after A089 and A090, while A071 and A073 come from
     * registerSystemChecks. Anything that walks `entries` sees this order, so moving a register
     * call changes the output order.
     */
    public DeviceInfoCollector(ResultCallback args, Context context, String firstValue, String secondValue) {
        this.args = args;
        this.context = context;
        registerCommonChecks(context.getPackageName(), firstValue, secondValue);
        registerTelephonyChecks();
        registerNetworkChecks();
        registerBluetoothChecks();
        registerSettingsChecks();
        registerBuildChecks();
        registerSystemChecks();
        registerBuildChecks2();
        registerSecureChecks();
        registerLocaleChecks();
        registerPlatformChecks();
        registerRadioChecks();
        registerSensorChecks();
        registerAppChecks();
    }

    /**
     * The public static methods below forward to private instance readers. This lets code outside
     * the class, holding a collector, invoke a reader through a method reference without exposing
     * the reader itself.
     */
    public static void usbMassStorageEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.usbMassStorageEnabled(dataItem);
    }

    public static void locationLatitude(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.locationLatitude(dataItem);
    }

    public static void accessibilityEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.accessibilityEnabled(dataItem);
    }

    public static void locationLongitude(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.locationLongitude(dataItem);
    }

    public static void screenResolution(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenResolution(dataItem);
    }

    public static void canRequestPackageInstalls(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.canRequestPackageInstalls(dataItem);
    }

    public static void dtmfTone(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.dtmfTone(dataItem);
    }

    public static void bluetoothDiscoverability(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.bluetoothDiscoverability(dataItem);
    }

    public static void screenOffTimeoutValue(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenOffTimeoutValue(dataItem);
    }

    public static void screenYdpi(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenYdpi(dataItem);
    }

    public static void unsupportedParamA(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.unsupportedParamA(dataItem);
    }

    public static void vibrateOn(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.vibrateOn(dataItem);
    }

    public static void localIpAddress(DataItem dataItem) {
        String str = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner loop leave both loops at once, as soon as a match is found.
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface next = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = next.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    // first non-loopback IPv4 address wins
                    if (!nextElement.isLoopbackAddress() && (nextElement instanceof Inet4Address)) {
                        str = nextElement.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            Logger.log(LogLevel.ERROR, "Error on getting Local IP Address value", e);
        }
        // The value is null when no interface has a non-loopback IPv4 address, or when enumerating
        // the interfaces threw. An IPv6-only device therefore reports null.
        dataItem.value = str;
    }

    public static void speakPassword(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.speakPassword(dataItem);
    }

    public static void scaledDensity(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenScaledDensity(dataItem);
    }

    public static void waitForDebugger(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.waitForDebugger(dataItem);
    }

    public static void soundEffectsEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.soundEffectsEnabledValue(dataItem);
    }

    public static void allowedGeolocationOrigins(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.allowedGeolocationOrigins(dataItem);
    }

    /**
     * The value is the storage state string as the platform returns it, for example
     * Environment.MEDIA_MOUNTED.
     */
    public static void externalStorageState(DataItem dataItem) {
        dataItem.value = Environment.getExternalStorageState();
    }

    public static void adbEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.adbEnabled(dataItem);
    }

    public static void ttsSynth(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.ttsSynth(dataItem);
    }

    public static void muteStreamsAffected(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.muteStreamsAffected(dataItem);
    }

    /**
     * The value is a count and not a list, for example "160" for 160 available locales.
     */
    public static void availableLocaleCount(DataItem dataItem) {
        dataItem.value = String.valueOf(Locale.getAvailableLocales().length);
    }

    public static void screenBrightness(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenBrightnessLevel(dataItem);
    }

    public static void bluetoothDiscoverabilityTimeout(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.bluetoothDiscoverabilityTimeout(dataItem);
    }

    public static void skipFirstUseHints(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.skipFirstUseHints(dataItem);
    }

    public static void screenDensity(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenDensity(dataItem);
    }

    public static void screenDensityDpi(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenDensityDpi(dataItem);
    }

    public static void screenXdpi(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenXdpi(dataItem);
    }

    public static void autoTime(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.autoTime(dataItem);
    }

    public static void autoTimeZone(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.autoTimeZone(dataItem);
    }

    public static void dataRoaming(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.dataRoaming(dataItem);
    }

    public static void developmentSettingsEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.developmentSettingsEnabled(dataItem);
    }

    public static void systemSharedLibraryCount(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.systemSharedLibraryCount(dataItem);
    }

    public static void enabledInputMethods(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.enabledInputMethods(dataItem);
    }

    public static void locationMode(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.locationMode(dataItem);
    }

    public static void hapticFeedbackEnabled(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.hapticFeedbackEnabled(dataItem);
    }

    public static void modeRingerStreamsAffected(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.modeRingerStreamsAffected(dataItem);
    }

    public static void ringtone(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.ringtone(dataItem);
    }

    public static void time12Or24(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.time12Or24(dataItem);
    }

    public static void endButtonBehavior(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.endButtonBehavior(dataItem);
    }

    public static void alwaysFinishActivities(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.alwaysFinishActivities(dataItem);
    }

    public static void accelerometerRotation(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.accelerometerRotation(dataItem);
    }

    public static void inputMethodSelectorVisibility(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.inputMethodSelectorVisibility(dataItem);
    }

    public static void ttsEnabledPlugins(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.ttsEnabledPlugins(dataItem);
    }

    public static void supported32BitAbis(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.supported32BitAbis(dataItem);
    }

    public static void dtmfToneType(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.dtmfToneType(dataItem);
    }

    public static void transitionAnimationScale(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.transitionAnimationScale(dataItem);
    }

    public static void notificationSound(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.notificationSound(dataItem);
    }

    public static void httpProxy(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.httpProxy(dataItem);
    }

    public static void autoPunctuate(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.autoPunctuate(dataItem);
    }

    public static void enabledAccessibilityServices(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.enabledAccessibilityServices(dataItem);
    }

    public static void vibrateWhenRinging(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.vibrateWhenRinging(dataItem);
    }

    public static void safeMode(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.safeMode(dataItem);
    }

    public static void supported64BitAbis(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.supported64BitAbis(dataItem);
    }

    public static void unavailableParam(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.unavailableParam(dataItem);
    }

    public static void autoCaps(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.autoCaps(dataItem);
    }

    public static void stayOnWhilePluggedIn(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.stayOnWhilePluggedIn(dataItem);
    }

    public static void userRotation(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.userRotation(dataItem);
    }

    public static void airplaneModeRadios(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.airplaneModeRadios(dataItem);
    }

    public static void androidId(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.androidId(dataItem);
    }

    public static void ttsPitch(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.ttsPitch(dataItem);
    }

    public static void installerPackage(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.installerPackage(dataItem);
    }

    public static void networkPreference(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.networkPreference(dataItem);
    }

    /**
     * When the manager or its adapter is missing, the method returns without touching the value.
     * The item keeps whatever value it already had.
     */
    public static void bluetoothAddress(BluetoothManager bluetoothManager, DataItem dataItem) {
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        dataItem.value = adapter.getAddress();
    }

    /** The Bluetooth and Wi-Fi readers under the names the merged callbacks call. */
    public static void collectBluetoothInfo(BluetoothManager bluetoothManager, DataItem dataItem) {
        bluetoothEnabled(bluetoothManager, dataItem);
    }

    public static void collectWifiInfo(WifiManager wifiManager, DataItem dataItem) {
        is5GHzBandSupported(wifiManager, dataItem);
    }

    public static void bluetoothName(DataItem dataItem) {
        dataItem.value = BluetoothAdapter.getDefaultAdapter().getName();
    }

    /**
     * The null guards leave the value untouched when there is no Wi-Fi service or no connection
     * info. The same pattern is used by wifiSsid, wifiBssid and networkId.
     */
    public static void wifiMacAddress(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return;
        }
        android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        dataItem.value = connectionInfo.getMacAddress();
    }

    /**
     * The item ends up with at most one answer, the later one winning; see the API-level check
     * below.
     */
    public static void ttyMode(TelephonyManager telephonyManager, TelecomManager telecomManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isTtyModeSupported());
        }
        // The order of these two checks matters. On API 28 and above, when a TelecomManager is
        // present, its answer overwrites the TelephonyManager answer written just above. Below API
        // 28, or when there is no telecom service, the telephony answer is kept.
        if (telecomManager != null && Build.VERSION.SDK_INT >= 28) {
            dataItem.value = String.valueOf(telecomManager.isTtySupported());
        }
    }

    /**
     * Every telephony reader below sets nothing when telephonyManager is null. The value then
     * stays as it was.
     */
    public static void imei(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getImei();
        }
    }

    /**
     * Copies a string captured when the item was registered. textValue and literalValue do exactly
     * the same.
     */
    public static void stringValue(String str, DataItem dataItem) {
        dataItem.value = str;
    }

    public static void bluetoothEnabled(BluetoothManager bluetoothManager, DataItem dataItem) {
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        dataItem.value = String.valueOf(adapter.isEnabled());
    }

    public static void wifiSsid(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return;
        }
        android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        dataItem.value = connectionInfo.getSSID();
    }

    public static void deviceSoftwareVersion(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getDeviceSoftwareVersion();
        }
    }

    public static void literalValue(String str, DataItem dataItem) {
        dataItem.value = str;
    }

    public static void wifiBssid(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return;
        }
        android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        dataItem.value = connectionInfo.getBSSID();
    }

    public static void subscriberId(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getSubscriberId();
        }
    }

    public static void textValue(String str, DataItem dataItem) {
        dataItem.value = str;
    }

    public static void buildBoard(DataItem dataItem) {
        dataItem.value = Build.BOARD;
    }

    public static void networkId(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return;
        }
        android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // The network id is reported as a decimal string. It can be "-1", which WifiManager uses
        // when no configured network matches.
        dataItem.value = String.valueOf(connectionInfo.getNetworkId());
    }

    public static void groupIdLevel1(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getGroupIdLevel1();
        }
    }

    public static void buildBrand(DataItem dataItem) {
        dataItem.value = Build.BRAND;
    }

    public static void line1Number(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getLine1Number();
        }
    }

    public static void buildDevice(DataItem dataItem) {
        dataItem.value = Build.DEVICE;
    }

    public static void mmsUAProfUrl(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getMmsUAProfUrl();
        }
    }

    public static void mmsUserAgent(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getMmsUserAgent();
        }
    }

    public static void buildDisplay(DataItem dataItem) {
        dataItem.value = Build.DISPLAY;
    }

    public static void networkCountryIso(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getNetworkCountryIso();
        }
    }

    public static void buildFingerprint(DataItem dataItem) {
        dataItem.value = Build.FINGERPRINT;
    }

    public static void networkOperatorName(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getNetworkOperatorName();
        }
    }

    public static void buildHardware(DataItem dataItem) {
        dataItem.value = Build.HARDWARE;
    }

    public static void networkOperator(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getNetworkOperator();
        }
    }

    public static void buildId(DataItem dataItem) {
        dataItem.value = Build.ID;
    }

    /**
     * Reported as the raw integer constant from TelephonyManager, for example "13", and not as a
     * name.
     */
    public static void networkType(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.getNetworkType());
        }
    }

    public static void buildManufacturer(DataItem dataItem) {
        dataItem.value = Build.MANUFACTURER;
    }

    public static void phoneCount(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.getPhoneCount());
        }
    }

    public static void buildProduct(DataItem dataItem) {
        dataItem.value = Build.PRODUCT;
    }

    public static void phoneType(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.getPhoneType());
        }
    }

    public static void buildRadioVersion(DataItem dataItem) {
        dataItem.value = Build.getRadioVersion();
    }

    public static void simCountryIso(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getSimCountryIso();
        }
    }

    public static void buildSerial(DataItem dataItem) {
        dataItem.value = Build.getSerial();
    }

    public static void simOperator(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getSimOperator();
        }
    }

    public static void simOperatorName(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getSimOperatorName();
        }
    }

    public static void buildTags(DataItem dataItem) {
        dataItem.value = Build.TAGS;
    }

    public static void simSerialNumber(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getSimSerialNumber();
        }
    }

    /**
     * Build.TIME is milliseconds since the epoch, so the value is a long in decimal form, for
     * example "1700000000000".
     */
    public static void buildTime(DataItem dataItem) {
        dataItem.value = String.valueOf(Build.TIME);
    }

    public static void simState(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.getSimState());
        }
    }

    public static void buildType(DataItem dataItem) {
        dataItem.value = Build.TYPE;
    }

    public static void voiceMailAlphaTag(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getVoiceMailAlphaTag();
        }
    }

    public static void buildUser(DataItem dataItem) {
        dataItem.value = Build.USER;
    }

    public static void voiceMailNumber(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = telephonyManager.getVoiceMailNumber();
        }
    }

    /**
     * Same source as buildCodenameAlt. Both items report Build.VERSION.CODENAME.
     */
    public static void buildCodename(DataItem dataItem) {
        dataItem.value = Build.VERSION.CODENAME;
    }

    public static void buildCodenameAlt(DataItem dataItem) {
        dataItem.value = Build.VERSION.CODENAME;
    }

    public static void buildRelease(DataItem dataItem) {
        dataItem.value = Build.VERSION.RELEASE;
    }

    /**
     * Uses the system configuration rather than the app's own resources, so the tag reflects the
     * device locale even when the app overrides its locale. An example tag is "en-US".
     */
    public static void systemLocaleTag(DataItem dataItem) {
        dataItem.value = Resources.getSystem().getConfiguration().locale.toLanguageTag();
    }

    /**
     * The display name is in the default locale's language and in its long, non-daylight form.
     */
    public static void timeZoneName(DataItem dataItem) {
        dataItem.value = TimeZone.getDefault().getDisplayName();
    }

    public static void hasIccCard(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.hasIccCard());
        }
    }

    public static void buildIncremental(DataItem dataItem) {
        dataItem.value = Build.VERSION.INCREMENTAL;
    }

    public static void hearingAidCompatibilitySupported(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isHearingAidCompatibilitySupported());
        }
    }

    public static void previewSdkInt(DataItem dataItem) {
        dataItem.value = String.valueOf(Build.VERSION.PREVIEW_SDK_INT);
    }

    public static void networkRoaming(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isNetworkRoaming());
        }
    }

    public static void sdkInt(DataItem dataItem) {
        dataItem.value = String.valueOf(Build.VERSION.SDK_INT);
    }

    public static void smsCapable(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isSmsCapable());
        }
    }

    public static void securityPatch(DataItem dataItem) {
        dataItem.value = Build.VERSION.SECURITY_PATCH;
    }

    public static void voiceCapable(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isVoiceCapable());
        }
    }

    /**
     * A fixed value. It does not depend on the device.
     */
    public static void osName(DataItem dataItem) {
        dataItem.value = OS_NAME;
    }

    public static void worldPhone(TelephonyManager telephonyManager, DataItem dataItem) {
        if (telephonyManager != null) {
            dataItem.value = String.valueOf(telephonyManager.isWorldPhone());
        }
    }

    public static void buildModel(DataItem dataItem) {
        dataItem.value = Build.MODEL;
    }

    public static void is5GHzBandSupported(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.is5GHzBandSupported());
        }
    }

    public static void screenBrightnessMode(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.screenBrightnessMode(dataItem);
    }

    public static void accessibilityDisplayInversion(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.accessibilityDisplayInversion(dataItem);
    }

    public static void wifiRttSupportedAlt(DeviceInfoCollector deviceInfoCollector, WifiManager wifiManager, DataItem dataItem) {
        deviceInfoCollector.wifiRttSupported(wifiManager, dataItem);
    }

    public static void dateFormat(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.dateFormat(dataItem);
    }

    public static void androidIdSecure(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.androidIdSecure(dataItem);
    }

    /**
     * Measures the partition that holds the system root directory, not the user data partition.
     * The value is in bytes.
     */
    public static void rootStorageTotalBytes(DataItem dataItem) {
        StatFs statFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        dataItem.value = String.valueOf(statFs.getTotalBytes());
    }

    public static void p2pSupported(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.isP2pSupported());
        }
    }

    public static void buildBootloader(DataItem dataItem) {
        dataItem.value = Build.BOOTLOADER;
    }

    public static void tdlsSupported(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.isTdlsSupported());
        }
    }

    public static void enhancedPowerReportingSupported(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.isEnhancedPowerReportingSupported());
        }
    }

    public static void preferredNetworkOffloadSupported(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.isPreferredNetworkOffloadSupported());
        }
    }

    public static void scanAlwaysAvailable(WifiManager wifiManager, DataItem dataItem) {
        if (wifiManager != null) {
            dataItem.value = String.valueOf(wifiManager.isScanAlwaysAvailable());
        }
    }

    public static void animatorDurationScale(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.animatorDurationScale(dataItem);
    }

    public static void defaultInputMethod(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.defaultInputMethod(dataItem);
    }

    public static void installedApplications(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.installedApplications(dataItem);
    }

    public static void systemFeatureCount(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.systemFeatureCount(dataItem);
    }

    public static void fontScale(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.fontScale(dataItem);
    }

    public static void showPassword(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.showPassword(dataItem);
    }

    public static void useGoogleMail(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.useGoogleMail(dataItem);
    }

    public static void ttsRate(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.ttsRate(dataItem);
    }

    public static void autoReplace(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.autoReplace(dataItem);
    }

    public static void deviceProvisioned(DeviceInfoCollector deviceInfoCollector, DataItem dataItem) {
        deviceInfoCollector.deviceProvisioned(dataItem);
    }

    private void accelerometerRotation(DataItem dataItem) {
        // Every Settings reader here stores the raw string from the provider, and that is null
        // when the key is absent. Numeric and boolean settings stay strings such as "1", with no
        // conversion.
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "accelerometer_rotation");
    }

    private void accessibilityDisplayInversion(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "accessibility_display_inversion_enabled");
    }

    private void accessibilityEnabled(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "accessibility_enabled");
    }

    private void adbEnabled(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "adb_enabled");
    }

    private void airplaneModeRadios(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "airplane_mode_radios");
    }

    private void allowedGeolocationOrigins(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "allowed_geolocation_origins");
    }

    private void alwaysFinishActivities(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "always_finish_activities");
    }

    /**
     * Same key as androidIdSecure. Both items report the same "android_id" value.
     */
    private void androidId(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    private void androidIdSecure(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    private void animatorDurationScale(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "animator_duration_scale");
    }

    private void autoCaps(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "auto_caps");
    }

    private void autoPunctuate(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "auto_punctuate");
    }

    private void autoReplace(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "auto_replace");
    }

    private void autoTime(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "auto_time");
    }

    private void autoTimeZone(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "auto_time_zone");
    }

    private void bluetoothDiscoverability(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "bluetooth_discoverability");
    }

    private void bluetoothDiscoverabilityTimeout(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "bluetooth_discoverability_timeout");
    }

    /**
     * Collects the names of the paired Bluetooth devices as one serialized list, in the iteration
     * order of the bonded-device set. Entries can be null where a device reports no name.
     */
    private void bondedBluetoothDevices(BluetoothManager bluetoothManager, DataItem dataItem) {
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        ArrayList arrayList = new ArrayList(bondedDevices.size());
        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            arrayList.add(bluetoothDevice.getName());
        }
        // If serialization fails, the value becomes null rather than being left partly filled. A
        // caller cannot tell this case apart from "no data".
        try {
            dataItem.value = this.args.serialize(arrayList);
        } catch (SerializationException unused) {
            dataItem.value = null;
        }
    }

    private void canRequestPackageInstalls(DataItem dataItem) {
        // The value is "true" or "false" for this app's own permission to request package
        // installs.
        dataItem.value = Boolean.toString(this.context.getPackageManager().canRequestPackageInstalls());
    }

    private void dataRoaming(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "data_roaming");
    }

    private void dateFormat(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "date_format");
    }

    private void defaultInputMethod(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "default_input_method");
    }

    private void deviceProvisioned(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "device_provisioned");
    }

    private void developmentSettingsEnabled(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "development_settings_enabled");
    }

    private void dtmfTone(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "dtmf_tone");
    }

    private void dtmfToneType(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "dtmf_tone_type");
    }

    private void enabledAccessibilityServices(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "enabled_accessibility_services");
    }

    private void enabledInputMethods(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "enabled_input_methods");
    }

    private void endButtonBehavior(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "end_button_behavior");
    }

    private void fontScale(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "font_scale");
    }

    private void hapticFeedbackEnabled(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "haptic_feedback_enabled");
    }

    private void httpProxy(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "http_proxy");
    }

    private void inputMethodSelectorVisibility(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "input_method_selector_visibility");
    }

    private void installedApplications(DataItem dataItem) {
        // Flags of 0 ask for the default ApplicationInfo fields only. Just the package names are
        // kept, serialized as one list. If serialization fails, the value is null.
        List<ApplicationInfo> installedApplications = this.context.getPackageManager().getInstalledApplications(0);
        ArrayList arrayList = new ArrayList(installedApplications.size());
        for (ApplicationInfo applicationInfo : installedApplications) {
            arrayList.add(applicationInfo.packageName);
        }
        try {
            dataItem.value = this.args.serialize(arrayList);
        } catch (SerializationException unused) {
            dataItem.value = null;
        }
    }

    /**
     * Asks for the installer of this app's own package, using the package name of the application
     * context. The value is null when no installer was recorded.
     */
    private void installerPackage(DataItem dataItem) {
        Context applicationContext = this.context.getApplicationContext();
        dataItem.value = this.context.getPackageManager().getInstallerPackageName(applicationContext.getPackageName());
    }

    private void locationLatitude(DataItem dataItem) {
        LocationManager locationManager = (LocationManager) ImageLoader.getSystemService(this.context, "location");
        if (locationManager == null) {
            return;
        }
        // The GPS fix is preferred and the network fix is used only when GPS has none. When
        // neither provider has a last known location, the value is left unset.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnownLocation != null) {
            dataItem.value = String.valueOf(lastKnownLocation.getLatitude());
            return;
        }
        Location lastKnownLocation2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastKnownLocation2 == null) {
            return;
        }
        dataItem.value = String.valueOf(lastKnownLocation2.getLatitude());
    }

    private void locationLongitude(DataItem dataItem) {
        LocationManager locationManager = (LocationManager) ImageLoader.getSystemService(this.context, "location");
        if (locationManager == null) {
            return;
        }
        // This reads the providers again, separately from locationLatitude. The two coordinates
        // therefore come from two separate calls and are never read as one pair. The order is GPS
        // first, then network, as for the latitude.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnownLocation != null) {
            dataItem.value = String.valueOf(lastKnownLocation.getLongitude());
            return;
        }
        Location lastKnownLocation2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastKnownLocation2 == null) {
            return;
        }
        dataItem.value = String.valueOf(lastKnownLocation2.getLongitude());
    }

    private void locationMode(DataItem dataItem) {
        String str;
        // The format of the value depends on the API level. Below 28 it is the raw "location_mode"
        // secure setting. From 28 on it is "true" or "false" from isLocationEnabled. Consumers
        // must accept both shapes.
        if (Build.VERSION.SDK_INT < 28) {
            str = Settings.Secure.getString(this.context.getContentResolver(), "location_mode");
        } else {
            LocationManager locationManager = (LocationManager) ImageLoader.getSystemService(this.context, "location");
            if (locationManager == null) {
                // Returning here leaves the value as it was, so nothing is reported when there is
                // no location service.
                return;
            }
            str = String.valueOf(locationManager.isLocationEnabled());
        }
        dataItem.value = str;
    }

    private void modeRingerStreamsAffected(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "mode_ringer_streams_affected");
    }

    private void muteStreamsAffected(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "mute_streams_affected");
    }

    private void networkPreference(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "network_preference");
    }

    private void notificationSound(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "notification_sound");
    }

    private void ringtone(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "ringtone");
    }

    private void safeMode(DataItem dataItem) {
        // The value is "true" or "false", depending on whether the device booted in safe mode.
        dataItem.value = String.valueOf(this.context.getPackageManager().isSafeMode());
    }

    private void screenBrightnessLevel(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "screen_brightness");
    }

    private void screenBrightnessMode(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "screen_brightness_mode");
    }

    /**
     * density is a float scale factor and densityDpi is an integer. For example, 2.75 and 440
     * describe the same screen.
     */
    private void screenDensity(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getResources().getDisplayMetrics().density);
    }

    private void screenDensityDpi(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getResources().getDisplayMetrics().densityDpi);
    }

    private void screenOffTimeoutValue(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "screen_off_timeout");
    }

    /**
     * getRealSize includes system decorations such as the navigation bar. The value is width by
     * height in the current orientation, for example "1080x2340", or "2340x1080" in landscape.
     */
    private void screenResolution(DataItem dataItem) {
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        dataItem.value = String.format(Locale.getDefault(), "%dx%d", Integer.valueOf(point.x), Integer.valueOf(point.y));
    }

    private void screenScaledDensity(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getResources().getDisplayMetrics().scaledDensity);
    }

    private void screenXdpi(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getResources().getDisplayMetrics().xdpi);
    }

    private void screenYdpi(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getResources().getDisplayMetrics().ydpi);
    }

    private void showPassword(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "show_password");
    }

    private void skipFirstUseHints(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "skip_first_use_hints");
    }

    private void soundEffectsEnabledValue(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "sound_effects_enabled");
    }

    private void speakPassword(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "speak_password");
    }

    private void stayOnWhilePluggedIn(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "stay_on_while_plugged_in");
    }

    /**
     * The ABI array is serialized as it is. On a 64-bit-only device it may be empty, which
     * serializes as an empty list and not as null.
     */
    private void supported32BitAbis(DataItem dataItem) {
        try {
            String[] strArr = Build.SUPPORTED_32_BIT_ABIS;
            dataItem.value = this.args.serialize(strArr);
        } catch (SerializationException unused) {
            dataItem.value = null;
        }
    }

    private void supported64BitAbis(DataItem dataItem) {
        try {
            String[] strArr = Build.SUPPORTED_64_BIT_ABIS;
            dataItem.value = this.args.serialize(strArr);
        } catch (SerializationException unused) {
            dataItem.value = null;
        }
    }

    /**
     * Only counts are reported here, not the feature or library names themselves.
     */
    private void systemFeatureCount(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getPackageManager().getSystemAvailableFeatures().length);
    }

    private void systemSharedLibraryCount(DataItem dataItem) {
        dataItem.value = String.valueOf(this.context.getPackageManager().getSystemSharedLibraryNames().length);
    }

    private void time12Or24(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "time_12_24");
    }

    private void transitionAnimationScale(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "transition_animation_scale");
    }

    private void ttsEnabledPlugins(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "tts_enabled_plugins");
    }

    private void ttsPitch(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "tts_default_pitch");
    }

    private void ttsRate(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "tts_default_rate");
    }

    private void ttsSynth(DataItem dataItem) {
        dataItem.value = Settings.Secure.getString(this.context.getContentResolver(), "tts_default_synth");
    }

    /**
     * This reader always throws and never sets a value. The exception is how the item is marked as
     * unavailable on the running Android version.
     */
    private void unavailableParam(DataItem dataItem) {
        throw new UnsupportedParamException("Param is not available in this Android version");
    }

    /**
     * This reader always throws, in the same way as unavailableParam. It never writes to the item.
     */
    private void unsupportedParamA(DataItem dataItem) {
        throw new UnsupportedParamException("Parameter not supported in this Android version");
    }

    private void userRotation(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "user_rotation");
    }

    private void usbMassStorageEnabled(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "usb_mass_storage_enabled");
    }

    private void useGoogleMail(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "use_google_mail");
    }

    private void vibrateOn(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "vibrate_on");
    }

    private void vibrateWhenRinging(DataItem dataItem) {
        dataItem.value = Settings.System.getString(this.context.getContentResolver(), "vibrate_when_ringing");
    }

    private void waitForDebugger(DataItem dataItem) {
        dataItem.value = Settings.Global.getString(this.context.getContentResolver(), "wait_for_debugger");
    }

    private void wifiRttSupported(WifiManager wifiManager, DataItem dataItem) {
        String valueOf;
        if (wifiManager != null) {
            // Below API 28 this asks the WifiManager about device-to-AP RTT. From 28 on it checks
            // the "android.hardware.wifi.rtt" system feature. Both give "true" or "false". When
            // wifiManager is null, nothing is written.
            if (Build.VERSION.SDK_INT < 28) {
                valueOf = String.valueOf(wifiManager.isDeviceToApRttSupported());
            } else {
                valueOf = String.valueOf(this.context.getPackageManager().hasSystemFeature("android.hardware.wifi.rtt"));
            }
            dataItem.value = valueOf;
        }
    }

    // ALL: every permission must be granted; ANY: at least one must be granted
    public final boolean hasPermissions(DataItem dataItem) {
        // A null permission array means the item needs no permission, so it is always collectable.
        // An empty array is different: under ALL it passes because no check fails, under ANY it
        // fails because no check succeeds.
        String[] strArr = dataItem.permissions;
        if (strArr != null) {
            if (dataItem.permissionMode == DataItem.PermissionMode.ALL) {
                for (String permission : strArr) {
                    // A result of 0 from checkPermission is PackageManager.PERMISSION_GRANTED. Any
                    // other value, including PERMISSION_DENIED (-1), counts as not granted.
                    if (this.context.getPackageManager().checkPermission(permission, this.context.getPackageName()) != 0) {
                        return false;
                    }
                }
                return true;
            } else {
                for (String permission : strArr) {
                    if (this.context.getPackageManager().checkPermission(permission, this.context.getPackageName()) == 0) {
                        return true;
                    }
                }
            }
            // Only the ANY branch reaches this point, after none of the listed permissions turned
            // out to be granted.
            return false;
        }
        return true;
    }

    public final void registerAppChecks() {
        // The single app-level item; it needs no permission.
        this.entries.add(new DataItem("A136", null, new j_2(10)));
    }

    public final void registerBluetoothChecks() {
        // All three Bluetooth items share this one array instance and the one manager looked up
        // here. Changing the array changes the requirement for all of them.
        String[] strArr = {"android.permission.BLUETOOTH"};
        // Looked up once, during registration. A later change in the service is not seen, because
        // the readers use the captured manager.
        BluetoothManager bluetoothManager = (BluetoothManager) ImageLoader.getSystemService(this.context.getApplicationContext(), "bluetooth");
        this.entries.add(new DataItem("A039", strArr, new MultiCallbackAdapter(9, bluetoothManager)));
        // bondedBluetoothDevices is an instance method, so it is bound through a lambda capturing
        // this collector. The other two readers take the manager directly.
        this.entries.add(new DataItem("A040", strArr, dataItem -> bondedBluetoothDevices(bluetoothManager, dataItem)));
        this.entries.add(new DataItem("A041", strArr, new CallbackAdapter(7, bluetoothManager)));
    }

    public final void registerBuildChecks() {
        this.entries.add(new DataItem("A060", null, new u6.b_2(3)));
        this.entries.add(new DataItem("A061", null, new f1_2(7)));
        this.entries.add(new DataItem("A062", null, new g1_2(5)));
        this.entries.add(new DataItem("A063", null, new fb.a_2(5)));
        this.entries.add(new DataItem("A064", null, new j_2(9)));
    }

    public final void registerSystemChecks() {
        this.entries.add(new DataItem("A065", null, new kl.e_2(this, 6)));
        this.entries.add(new DataItem("A066", null, new kl.j_2(this, 5)));
        this.entries.add(new DataItem("A067", null, new n_2(this, 4)));
        this.entries.add(new DataItem("A068", null, new kl.d_2(this, 4)));
        this.entries.add(new DataItem("A069", null, new kl.e_2(this, 7)));
        this.entries.add(new DataItem("A071", null, new f_2(this, 7)));
        this.entries.add(new DataItem("A073", null, new g_2(this, 7)));
        this.entries.add(new DataItem("A074", null, new h_2(this, 6)));
        this.entries.add(new DataItem("A075", null, new kl.k_2(this, 6)));
        this.entries.add(new DataItem("A076", null, new l_2(this, 5)));
        this.entries.add(new DataItem("A077", null, new f_2(this, 6)));
        this.entries.add(new DataItem("A078", null, new g_2(this, 6)));
        this.entries.add(new DataItem("A079", null, new h_2(this, 5)));
        this.entries.add(new DataItem("A080", null, new kl.k_2(this, 5)));
        this.entries.add(new DataItem("A081", null, new l_2(this, 4)));
        this.entries.add(new DataItem("A082", null, new m_2(this, 4)));
        this.entries.add(new DataItem("A083", null, new i_2(this, 5)));
    }

    public final void registerBuildChecks2() {
        this.entries.add(new DataItem("A084", null, new kl.k_2(this, 3)));
        this.entries.add(new DataItem("A085", null, new f_2(this, 5)));
        this.entries.add(new DataItem("A086", null, new g_2(this, 5)));
        this.entries.add(new DataItem("A087", null, new h_2(this, 4)));
        this.entries.add(new DataItem("A088", null, new kl.k_2(this, 4)));
        this.entries.add(new DataItem("A089", null, new l_2(this, 3)));
        this.entries.add(new DataItem("A070", null, new m_2(this, 3)));
        this.entries.add(new DataItem("A090", null, new i_2(this, 4)));
        this.entries.add(new DataItem("A072", null, new kl.j_2(this, 4)));
        this.entries.add(new DataItem("A091", null, new n_2(this, 3)));
        this.entries.add(new DataItem("A092", null, new l_2(this, 2)));
        this.entries.add(new DataItem("A093", null, new m_2(this, 2)));
        this.entries.add(new DataItem("A094", null, new i_2(this, 3)));
        this.entries.add(new DataItem("A095", null, new kl.j_2(this, 3)));
        this.entries.add(new DataItem("A096", null, new n_2(this, 2)));
        this.entries.add(new DataItem("A097", null, new kl.d_2(this, 3)));
        this.entries.add(new DataItem("A098", null, new kl.e_2(this, 5)));
    }

    public final void registerCommonChecks(String packageName, String firstValue, String secondValue) {
        // None of C001 to C008 names a permission, so hasPermissions always lets them through.
        this.entries.add(new DataItem("C001", null, new u6.b_2(4)));
        this.entries.add(new DataItem("C002", null, new u_2(9)));
        this.entries.add(new DataItem("C003", null, new y_2(9)));
        this.entries.add(new DataItem("C004", null, new fb.b_2(3)));
        this.entries.add(new DataItem("C005", null, new LibraryInfoParser(9)));
        this.entries.add(new DataItem("C006", null, new x0_2(5)));
        this.entries.add(new DataItem("C007", null, new m_2(this, 5)));
        this.entries.add(new DataItem("C008", null, new i_2(this, 7)));
        // A single permission in an array, checked with the default mode.
        this.entries.add(new DataItem("C009", new String[]{"android.permission.BLUETOOTH"}, new g1_2(6)));
        // Both network permissions are listed and checked with the default mode.
        this.entries.add(new DataItem("C010", new String[]{"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"},
                new fb.a_2(6)));
        // ANY mode: either coarse or fine location is enough for C011 and C012. The readers still
        // fall back between GPS and network fixes on their own.
        this.entries.add(new DataItem("C011",
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                DataItem.PermissionMode.ANY, new i_2(this, 6)));
        this.entries.add(new DataItem("C012",
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                DataItem.PermissionMode.ANY, new kl.j_2(this, 6)));
        // C013 to C015 report the constructor arguments captured here: the package name, then
        // firstValue, then secondValue.
        this.entries.add(new DataItem("C013", null, new s_2(5, packageName)));
        this.entries.add(new DataItem("C014", null, new app.camera.CallbackAdapter2(5, firstValue)));
        this.entries.add(new DataItem("C015", null, new CameraDispatcher(9, secondValue)));
    }

    public final void registerLocaleChecks() {
        this.entries.add(new DataItem("A124", null, new kl.e_2(this, 1)));
        this.entries.add(new DataItem("A125", null, new f_2(this, 1)));
        this.entries.add(new DataItem("A126", null, new g_2(this, 1)));
        this.entries.add(new DataItem("A127", null, new h_2(this, 1)));
        this.entries.add(new DataItem("A128", null, new kl.k_2(this, 0)));
    }

    public final void registerNetworkChecks() {
        // One shared permission array for all Wi-Fi items, A028 to A038.
        String[] strArr = {"android.permission.ACCESS_WIFI_STATE"};
        // The Wi-Fi service is fetched through the application context, while telephony and
        // location use the context as given.
        WifiManager wifiManager = (WifiManager) ImageLoader.getSystemService(this.context.getApplicationContext(), "wifi");
        this.entries.add(new DataItem("A028", strArr, new app.camera.CallbackAdapter2(6, wifiManager)));
        this.entries.add(new DataItem("A029", strArr, new l1_2(5, wifiManager)));
        this.entries.add(new DataItem("A030", strArr, new MultiCallbackAdapter(10, wifiManager)));
        this.entries.add(new DataItem("A031", strArr, new x.e_2(13, wifiManager)));
        this.entries.add(new DataItem("A032", strArr, new CallbackAdapter(8, wifiManager)));
        // This is the only Wi-Fi item that also captures the collector, because wifiRttSupported
        // reads the package manager.
        this.entries.add(new DataItem("A033", strArr, new camera.control.ActionCallback(3, this, wifiManager)));
        this.entries.add(new DataItem("A034", strArr, new c7.n_2(wifiManager)));
        this.entries.add(new DataItem("A035", strArr, new j1_2(8, wifiManager)));
        this.entries.add(new DataItem("A036", strArr, new y2.d_2(wifiManager)));
        this.entries.add(new DataItem("A037", strArr, new s_2(6, wifiManager)));
        this.entries.add(new DataItem("A038", strArr, new CameraDispatcher(10, wifiManager)));
    }

    public final void registerPlatformChecks() {
        this.entries.add(new DataItem("A129", null, new x0_2(4)));
    }

    public final void registerRadioChecks() {
        this.entries.add(new DataItem("A130", null, new fb.b_2(2)));
    }

    public final void registerSecureChecks() {
        this.entries.add(new DataItem("A099", null, new kl.e_2(this, 2)));
        this.entries.add(new DataItem("A100", null, new kl.e_2(this, 3)));
        this.entries.add(new DataItem("A101", null, new m_2(this, 1)));
        this.entries.add(new DataItem("A102", null, new i_2(this, 2)));
        this.entries.add(new DataItem("A103", null, new kl.j_2(this, 2)));
        this.entries.add(new DataItem("A104", null, new n_2(this, 1)));
        this.entries.add(new DataItem("A105", null, new kl.d_2(this, 2)));
        this.entries.add(new DataItem("A106", null, new kl.e_2(this, 4)));
        this.entries.add(new DataItem("A107", null, new f_2(this, 4)));
        this.entries.add(new DataItem("A108", null, new g_2(this, 4)));
        this.entries.add(new DataItem("A109", null, new f_2(this, 2)));
        this.entries.add(new DataItem("A110", null, new g_2(this, 2)));
        this.entries.add(new DataItem("A111", null, new h_2(this, 2)));
        this.entries.add(new DataItem("A112", null, new kl.k_2(this, 1)));
        this.entries.add(new DataItem("A113", null, new l_2(this, 0)));
        this.entries.add(new DataItem("A114", null, new m_2(this, 0)));
        this.entries.add(new DataItem("A115", null, new i_2(this, 1)));
        this.entries.add(new DataItem("A116", null, new kl.j_2(this, 1)));
        this.entries.add(new DataItem("A117", null, new n_2(this, 0)));
        this.entries.add(new DataItem("A118", null, new kl.d_2(this, 1)));
        this.entries.add(new DataItem("A119", null, new f_2(this, 3)));
        this.entries.add(new DataItem("A120", null, new g_2(this, 3)));
        this.entries.add(new DataItem("A121", null, new h_2(this, 3)));
        this.entries.add(new DataItem("A122", null, new kl.k_2(this, 2)));
        this.entries.add(new DataItem("A123", null, new l_2(this, 1)));
    }

    public final void registerSensorChecks() {
        this.entries.add(new DataItem("A131", null, new kl.d_2(this, 0)));
        this.entries.add(new DataItem("A132", null, new kl.e_2(this, 0)));
        this.entries.add(new DataItem("A133", null, new f_2(this, 0)));
        this.entries.add(new DataItem("A134", null, new g_2(this, 0)));
        this.entries.add(new DataItem("A135", null, new h_2(this, 0)));
    }

    public final void registerSettingsChecks() {
        this.entries.add(new DataItem("A042", null, new LibraryInfoParser(7)));
        this.entries.add(new DataItem("A043", null, new y_2(8)));
        this.entries.add(new DataItem("A044", null, new fb.b_2(1)));
        this.entries.add(new DataItem("A045", null, new LibraryInfoParser(8)));
        this.entries.add(new DataItem("A046", null, new x0_2(3)));
        this.entries.add(new DataItem("A047", null, new u6.b_2(2)));
        this.entries.add(new DataItem("A048", null, new f1_2(6)));
        this.entries.add(new DataItem("A049", null, new g1_2(4)));
        this.entries.add(new DataItem("A050", null, new fb.a_2(4)));
        this.entries.add(new DataItem("A051", null, new j_2(8)));
        this.entries.add(new DataItem("A052", null, new x0_2(2)));
        this.entries.add(new DataItem("A053", null, new u6.b_2(1)));
        this.entries.add(new DataItem("A054", null, new i_2(this, 0)));
        this.entries.add(new DataItem("A055", null, new kl.j_2(this, 0)));
        this.entries.add(new DataItem("A056", null, new fb.a_2(3)));
        this.entries.add(new DataItem("A057", null, new j_2(7)));
        this.entries.add(new DataItem("A058", null, new d.a_2()));
        this.entries.add(new DataItem("A059", null, new u_2(8)));
    }

    public final void registerTelephonyChecks() {
        // All three permissions are shared by every telephony item A001 to A027. The default
        // permission mode applies to them, not ANY.
        String[] strArr = {"android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS"};
        // Both managers are fetched once and captured by every reader. The readers handle a null
        // manager by leaving the value unset.
        TelephonyManager telephonyManager = (TelephonyManager) ImageLoader.getSystemService(this.context, "phone");
        TelecomManager telecomManager = (TelecomManager) ImageLoader.getSystemService(this.context, "telecom");
        this.entries.add(new DataItem("A001", strArr, new p_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A002", strArr, new p_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A003", strArr, new kl.a_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A004", strArr, new kl.b_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A005", strArr, new kl.c_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A006", strArr, new p_2(telephonyManager, 2)));
        this.entries.add(new DataItem("A007", strArr, new q_2(telephonyManager, 2)));
        this.entries.add(new DataItem("A008", strArr, new kl.r_2(telephonyManager, 2)));
        this.entries.add(new DataItem("A009", strArr, new kl.s_2(telephonyManager, 2)));
        this.entries.add(new DataItem("A010", strArr, new kl.t_2(telephonyManager, 2)));
        this.entries.add(new DataItem("A011", strArr, new q_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A012", strArr, new kl.r_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A013", strArr, new kl.s_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A014", strArr, new kl.t_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A015", strArr, new app.camera.CallbackAdapter2(4, telephonyManager)));
        this.entries.add(new DataItem("A016", strArr, new kl.u_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A017", strArr, new v_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A018", strArr, new kl.a_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A019", strArr, new kl.b_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A020", strArr, new kl.c_2(telephonyManager, 0)));
        this.entries.add(new DataItem("A021", strArr, new q_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A022", strArr, new kl.r_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A023", strArr, new kl.s_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A024", strArr, new kl.t_2(telephonyManager, 1)));
        // A025 is the only item that needs both managers; it matches the ttyMode reader's
        // signature.
        this.entries.add(new DataItem("A025", strArr, new o_2(telephonyManager, telecomManager)));
        this.entries.add(new DataItem("A026", strArr, new kl.u_2(telephonyManager, 1)));
        this.entries.add(new DataItem("A027", strArr, new v_2(telephonyManager, 1)));
    }
}
