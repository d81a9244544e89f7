/*
 * Holds the views of the picker's camera tile: a CameraX PreviewView, a layout for when the camera
 * cannot be shown, and a request text. Each is looked up once by id in the constructor,
 * null-checked and cast. The layout must therefore contain all three with matching classes, or
 * construction throws.
 */
package app.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerViewHolder extends RecyclerView.ViewHolder {
    public final PreviewView previewView;
    public final LinearLayout cameraUnavailableLayout;
    public final TextView requestTextView;

    public PhotoPickerViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.photo_picker_preview_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026hoto_picker_preview_view)");
        this.previewView = (PreviewView)found;
        found = itemView.findViewById(R.id.photo_picker_camera_is_not_available_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026_available_linear_layout)");
        this.cameraUnavailableLayout = (LinearLayout)found;
        // This id lacks the photo_picker prefix the other two use, but it is still searched only
        // inside this row.
        found = itemView.findViewById(R.id.camera_preview_request_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026review_request_text_view)");
        this.requestTextView = (TextView)found;
    }
}
