package app.ui2;

import androidx.fragment.app.Fragment;

import com.zalritra.heavenappandroid.R;

/**
 * Fragment showing the splash screen layout.
 */
public final class SplashScreenFragment extends Fragment {

    /**
     * Passing the layout to the Fragment constructor lets the base class inflate it without an
     * onCreateView override.
     */
    public SplashScreenFragment() {
        super(R.layout.fragment_splash_screen);
    }
}
