package payment;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.StringBuilders;

/**
 * Logs only n7.b_2 failures, under tag "map"; every other exception is ignored.
 */
public final class PlaceNotFoundLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof n7.b_2) {
            Log.e("map", StringBuilders.create("Place not found: ").append(((n7.b_2) exception).a.b).toString());
        }
    }
}
