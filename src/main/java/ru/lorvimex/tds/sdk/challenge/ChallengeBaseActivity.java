/*
 * Provides the shared lifecycle for a challenge screen. onCreate looks up the transaction's
 * ChallengeCallback by the sdkTransactionId extra, registers a TransactionClosedReceiver for local
 * broadcasts, and reads the optional SdkUiCustomization that later styles the toolbar, the cancel
 * button and text. The cancel action view, the cancel menu item and the back key all lead to
 * cancelChallenge, which notifies the callback before finishing. The progressViewShown flag is
 * kept in the saved state so onResume can redraw the blurred progress overlay after recreation,
 * and onDestroy dismisses that overlay and unregisters the receiver.
 */
package ru.lorvimex.tds.sdk.challenge;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ru.lorvimex.tds.sdk.spec.ButtonIds;

import com.zalritra.heavenappandroid.R;
import ru.lorvimex.tds.sdk.callback.ChallengeCallback;
import ru.lorvimex.tds.sdk.callback.ChallengeCallbackRegistry;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger;
import ru.lorvimex.tds.sdk.progress.ProgressOverlay;
import ru.lorvimex.tds.sdk.transaction2.ChallengeScreen;
import ru.lorvimex.tds.sdk.transaction2.TransactionClosedReceiver;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkToolbarCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

import jp.wasabeef.blurry.Blurry;

/**
 * Базовая активити challenge.
 */

public abstract class ChallengeBaseActivity extends AppCompatActivity implements ChallengeScreen {

	/**
	 * Исходные данные для выполнения challenge.
	 */
	public ChallengeCallback challengeCallback;

	/**
	 * Корректно закрывает окно challenge с помощью finish().
	 */
	@Override
	public void finishChallenge() {
		// Only closes the screen; unlike cancelChallenge it does not notify challengeCallback.
		this.finish();
	}

	/**
	 * Created in onCreate for this transaction id; onDestroy unregisters this same instance.
	 */
	public TransactionClosedReceiver transactionReceiver;

	/**
	 * Индикатор отображения кастомного фрейма с крутилкой. См. {@link ProgressOverlay}.
	 */
	public boolean progressViewShown;

	/**
	 * Настройки кастомизации пользовательского интерфейса.
	 */
	public SdkUiCustomization uiCustomization;

	/**
	 * Assigned at the very start of onCreate, so onResume and onDestroy dereference it without a
	 * null check.
	 */
	public ProgressOverlay progressOverlay;

	/**
	 * Инициализирует активити: находит callback транзакции, регистрирует приемник закрытия
	 * транзакции и читает настройки кастомизации.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.progressOverlay = new ProgressOverlay();
		Intent intent = getIntent();

		// Restores the flag written by onSaveInstanceState; onResume, which runs after onCreate,
		// then shows the overlay again.
		if (savedInstanceState != null) {
			progressViewShown = savedInstanceState.getBoolean("showProgressView");
		}

		String sdkTransactionId = intent.getStringExtra("sdkTransactionId");

		if (sdkTransactionId == null || sdkTransactionId.trim().isEmpty()) {
			Logger.log(LogLevel.ERROR,
					"Parameter 'sdkTransactionId' not specified. Finishing activity.");
			// finish() only requests the close, so onCreate keeps running and the lookup and
			// registration below still happen with this id.
			finish();
		}

		// The callback must be registered under the same id before this activity starts;
		// cancelChallenge and subclasses call it without a null check.
		this.challengeCallback = ChallengeCallbackRegistry.get(sdkTransactionId);

		if (challengeCallback == null) {
			Logger.log(LogLevel.ERROR, "Cannot find registered challenge data callback for transaction"
					+ " (sdkId:" + sdkTransactionId + "). Finishing activity.");
			finish();
		}

		this.transactionReceiver =
				new TransactionClosedReceiver(sdkTransactionId, this);

		// The receiver is handed this activity and only hears broadcasts sent through this app's
		// LocalBroadcastManager with this action.
		LocalBroadcastManager.getInstance(this)
				.registerReceiver(transactionReceiver,
						new IntentFilter("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION"));

		// Null when the extra is absent; every later use checks uiCustomization for null first.
		this.uiCustomization = (SdkUiCustomization) intent.getSerializableExtra("uiCustomization");

		// Keeps the soft keyboard hidden when the window first appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.challenge_menu, menu);

		// The cancel item carries a Button action view, and that button gets its own click
		// listener leading to cancelChallenge.
		MenuItem menuItem = menu.findItem(R.id.cancelTitleButton);
		if (menuItem != null) {
			Button actionButton = (Button) menuItem.getActionView();
			actionButton.setOnClickListener(this::onCancelButtonClick);
			// Styling needs a toolbar customization; the text style itself comes from the CANCEL
			// button customization, which applyTextStyle skips when null or empty.
			if (uiCustomization != null && uiCustomization.getToolbarCustomization() != null) {
				SdkToolbarCustomization toolbarCustomization =
						(SdkToolbarCustomization) uiCustomization.getToolbarCustomization();
				if (toolbarCustomization.getButtonText() != null) {
					actionButton.setAllCaps(false);
					actionButton.setText(toolbarCustomization.getButtonText());
				}
				actionButton.setBackgroundColor(Color.TRANSPARENT);
				applyTextStyle(actionButton,
						(SdkTextCustomization) uiCustomization.getButtonCustomization(ButtonIds.ButtonType.CANCEL));
			}
		}
		return true;
	}

	private void onCancelButtonClick(View view) {
		cancelChallenge();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Other items fall through to the default handling.
		if (item.getItemId() == R.id.cancelTitleButton) {
			this.cancelChallenge();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back does not just close the screen; it cancels the transaction through the callback
		// first.
		this.cancelChallenge();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The screenshot is taken again here; if that yields null, ProgressOverlay falls back to
		// its last stored static screenshot.
		if (this.progressViewShown) {
			progressOverlay.showProgress(this, captureScreenshot(this));
		}

		// FLAG_SECURE is reapplied on each resume and stops the system from capturing the window
		// in screenshots or recordings.
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("showProgressView", progressViewShown);
	}

	/**
	 * Declared final so subclasses cannot skip the callback; it needs challengeCallback to be
	 * non-null, which holds only when the registry lookup in onCreate succeeded.
	 */
	public final void cancelChallenge() {
		challengeCallback.cancel();
		this.finish();
	}

