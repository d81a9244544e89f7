package d7;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class j_2 implements DataItem.ItemCallback {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 7: // A057
                DeviceInfoCollector.buildTime(item);
                return;
            case 8: // A051
                DeviceInfoCollector.buildProduct(item);
                return;
            case 9: // A064
                DeviceInfoCollector.securityPatch(item);
                return;
            default: // A136
                DeviceInfoCollector.rootStorageTotalBytes(item);
                return;
        }
    }
}
