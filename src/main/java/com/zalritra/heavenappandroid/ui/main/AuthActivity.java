package com.zalritra.heavenappandroid.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import app.ui2.DemoFragment;
import fragments.RegistrationFragment;

public final class AuthActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        RegistrationFragment fragment = new RegistrationFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
        fragmentTransaction.e(fragment, R.id.auth_fragment_container);
        // The demo screen is added on top only on the first launch.
        if(Paper.book().read("IS_FIRST_TAG_8") == null) {
            fragmentTransaction.d(R.id.auth_fragment_container, new DemoFragment(), null, 1);
        }
        fragmentTransaction.h();
        // The flag is written on every launch. After the first launch the read above is never
        // null, and the demo is skipped.
        Paper.book().write("IS_FIRST_TAG_8", false);
    }

    /**
     * Left empty without calling super, so the back button does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
