package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class d_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public d_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A131
                DeviceInfoCollector.screenDensity(collector, item);
                return;
            case 1: // A118
                DeviceInfoCollector.autoReplace(collector, item);
                return;
            case 2: // A105
                DeviceInfoCollector.endButtonBehavior(collector, item);
                return;
            case 3: // A097
                DeviceInfoCollector.ttsSynth(collector, item);
                return;
            default: // A068
                DeviceInfoCollector.animatorDurationScale(collector, item);
                return;
        }
    }
}