	public void showProgressOverlay() {
		this.progressViewShown = true;
		// Locks the current orientation family, e.g. landscape becomes SENSOR_LANDSCAPE, so the
		// screen cannot switch between portrait and landscape while the overlay is shown. The flag
		// is set first so a save during this time records it.
		int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		setRequestedOrientation(orientation);
		progressOverlay.showProgress(this, captureScreenshot(this));
	}

    /**
     * Applies only colour and size; the font name is ignored here. The colour string goes through
     * Color.parseColor, e.g. "#FF0000", and an unparsable value throws IllegalArgumentException.
     * Size is in sp and is applied only when above 0.
     */
    public void applyTextStyle(TextView textView, SdkTextCustomization textCustomization) {
        if (textView != null && textCustomization != null && !textCustomization.isTextCustomizationEmpty()) {
            if (textCustomization.getTextColor() != null) {
                textView.setTextColor(Color.parseColor(textCustomization.getTextColor()));
            }
            if (textCustomization.getTextFontSize() > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textCustomization.getTextFontSize());
            }
        }
    }

    /**
     * Returns null rather than the input when text or customization is missing or empty.
     */
    public CharSequence applyTextCustomization(CharSequence text, SdkTextCustomization textCustomization, int style) {
        if (text == null
                || textCustomization == null
                || textCustomization.isTextCustomizationEmpty()) {
            return null;
        }

        ColorStateList textColor = null;
        String textFontName = null;
        int textFontSize = 0;

        if (textCustomization.getTextColor() != null) {
            textColor = ColorStateList.valueOf(Color.parseColor(textCustomization.getTextColor()));
        }

        if (textCustomization.getTextFontName() != null) {
            textFontName = textCustomization.getTextFontName();
        }

        // The threshold here is above 1, unlike applyTextStyle's above 0; e.g. 16 sp at
        // scaledDensity 2.0 gives 32 px, while a size of 0 keeps the current size.
        if (textCustomization.getTextFontSize() > 1) {
            textFontSize = (int) (textCustomization.getTextFontSize()
                    * getResources().getDisplayMetrics().scaledDensity); // SP to PX
        }

        SpannableString styledText = new SpannableString(text);

        // One span covers the whole text, and INCLUSIVE_INCLUSIVE extends the style to text
        // inserted at either edge.
        styledText.setSpan(new TextAppearanceSpan(
                textFontName,
                style,
                textFontSize,
                textColor,
                null), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return styledText;
    }

	/**
	 * Must run after setSupportActionBar, otherwise getSupportActionBar returns null and nothing
	 * is applied.
	 */
	public void applyToolbarCustomization() {
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null && uiCustomization != null
				&& uiCustomization.getToolbarCustomization() != null) {
			SdkToolbarCustomization toolbarCustomization =
					(SdkToolbarCustomization) uiCustomization.getToolbarCustomization();
			if (toolbarCustomization.getHeaderText() != null) {
				supportActionBar.setTitle(toolbarCustomization.getHeaderText());
			}
			if (toolbarCustomization.getBackgroundColor() != null) {
				int color = Color.parseColor(toolbarCustomization.getBackgroundColor());
				supportActionBar.setBackgroundDrawable(new PaintDrawable(color));
			}
			// The header text is set first so the style wraps the customized title; without a
			// header text the existing title is styled.
			if (!toolbarCustomization.isTextCustomizationEmpty()) {
				CharSequence title = supportActionBar.getTitle();
				supportActionBar.setTitle(applyTextCustomization(title, toolbarCustomization, Typeface.BOLD));
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// dialog stays null if no overlay was ever shown.
		if (this.progressOverlay.dialog != null) {
			this.progressOverlay.dialog.dismiss();
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(transactionReceiver);
	}

	/** Делает снимок области прокрутки для фона диалога прогресса. */

	public final Bitmap captureScreenshot(final Activity activity) {
		try {
			Blurry.Composer options = Blurry.with(activity);
			options.radius(20);
			options.sampling(2);
			// Captures this activity's R.id.scrollView, not a view of the passed activity, blurred
			// with radius 20 and sampling 2.
			View view = findViewById(R.id.scrollView);
			return options.capture(view).get();
		} catch (Exception e) {
			// Any exception becomes null, which ProgressOverlay treats as keeping its previous
			// screenshot.
			Logger.log(LogLevel.WARNING, "Unable to take screenshot of activity.");
			return null;
		}
	}
}
