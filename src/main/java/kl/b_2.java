package kl;

import android.telephony.TelephonyManager;
import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads the TelephonyManager). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class b_2 implements DataItem.ItemCallback {
    public final int kind;
    public final TelephonyManager telephonyManager;

    public b_2(TelephonyManager telephonyManager, int kind) {
        this.kind = kind;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A019
                DeviceInfoCollector.voiceMailAlphaTag(telephonyManager, item);
                return;
            default: // A004
                DeviceInfoCollector.groupIdLevel1(telephonyManager, item);
                return;
        }
    }
}
