package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class l_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public l_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A113
                DeviceInfoCollector.screenBrightnessMode(collector, item);
                return;
            case 1: // A123
                DeviceInfoCollector.vibrateWhenRinging(collector, item);
                return;
            case 2: // A092
                DeviceInfoCollector.locationMode(collector, item);
                return;
            case 3: // A089
                DeviceInfoCollector.enabledInputMethods(collector, item);
                return;
            case 4: // A081
                DeviceInfoCollector.unavailableParam(collector, item);
                return;
            default: // A076
                DeviceInfoCollector.stayOnWhilePluggedIn(collector, item);
                return;
        }
    }
}
