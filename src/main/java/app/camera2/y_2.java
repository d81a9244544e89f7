package app.camera2;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class y_2 implements DataItem.ItemCallback {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 8: // A043
                DeviceInfoCollector.buildBootloader(item);
                return;
            default: // C003
                DeviceInfoCollector.buildCodenameAlt(item);
                return;
        }
    }
}
