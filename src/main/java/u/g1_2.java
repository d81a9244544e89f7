package u;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class g1_2 implements DataItem.ItemCallback {
    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 4: // A049
                DeviceInfoCollector.buildId(item);
                return;
            case 5: // A062
                DeviceInfoCollector.previewSdkInt(item);
                return;
            default: // C009
                DeviceInfoCollector.bluetoothName(item);
                return;
        }
    }
}
