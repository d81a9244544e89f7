package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class h_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public h_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A135
                DeviceInfoCollector.screenYdpi(collector, item);
                return;
            case 1: // A127
                DeviceInfoCollector.systemSharedLibraryCount(collector, item);
                return;
            case 2: // A111
                DeviceInfoCollector.ringtone(collector, item);
                return;
            case 3: // A121
                DeviceInfoCollector.userRotation(collector, item);
                return;
            case 4: // A087
                DeviceInfoCollector.defaultInputMethod(collector, item);
                return;
            case 5: // A079
                DeviceInfoCollector.useGoogleMail(collector, item);
                return;
            default: // A074
                DeviceInfoCollector.httpProxy(collector, item);
                return;
        }
    }
}
