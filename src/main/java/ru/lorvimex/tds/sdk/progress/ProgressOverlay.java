package ru.lorvimex.tds.sdk.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalritra.heavenappandroid.R;

/**
 * Отображает диалог прогресса на весь экран, фоном которого служит снимок текущей активити.
 */
public final class ProgressOverlay {

    /**
     * Static, so the snapshot survives re-creation of the overlay and the activity. A later call
     * with a null image reuses it.
     */
    public static Bitmap screenshot;

    public ProgressViewDialog dialog;

    /**
     * Отображает диалог прогресса на весь экран, фоном которого служит снимок текущей активити.
     *
     * @param context контекст активити (приводится к Activity)
     * @param image снимок текущей родительской активити; если null, используется последний сохраненный снимок
     */
    public Dialog showProgress(Context context, Bitmap image) {
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View progressView = inflater.inflate(R.layout.progress_view_layout, null);

        // A null image keeps the previously stored snapshot instead of clearing it.
        if (image != null) {
            screenshot = image;
        }

        if (screenshot != null) {
            ImageView background = progressView.findViewById(R.id.backgroundImage);
            if (background != null) {
                background.setImageBitmap(screenshot);
            }
        }

        // Each call creates a new dialog and overwrites this field. Only the latest dialog can be
        // reached for dismissal.
        dialog = new ProgressViewDialog(context);
        // Back and outside touches cannot close the overlay. Only an explicit dismiss removes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(progressView);
        dialog.show();

        return dialog;
    }

    public static class ProgressViewDialog extends Dialog {

        public ProgressViewDialog(Context context) {
            super(context, R.style.SdkProgressViewTheme);
        }
    }
}
