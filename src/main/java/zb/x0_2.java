package zb;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class x0_2 implements DataItem.ItemCallback {
    public final int kind;

    public x0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 2: // A052
                DeviceInfoCollector.buildRadioVersion(item);
                return;
            case 3: // A046
                DeviceInfoCollector.buildDisplay(item);
                return;
            case 4: // A129
                DeviceInfoCollector.availableLocaleCount(item);
                return;
            default: // C006
                DeviceInfoCollector.timeZoneName(item);
                return;
        }
    }
}
