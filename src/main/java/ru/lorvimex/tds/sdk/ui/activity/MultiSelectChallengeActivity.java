/*
 * Shows a multi-select challenge. onCreate copies the challengeInfoLabel and challengeSelectInfo
 * intent extras into the arguments of a MultiSelectChallengeFragment, places it in the challenge
 * container and binds the submit button to onSubmitClick. On a click, the tags of the checked
 * boxes in challengeSelectInfoGroup are joined and sent to the challenge callback. When that group
 * view is not found, the challenge is aborted instead.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeNativeActivity;
import ru.lorvimex.tds.sdk.fragment.MultiSelectChallengeFragment;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.util.ImageLoader;

/**
 * The {@link Activity} implementation class for multi select challenges.
 */
public class MultiSelectChallengeActivity extends ChallengeNativeActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final Bundle arguments = new Bundle();

        CharSequence challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        // The label is styled only when UI customization exists; otherwise the raw extra goes to
        // the fragment.
        if (this.uiCustomization != null) {
            challengeInfoLabel = this.applyTextCustomization(challengeInfoLabel,
                    (SdkTextCustomization) this.uiCustomization.getLabelCustomization(), 0);
        }
        arguments.putCharSequence("challengeInfoLabel", challengeInfoLabel);

        arguments.putParcelableArrayList("challengeSelectInfo",
                intent.getParcelableArrayListExtra("challengeSelectInfo"));

        final Fragment fragment = new MultiSelectChallengeFragment();
        fragment.setArguments(arguments);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace is used rather than add, so an onCreate run after recreation swaps in a new
        // fragment instead of stacking a second one.
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        // setup submit button click event
        this.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /** The submit button: sends the entered answer, or aborts when the input is missing. */
    public void onSubmitClick(View view) {
            final LinearLayout container = findViewById(R.id.challengeSelectInfoGroup);
            if (container != null) {
                final ArrayList<String> selectedOptions = new ArrayList<>();
                for (int i = 0; i < container.getChildCount(); i++) {
                    // Every child must be a CheckBox whose tag is a String, or these casts throw.
                    final CheckBox radioButton = (CheckBox) container.getChildAt(i);
                    if (radioButton.isChecked()) {
                        selectedOptions.add((String) radioButton.getTag());
                    }
                }
                showProgressOverlay();
                // With boxes tagged "a", "b" and "c" and the first and last checked, joinValues
                // receives the list [a, c]. With none checked, an empty list is still joined and
                // submitted.
                final String submitData = ImageLoader.joinValues(selectedOptions);
                this.challengeCallback.submit(this, submitData, ChallengeSubmitType.NO, false);
            } else {
                // Reached only when the group view is missing, not when nothing is selected.
                this.challengeCallback.abort();
            }
    }
}
