package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class n_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public n_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A117
                DeviceInfoCollector.autoPunctuate(collector, item);
                return;
            case 1: // A104
                DeviceInfoCollector.dtmfTone(collector, item);
                return;
            case 2: // A096
                DeviceInfoCollector.ttsRate(collector, item);
                return;
            case 3: // A091
                DeviceInfoCollector.canRequestPackageInstalls(collector, item);
                return;
            default: // A067
                DeviceInfoCollector.alwaysFinishActivities(collector, item);
                return;
        }
    }
}
