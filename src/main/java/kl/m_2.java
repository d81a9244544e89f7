package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class m_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public m_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A114
                DeviceInfoCollector.screenOffTimeoutValue(collector, item);
                return;
            case 1: // A101
                DeviceInfoCollector.bluetoothDiscoverabilityTimeout(collector, item);
                return;
            case 2: // A093
                DeviceInfoCollector.skipFirstUseHints(collector, item);
                return;
            case 3: // A070
                DeviceInfoCollector.autoTimeZone(collector, item);
                return;
            case 4: // A082
                DeviceInfoCollector.accessibilityDisplayInversion(collector, item);
                return;
            default: // C007
                DeviceInfoCollector.androidId(collector, item);
                return;
        }
    }
}
