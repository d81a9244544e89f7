/*
 * Shows a progress dialog whose content is replaced by its own layout on each show, filling in the
 * title and icon that the overridden setters only store. Because setTitle and setIcon just save
 * their values, they take effect at the next show, not on a dialog already visible. shownAt
 * records the time of the latest show, and dismissed lets dismissal happen once.
 */
package ru.lorvimex.tds.sdk.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

/**
 * Диалог прогресса с собственной разметкой, заголовком и иконкой.
 */
public final class SdkProgressDialog extends ProgressDialog {
    public CharSequence title;
    public Drawable icon;

    public long shownAt;

    /**
     * volatile so a dismiss on one thread is seen on others; once true, every later dismiss call
     * does nothing, even after a new show.
     */
    public volatile boolean dismissed;

    public SdkProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        // make sure this.dismiss called only once
        if (!this.dismissed) {
            this.dismissed = true;
            // The isShowing check skips the framework dismiss for a dialog that is not on screen,
            // while still marking it dismissed.
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show, so it replaces the content ProgressDialog set up; the title and
        // icon views are then shown only when values were stored.
        setContentView(R.layout.progress_dialog_layout);
        if (this.title != null) {
            TextView textView = (TextView) findViewById(R.id.sdk_progress_text);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(this.title);
            }
        }
        if (this.icon != null) {
            ImageView imageView = (ImageView) findViewById(R.id.sdk_progress_image);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(this.icon);
            }
        }
        this.shownAt = System.currentTimeMillis();
    }
}
