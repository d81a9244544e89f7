/*
 * Shows a text-entry challenge. onCreate gives a TextChallengeFragment the optionally styled label
 * and binds the submit button. The button sends the challengeData field's text to the challenge
 * callback, or aborts when the field or its text is missing. Each time the activity starts,
 * onStart applies the text box customization to that field: a border tint and the text style.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeNativeActivity;
import ru.lorvimex.tds.sdk.fragment.TextChallengeFragment;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkEditText;

/**
 * The {@link Activity} implementation class for text challenges.
 */
public class TextChallengeActivity extends ChallengeNativeActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        final SdkUiCustomization uiCustomization = this.uiCustomization;

        CharSequence challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        if (uiCustomization != null) {
            // The label is styled only when UI customization exists; otherwise the raw extra is
            // used.
            challengeInfoLabel = this.applyTextCustomization(challengeInfoLabel,
                    (SdkTextCustomization) uiCustomization.getLabelCustomization(), 0);
        }

        final Fragment fragment = new TextChallengeFragment();
        final Bundle arguments = new Bundle();
        arguments.putCharSequence("challengeInfoLabel", challengeInfoLabel);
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
            final SdkEditText editText = findViewById(R.id.challengeData);
            // A missing field or null text aborts, while an empty string is still submitted as the
            // answer.
            if (editText != null && editText.getText() != null) {
                showProgressOverlay();
                final String submittedText = editText.getText().toString();
                this.challengeCallback.submit(this, submittedText, ChallengeSubmitType.NO, false);
            } else {
                this.challengeCallback.abort();
            }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The field is looked up here rather than in onCreate because the fragment transaction
        // committed there runs asynchronously. If the view is still absent, the styling is
        // skipped.
        final EditText editText = findViewById(R.id.challengeData);
        if (editText != null) {
            final SdkUiCustomization uiCustomization = this.uiCustomization;
            // Both the customization and its text box part must be present, and that part must be
            // an SdkTextBoxCustomization for the cast below.
            if (uiCustomization != null && uiCustomization.getTextBoxCustomization() != null) {
                final SdkTextBoxCustomization customization = (SdkTextBoxCustomization) uiCustomization.getTextBoxCustomization();
                // A border color such as "#FF0000" is parsed with Color.parseColor, which throws
                // IllegalArgumentException on an unknown color, and applied as a background tint.
                // Without one, only the text style changes.
                if (customization.getBorderColor() != null) {
                    editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(customization.getBorderColor())));
                }
                this.applyTextStyle(editText, customization);
            }
        }
    }

}
