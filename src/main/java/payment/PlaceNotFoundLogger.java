package payment;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.StringBuilders;

/**
 * Logs only ApiException failures, under tag "map"; every other exception is ignored.
 */
public final class PlaceNotFoundLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof com.google.android.gms.common.api.ApiException) {
            Log.e("map", StringBuilders.of("Place not found: ").append(((com.google.android.gms.common.api.ApiException) exception).getStatusCode()).toString());
        }
    }
}
