package kl;

import ru.lorvimex.tds.sdk.device.DataItem;
import ru.lorvimex.tds.sdk.device.DeviceInfoCollector;

/**
 * Device-data reader lambdas of the 3-D Secure SDK (each case reads through the collector). Each fills one DeviceInfoCollector
 * item (its code in the comment) through the collector's matching reader.
 */
public final class j_2 implements DataItem.ItemCallback {
    public final int kind;
    public final DeviceInfoCollector collector;

    public j_2(DeviceInfoCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public void onItem(DataItem item) {
        switch (kind) {
            case 0: // A055
                DeviceInfoCollector.supported64BitAbis(collector, item);
                return;
            case 1: // A116
                DeviceInfoCollector.autoCaps(collector, item);
                return;
            case 2: // A103
                DeviceInfoCollector.dtmfToneType(collector, item);
                return;
            case 3: // A095
                DeviceInfoCollector.ttsPitch(collector, item);
                return;
            case 4: // A072
                DeviceInfoCollector.developmentSettingsEnabled(collector, item);
                return;
            case 5: // A066
                DeviceInfoCollector.airplaneModeRadios(collector, item);
                return;
            default: // C012
                DeviceInfoCollector.locationLongitude(collector, item);
                return;
        }
    }
}
