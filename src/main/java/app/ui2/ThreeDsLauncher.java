/*
 * Opens the Tinkoff acquiring SDK's 3-D Secure screen for the payment fragment. It is invoked with
 * a request code, acquiring options and 3DS data. It builds an intent to ThreeDsActivity carrying
 * the data and the options, then starts it for a result under that request code, so the outcome
 * returns to the host activity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.ui.activities.ThreeDsActivity;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeDsLauncher extends Lambda implements Function3 {
    public final PaymentScreenFragment fragment;

    public ThreeDsLauncher(PaymentScreenFragment paymentScreenFragment) {
        super(3);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Object invoke(Object requestCode, Object options, Object threeDsData) {
        // The request code must be a Number. Its int value is the code the result comes back
        // under.
        int intValue = ((Number) requestCode).intValue();
        BaseAcquiringOptions baseAcquiringOptions = (BaseAcquiringOptions) options;
        ThreeDsData data = (ThreeDsData) threeDsData;
        // Null options or null 3DS data throw NullPointerException before anything starts.
        Intrinsics.checkNotNullParameter(baseAcquiringOptions, "options");
        Intrinsics.checkNotNullParameter(data, "threeDsData");
        // Any exception in this block is caught and ignored, including requireActivity failing on
        // a detached fragment. In that case the 3DS screen does not open and Unit is still
        // returned.
        try {
            PaymentScreenFragment paymentScreenFragment = this.fragment;
            ComponentActivity activity = paymentScreenFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intent intent = new Intent(activity, ThreeDsActivity.class);
            intent.putExtra("three_ds_data", data);
            Bundle bundle = new Bundle();
            bundle.putParcelable("options", baseAcquiringOptions);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, intValue);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
