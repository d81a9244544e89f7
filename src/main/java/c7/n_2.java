package c7;

import android.net.wifi.WifiManager;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (it reads the WifiManager). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class n_2 implements DataItem.ItemCallback {
    public final WifiManager wifiManager;

    public n_2(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public void onItem(DataItem item) {
        DeviceInfoCollector.enhancedPowerReportingSupported(wifiManager, item); // A034
    }
}
