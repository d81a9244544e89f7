/*
 * Builds the native challenge form from intent extras in a single pass in onCreate: the toolbar
 * with its customization, a heading and info text, an optional indicator image, the submit and
 * optional resend buttons, two optional expandable sections, and the issuer and payment system
 * logos. Each optional part is shown when its extras are present and set to GONE otherwise.
 * Styling comes from the uiCustomization read by the base class, and applyButtonStyle builds the
 * button backgrounds. The resend button submits through the shared challengeCallback, and
 * onDestroy recycles the logo bitmaps after the base class cleanup.
 */
package ru.lorvimex.tds.sdk.challenge;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ru.lorvimex.tds.sdk.spec.ButtonIds;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.model.ChallengeSubmitType;
import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkLabelCustomization;
import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.lorvimex.tds.sdk.util.ImageLoader;

/**
 * Нативная активити challenge. Содержит заголовок, дополнительный текст, индикатор, кнопку
 * 'Подтвердить', кнопку 'Переотправить код', разворачиваемые секции и логотипы банка и
 * платежной системы.
 */

public abstract class ChallengeNativeActivity extends ChallengeBaseActivity {
	/**
	 * Its label comes from the submitAuthenticationLabel extra; a null label leaves the button
	 * blank.
	 */
	public Button submitButton;

	public ExpandableSection whyInfoSection;
	public ExpandableSection expandInfoSection;

	public ImageView bankLogo;
	public ImageView paymentSystemLogo;

	/**
	 * Отрисовывает нативный шаблон challenge.
	 *
	 * @param savedInstanceState the data most recently supplied in {@link #onSaveInstanceState}.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and action bar must be set before applyToolbarCustomization, which reads
		// getSupportActionBar.
		setContentView(R.layout.challenge_native_activity);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
	    applyToolbarCustomization();

        Intent intent = this.getIntent();

        String headerText = intent.getStringExtra("challengeInfoHeader");
        TextView headerDisplay = (TextView) findViewById(R.id.challengeInfoHeader);
	    headerDisplay.setText(headerText);

        String infoText = intent.getStringExtra("challengeInfoText");
        TextView infoTextDisplay = (TextView) findViewById(R.id.challengeInfoText);
	    infoTextDisplay.setText(infoText);

	    String displayIndicator = intent.getStringExtra("challengeInfoTextIndicator");
	    // Only "Y", in either letter case, shows the indicator; null, "N" or any other value hides
	    // it.
	    boolean isIndicatorRequired = "Y".equalsIgnoreCase(displayIndicator);

	    ImageView statusIndicatorDisplay = (ImageView) findViewById(R.id.challengeInfoTextIndicator);
	    statusIndicatorDisplay.setVisibility(isIndicatorRequired ? View.VISIBLE : View.GONE);

	    if (uiCustomization != null) {
			SdkLabelCustomization parameter = (SdkLabelCustomization) uiCustomization.getLabelCustomization();

			// TextView.getText does not return null, so this branch in practice depends on the
			// heading customization alone.
			if (headerDisplay.getText() != null
					&& parameter != null && !parameter.isHeadingTextCustomizationEmpty()) {
				ColorStateList textColor = null;
				String textFontName = null;
				int textFontSize = 0;

				if (parameter.getHeadingTextColor() != null) {
					textColor = ColorStateList.valueOf(
							Color.parseColor(parameter.getHeadingTextColor()));
				}

				if (parameter.getHeadingTextFontName() != null) {
					textFontName = parameter.getHeadingTextFontName();
				}

				if (parameter.getHeadingTextFontSize() > 1) {
					// Example: heading size 20 with a scaledDensity of 3.0 gives 60 px. Sizes of 1
					// or less leave textFontSize at 0, which keeps the default size.
					textFontSize = (int) (parameter.getHeadingTextFontSize() *
							getResources().getDisplayMetrics().scaledDensity);
				}

				// Builds the same whole-text span as applyTextCustomization, but from the
				// heading-specific getters and always in bold.
				CharSequence text = headerDisplay.getText();
				SpannableString styledText = new SpannableString(text);
				styledText.setSpan(new TextAppearanceSpan(
						textFontName,
						Typeface.BOLD,
						textFontSize,
						textColor,
						null), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

				headerDisplay.setText(styledText);
			}
		    // The info text takes the label customization's plain text colour and size.
		    applyTextStyle(infoTextDisplay,
				    (SdkLabelCustomization) uiCustomization.getLabelCustomization());
		}

	    submitButton = findViewById(R.id.submitAuthenticationButton);
        String submitLabel = intent.getStringExtra("submitAuthenticationLabel");
	    if (uiCustomization != null) {
		    SdkButtonCustomization submitButtonCustomization =
				    (SdkButtonCustomization) uiCustomization.getButtonCustomization(ButtonIds.ButtonType.SUBMIT);
		    // The text style is applied first and the background second; both skip a null or empty
		    // customization.
		    applyTextStyle(submitButton, submitButtonCustomization);
		    applyButtonStyle(submitButton, submitButtonCustomization);
	    }
	    // Keeps the label as given instead of the theme's upper-case button text.
	    submitButton.setAllCaps(false);
	    submitButton.setText(submitLabel);

	    Button resendButton = findViewById(R.id.resendInformationButton);
        String resendLabel = intent.getStringExtra("resendInformationLabel");

        // A null, empty or whitespace-only label hides resend and leaves it without a click
        // listener.
        if (resendLabel != null && !resendLabel.trim().isEmpty()) {
	        if (uiCustomization != null) {
		        SdkButtonCustomization resendButtonCustomization =
				        (SdkButtonCustomization) uiCustomization.getButtonCustomization(ButtonIds.ButtonType.RESEND);
		        applyTextStyle(resendButton, resendButtonCustomization);
		        applyButtonStyle(resendButton, resendButtonCustomization);
	        }
	        resendButton.setAllCaps(false);
            resendButton.setText(resendLabel);
	        resendButton.setOnClickListener(this::onResendClicked);
            resendButton.setVisibility(View.VISIBLE);
        } else {
            resendButton.setVisibility(View.GONE);
        }

        whyInfoSection = findViewById(R.id.whyInformationSection);

        String whyInfoLabel = intent.getStringExtra("whyInfoLabel");
        String whyInfoText = intent.getStringExtra("whyInfoText");

        // Both label and text must be non-empty; unlike the resend check, whitespace-only values
        // count as present here.
        if (whyInfoLabel != null && !whyInfoLabel.isEmpty() &&
		        whyInfoText != null && !whyInfoText.isEmpty()) {
			whyInfoSection.setButtonText(whyInfoLabel);
			whyInfoSection.setExpandableText(whyInfoText);
            whyInfoSection.setVisibility(View.VISIBLE);
        } else {
            whyInfoSection.setVisibility(View.GONE);
        }

        expandInfoSection = findViewById(R.id.expandInformationSection);

        String expandInfoLabel = intent.getStringExtra("expandInfoLabel");
        String expandInfoText = intent.getStringExtra("expandInfoText");

        if (expandInfoLabel != null && !expandInfoLabel.isEmpty() &&
		        expandInfoText != null && !expandInfoText.isEmpty()) {
			expandInfoSection.setButtonText(expandInfoLabel);
			expandInfoSection.setExpandableText(expandInfoText);
            expandInfoSection.setVisibility(View.VISIBLE);
        } else {
            expandInfoSection.setVisibility(View.GONE);
        }

		bankLogo = findViewById(R.id.bankLogo);
		paymentSystemLogo = findViewById(R.id.paymentSystemLogo);

		String issuerLogoPath = intent.getStringExtra("issuerLogoPath");
		if (issuerLogoPath != null) {
			// Width and height arguments are 120 dp in pixels; e.g. at density 3.0 dpToPx(120)
			// gives 360.
			bankLogo.setImageBitmap(ImageLoader.loadBitmap(
					issuerLogoPath,
					dpToPx(120),
					dpToPx(120)));
			bankLogo.setVisibility(View.VISIBLE);
		} else {
			bankLogo.setVisibility(View.GONE);
		}

        String psLogoPath = intent.getStringExtra("psLogoPath");
		if (psLogoPath != null) {
			paymentSystemLogo.setImageBitmap(ImageLoader.loadBitmap(
					psLogoPath,
					dpToPx(120),
					dpToPx(120)));
			paymentSystemLogo.setVisibility(View.VISIBLE);
		} else {
			paymentSystemLogo.setVisibility(View.GONE);
		}

        // Rebuilds the options menu now that the toolbar and customization are in place, so
        // onCreateOptionsMenu runs against them.
        invalidateOptionsMenu();
    }

    /**
     * Отправляет запрос на повторную отправку кода.
     *
     * @param view Кнопка.
     */
    public void onResendClicked(View view) {
    	// Resend goes out as a submit with null data, type YES and false, on the same callback the
    	// base class cancels through.
    	challengeCallback.submit(this, null, ChallengeSubmitType.YES, false);
    }

