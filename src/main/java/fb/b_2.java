package fb;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class b_2 implements DataItem.ItemCallback {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 1: // A044
                DeviceInfoCollector.buildBrand(item);
                return;
            case 2: // A130
                DeviceInfoCollector.externalStorageState(item);
                return;
            default: // C004
                DeviceInfoCollector.buildRelease(item);
                return;
        }
    }
}
