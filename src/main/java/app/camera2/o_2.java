package app.camera2;

import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (it reads the TTY support of both managers). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class o_2 implements DataItem.ItemCallback {
    public final TelephonyManager telephonyManager;
    public final TelecomManager telecomManager;

    public o_2(TelephonyManager telephonyManager, TelecomManager telecomManager) {
        this.telephonyManager = telephonyManager;
        this.telecomManager = telecomManager;
    }

    @Override
    public void onItem(DataItem item) {
        DeviceInfoCollector.ttyMode(telephonyManager, telecomManager, item); // A025
    }
}
