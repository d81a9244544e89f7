package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class e_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public e_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A132
                DeviceInfoCollector.screenDensityDpi(collector, item);
                return;
            case 1: // A124
                DeviceInfoCollector.installedApplications(collector, item);
                return;
            case 2: // A099
                DeviceInfoCollector.accelerometerRotation(collector, item);
                return;
            case 3: // A100
                DeviceInfoCollector.bluetoothDiscoverability(collector, item);
                return;
            case 4: // A106
                DeviceInfoCollector.fontScale(collector, item);
                return;
            case 5: // A098
                DeviceInfoCollector.ttsEnabledPlugins(collector, item);
                return;
            case 6: // A065
                DeviceInfoCollector.adbEnabled(collector, item);
                return;
            default: // A069
                DeviceInfoCollector.autoTime(collector, item);
                return;
        }
    }
}
