package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class f_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public f_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A133
                DeviceInfoCollector.scaledDensity(collector, item);
                return;
            case 1: // A125
                DeviceInfoCollector.installerPackage(collector, item);
                return;
            case 2: // A109
                DeviceInfoCollector.muteStreamsAffected(collector, item);
                return;
            case 3: // A119
                DeviceInfoCollector.showPassword(collector, item);
                return;
            case 4: // A107
                DeviceInfoCollector.hapticFeedbackEnabled(collector, item);
                return;
            case 5: // A085
                DeviceInfoCollector.allowedGeolocationOrigins(collector, item);
                return;
            case 6: // A077
                DeviceInfoCollector.transitionAnimationScale(collector, item);
                return;
            default: // A071
                DeviceInfoCollector.dataRoaming(collector, item);
                return;
        }
    }
}
