package app.camera;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.PhotoPickerViewHolder;

/**
 * Run once the camera provider future of a photo picker list has completed (kind 10, owner the
 * PhotoPickerAdapter): shows the back camera's preview in the preview row, bound to the lifecycle
 * of the screen that shows the row.
 */
public final class CameraReadyRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public CameraReadyRunnable(int kind, Object owner, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void run() {
        PreviewView previewView = ((PhotoPickerViewHolder) holder).previewView;
        Context context = previewView.getContext();
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(previewView);
        if (lifecycleOwner == null && context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        if (lifecycleOwner == null) {
            return;
        }
        try {
            // The provider is one instance per process, so this request is already complete.
            ProcessCameraProvider cameraProvider = ProcessCameraProvider.getInstance(context).get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview);
        } catch (Exception e) {
            Log.e("PhotoPickerAdapter", "Error starting camera preview: " + e.getMessage(), e);
        }
    }
}
