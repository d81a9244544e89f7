/*
 * Opens the registration screen, and on the very first launch stacks the demo fragment over it in
 * the same container.
 */
package com.zalritra.heavenappandroid.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import app.ui2.DemoFragment;
import app.ui2.RegistrationFragment;

public final class AuthActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        RegistrationFragment fragment = new RegistrationFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.auth_fragment_container, fragment);
        // The demo screen is added on top only on the first launch.
        if(Paper.book().read("IS_FIRST_TAG_8") == null) {
            fragmentTransaction.add(R.id.auth_fragment_container, new DemoFragment(), null);
        }
        fragmentTransaction.commit();
        // Only whether this key is null is checked, so writing false still marks the demo as seen;
        // it is written after the commit on every launch.
        Paper.book().write("IS_FIRST_TAG_8", false);
    }

    /**
     * Back presses do nothing here, since super is not called.
     */
    @Override
    public final void onBackPressed() {
    }
}
