package app.camera;

import android.net.wifi.WifiManager;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads the captured target). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class l1_2 implements DataItem.ItemCallback {
    public final int kind;
    public final Object target;

    public l1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            default: // A029
                DeviceInfoCollector.wifiBssid((WifiManager) target, item);
                return;
        }
    }
}