	/**
	 * Освобождает битмапы логотипов.
	 */
	@Override
	public void onDestroy() {
		// The base cleanup runs first, dismissing the overlay and unregistering the receiver,
		// before the logo bitmaps are recycled.
		super.onDestroy();
		recycleImage(bankLogo);
		recycleImage(paymentSystemLogo);
	}

	public void applyButtonStyle(View view, SdkButtonCustomization buttonCustomization) {
		// A null or empty customization leaves the layout's background untouched.
		if (buttonCustomization != null && !buttonCustomization.isEmpty()) {
			int backgroundColor;

			if (buttonCustomization.getBackgroundColor() != null) {
				backgroundColor = Color.parseColor(buttonCustomization.getBackgroundColor());
			} else {
				// Without an explicit colour, the theme's colorPrimary is used, and grey "#8F8F8F"
				// only if resolving it throws.
				try {
					TypedValue typedValue = new TypedValue();
					Resources.Theme theme = getTheme();
					theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
					backgroundColor = typedValue.data;
				} catch (Exception e) {
					Logger.log(LogLevel.WARNING, "Error getting colorPrimary value", e);
					backgroundColor = Color.parseColor("#8F8F8F");
				}
			}

			PaintDrawable backgroundDrawable = new PaintDrawable(backgroundColor);

			// The radius is in dp; e.g. 8 at density 2.0 gives 16 px, and 0 or less keeps square
			// corners.
			if (buttonCustomization.getCornerRadius() > 0) {
				backgroundDrawable.setCornerRadius(dpToPx(buttonCustomization.getCornerRadius()));
			}

			view.setBackground(backgroundDrawable);
		}
	}

	/**
	 * Truncates rather than rounds; e.g. 1.5 dp at density 1.5 is 2.25 px and returns 2.
	 */
	public final int dpToPx(float value) {
		return (int) TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public final void recycleImage(ImageView view) {
		if (view != null) {
			try {
				// A drawable that is not a BitmapDrawable makes this cast throw, which is caught
				// and logged below; a view without a drawable is skipped.
				BitmapDrawable bitmapDrawable = (BitmapDrawable) view.getDrawable();
				if (bitmapDrawable != null) {
					// A recycled bitmap can no longer be drawn, so this is called only from
					// onDestroy.
					bitmapDrawable.getBitmap().recycle();
				}
			} catch (Exception e) {
				Logger.log(LogLevel.ERROR, "Error recycling bitmap", e);
			}
		}
	}
}
