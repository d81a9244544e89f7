// Stand-in for a view of the Tinkoff Acquiring SDK (not served) that the first commit names under this
// name in app/payment/sheet: a view that fades out. It is a payment service: no payment through it succeeds.
package app.payment.sheet;

import android.content.Context;
import android.view.View;

public class FadingView extends View {
    public FadingView(Context context) {
        super(context);
    }
}
