package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class k_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public k_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A128
                DeviceInfoCollector.safeMode(collector, item);
                return;
            case 1: // A112
                DeviceInfoCollector.screenBrightness(collector, item);
                return;
            case 2: // A122
                DeviceInfoCollector.vibrateOn(collector, item);
                return;
            case 3: // A084
                DeviceInfoCollector.speakPassword(collector, item);
                return;
            case 4: // A088
                DeviceInfoCollector.enabledAccessibilityServices(collector, item);
                return;
            case 5: // A080
                DeviceInfoCollector.waitForDebugger(collector, item);
                return;
            default: // A075
                DeviceInfoCollector.networkPreference(collector, item);
                return;
        }
    }
}
