package u;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class f1_2 implements DataItem.ItemCallback {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 6: // A048
                DeviceInfoCollector.buildHardware(item);
                return;
            default: // A061
                DeviceInfoCollector.buildIncremental(item);
                return;
        }
    }
}
