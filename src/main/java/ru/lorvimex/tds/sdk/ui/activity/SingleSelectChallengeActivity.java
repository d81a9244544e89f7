/*
 * Shows a single-select challenge. onCreate passes the optionally styled label and the
 * challengeSelectInfo list to a SingleSelectChallengeFragment in the challenge container and binds
 * the submit button. On a click, the tag of the checked radio button in
 * challengeSelectInfoRadioGroup is submitted, or null when nothing is checked. A missing group
 * aborts the challenge.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeNativeActivity;
import ru.lorvimex.tds.sdk.fragment.SingleSelectChallengeFragment;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;

/**
 * The {@link Activity} implementation class for Single select challenges.
 */
public class SingleSelectChallengeActivity extends ChallengeNativeActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        CharSequence challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        // The label is styled only when UI customization exists; otherwise the raw extra is used.
        if (this.uiCustomization != null) {
            challengeInfoLabel = this.applyTextCustomization(challengeInfoLabel,
                    (SdkTextCustomization) this.uiCustomization.getLabelCustomization(), 0);
        }

        final Fragment fragment = new SingleSelectChallengeFragment();
        final Bundle arguments = new Bundle();
        arguments.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        arguments.putParcelableArrayList("challengeSelectInfo",
                intent.getParcelableArrayListExtra("challengeSelectInfo"));
        fragment.setArguments(arguments);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        // setup submit button click event
        this.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /** The submit button: sends the entered answer, or aborts when the input is missing. */
    public void onSubmitClick(View view) {
            String selectedOption = null;
            final RadioGroup radioGroup = findViewById(R.id.challengeSelectInfoRadioGroup);
            if (radioGroup != null) {
                final int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when no button is checked, so the lookup is
                // skipped and selectedOption stays null.
                if (checkedRadioButtonId >= 0) {
                    final RadioButton radioButton = findViewById(checkedRadioButtonId);
                    if (radioButton != null) {
                        // The tag must be a String, or this cast throws.
                        selectedOption = (String) radioButton.getTag();
                    }
                }
                // The submission still goes out with a null option when nothing was chosen; only a
                // missing radio group leads to abort.
                showProgressOverlay();
                this.challengeCallback.submit(this, selectedOption, ChallengeSubmitType.NO, false);
            } else {
                this.challengeCallback.abort();
            }
    }

}
