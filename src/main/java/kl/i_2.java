package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class i_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public i_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A054
                DeviceInfoCollector.supported32BitAbis(collector, item);
                return;
            case 1: // A115
                DeviceInfoCollector.soundEffectsEnabled(collector, item);
                return;
            case 2: // A102
                DeviceInfoCollector.dateFormat(collector, item);
                return;
            case 3: // A094
                DeviceInfoCollector.unsupportedParamA(collector, item);
                return;
            case 4: // A090
                DeviceInfoCollector.inputMethodSelectorVisibility(collector, item);
                return;
            case 5: // A083
                DeviceInfoCollector.accessibilityEnabled(collector, item);
                return;
            case 6: // C011
                DeviceInfoCollector.locationLatitude(collector, item);
                return;
            default: // C008
                DeviceInfoCollector.screenResolution(collector, item);
                return;
        }
    }
}
