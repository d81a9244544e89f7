package d;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (it reads a static device value). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class a_2 implements DataItem.ItemCallback {

    public a_2() {
    }

    @Override
    public void onItem(DataItem item) {
        DeviceInfoCollector.buildType(item); // A058
    }
}
