/*
 * Shows an out-of-band challenge, where the user only confirms with a continue button. onCreate
 * styles the info text, additional info and label taken from the intent extras. It puts them into
 * the arguments of an OutOfBandChallengeFragment in the challenge container and binds the submit
 * button. The label is passed on only for one message version, and the click sends no data, just a
 * confirmation flag.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeNativeActivity;
import ru.lorvimex.tds.sdk.fragment.OutOfBandChallengeFragment;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.model.MessageVersion;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;

/**
 * The {@link Activity} implementation class for OOB challenges.
 */
public class OutOfBandChallengeActivity extends ChallengeNativeActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final String messageVersion = intent.getStringExtra("messageVersion");
        CharSequence challengeInfoText = intent.getStringExtra("challengeInfoText");
        CharSequence challengeAddInfo = intent.getStringExtra("challengeAddInfo");
        CharSequence challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        // Without UI customization, the three extras reach the fragment unstyled.
        if (this.uiCustomization != null) {
            challengeInfoText = this.applyTextCustomization(challengeInfoText,
                    (SdkTextCustomization) this.uiCustomization.getLabelCustomization(), 0);
            challengeAddInfo = this.applyTextCustomization(challengeAddInfo,
                    (SdkTextCustomization) this.uiCustomization.getLabelCustomization(), 0);
            // The label alone gets Typeface.BOLD; the two texts use style 0.
            challengeInfoLabel = this.applyTextCustomization(challengeInfoLabel,
                    (SdkTextCustomization) this.uiCustomization.getLabelCustomization(),
                    Typeface.BOLD);
        }

        final Fragment fragment = new OutOfBandChallengeFragment();
        final Bundle arguments = new Bundle();
        arguments.putCharSequence("challengeInfoText", challengeInfoText);
        arguments.putCharSequence("challengeAddInfo", challengeAddInfo);
        // For any messageVersion other than MessageVersion.V2_1_0.strValue, including a missing
        // extra, the fragment gets no label argument.
        if (MessageVersion.V2_1_0.strValue.equals(messageVersion)) {
            arguments.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        }
        fragment.setArguments(arguments);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        // setup submit button click event
        this.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /** The continue button: reports that the user confirmed in the bank app. */
    public void onSubmitClick(View view) {
            showProgressOverlay();
            // The data argument is null and the last flag is true, unlike the other challenge
            // activities here, which submit their input with false.
            this.challengeCallback.submit(this, null, ChallengeSubmitType.NO, true);
    }

}
