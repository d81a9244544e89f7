package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class g_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public g_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A134
                DeviceInfoCollector.screenXdpi(collector, item);
                return;
            case 1: // A126
                DeviceInfoCollector.systemFeatureCount(collector, item);
                return;
            case 2: // A110
                DeviceInfoCollector.notificationSound(collector, item);
                return;
            case 3: // A120
                DeviceInfoCollector.time12Or24(collector, item);
                return;
            case 4: // A108
                DeviceInfoCollector.modeRingerStreamsAffected(collector, item);
                return;
            case 5: // A086
                DeviceInfoCollector.androidIdSecure(collector, item);
                return;
            case 6: // A078
                DeviceInfoCollector.usbMassStorageEnabled(collector, item);
                return;
            default: // A073
                DeviceInfoCollector.deviceProvisioned(collector, item);
                return;
        }
    }
}
