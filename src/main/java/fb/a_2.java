package fb;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class a_2 implements DataItem.ItemCallback {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 3: // A056
                DeviceInfoCollector.buildTags(item);
                return;
            case 4: // A050
                DeviceInfoCollector.buildManufacturer(item);
                return;
            case 5: // A063
                DeviceInfoCollector.sdkInt(item);
                return;
            default: // C010
                DeviceInfoCollector.localIpAddress(item);
                return;
        }
    }
}
