package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    // Consumes the click without any action.
    @Override
    public final void onClick(View view) {
    }
}
