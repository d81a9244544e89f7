/*
 * Shows the about screen. The base Fragment inflates fragment_about_app from the layout id given
 * to its constructor. onViewCreated then looks up five views, stores them in public fields and
 * attaches click listeners. The fields stay null until onViewCreated has run.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.listeners.ClickHandler;
import app.ui.handlers.ScreenClickListener;
import com.zalritra.heavenappandroid.R;

public final class AboutAppFragment extends Fragment {
    public static final int DEFAULT_SCREEN;

    //region fields
    public TextView buildVersionTextView;
    public TextView otherAppsTextView;
    public TextView userAgreementTextView;
    public TextView privacyPolicyTextView;
    public View cancelBtn;
    //endregion

    static {
        DEFAULT_SCREEN = 0;
    }

    //region constructor
    public AboutAppFragment() {
        super(R.layout.fragment_about_app);
    }
    //endregion

    //region fragment_lifecycle

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup returns null if the id is absent from the inflated layout, and the setText
        // or setOnClickListener calls below would then throw NullPointerException.
        buildVersionTextView = view.findViewById(R.id.about_app_build_version_text_view);
        otherAppsTextView = view.findViewById(R.id.about_app_other_apps_text_view);
        userAgreementTextView = view.findViewById(R.id.about_app_user_agreement);
        privacyPolicyTextView = view.findViewById(R.id.about_app_privacy_policy);
        cancelBtn = view.findViewById(R.id.about_app_center_cancel_btn);

        // Shows a fixed literal as the version label.
        buildVersionTextView.setText("2.2.2");

        otherAppsTextView.setOnClickListener(new OtherAppsClickListener());
        userAgreementTextView.setOnClickListener(new ScreenClickListener(1, this));
        privacyPolicyTextView.setOnClickListener(new ClickHandler(1, this));
        cancelBtn.setOnClickListener(new CancelClickListener(0, this));
    }

    //endregion
}
