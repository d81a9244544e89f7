package kl;

import android.telephony.TelephonyManager;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads the TelephonyManager). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class v_2 implements DataItem.ItemCallback {
    public final int kind;
    public final TelephonyManager telephonyManager;

    public v_2(TelephonyManager telephonyManager, int kind) {
        this.kind = kind;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A017
                DeviceInfoCollector.simSerialNumber(telephonyManager, item);
                return;
            default: // A027
                DeviceInfoCollector.worldPhone(telephonyManager, item);
                return;
        }
    }
}
