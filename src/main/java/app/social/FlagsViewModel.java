/*
 * Exposes a map of int keys to boolean flags through live data.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class FlagsViewModel extends ViewModel {
    public final MutableLiveData<Map<Integer, Boolean>> flags = new MutableLiveData<>();

    /**
     * Each call publishes a new one-entry map, so a flag set by an earlier call is dropped from
     * the value rather than merged.
     */
    public final void setFlag(int key, boolean value) {
        flags.setValue(MapsKt.mapOf(new Pair<>(Integer.valueOf(key), Boolean.valueOf(value))));
    }
}
