package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;

/**
 * Only creates the uid live data; the constructor never posts a value to it.
 */
public final class UidViewModel extends j0_2 {
    public final v_2<String> uidLiveData;
    public UidViewModel() {
        super();
        this.uidLiveData = new v_2<String>();
        tc.b_2.c().e();
        data.CoroutineScopes.getFirestore();
    }
}
