/*
 * Grid adapter for a photo picker whose first cell is a camera preview and whose other cells are
 * gallery photos. setItems inserts a blank entity at index 0 so that positions match view types:
 * position 0 inflates the preview layout and every other position a photo card. The preview shows
 * the camera through a CameraX provider listener when permission is granted, and a
 * camera-unavailable layout otherwise. Photo cards outline the selected position and load their
 * image with Glide.
 */
package app.ui.handlers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.PhotoPickerEntity;
import app.camera.CameraReadyRunnable;
import app.ui.clicks.ClickActionListener;
import app.ui2.EventCallbacks;
import app.viewholder.PhotoPickerCardViewHolder;
import app.viewholder.PhotoPickerViewHolder;
import com.bumptech.glide.Glide;
import com.zalritra.heavenappandroid.R;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EventCallbacks photoPickerItemClickListener;
    public List<PhotoPickerEntity> items;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    /**
     * -1 matches no position, so at first every card is bound with zero stroke width.
     */
    public int selectedPosition;
    /**
     * Provider future that the preview bind listens on; it is requested again after each preview
     * bind.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProvider;


    public PhotoPickerAdapter(Context context, EventCallbacks photoPickerItemClickListener, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.photoPickerItemClickListener = photoPickerItemClickListener;
        this.lifecycleOwner = lifecycleOwner;
        items = new ArrayList();
        selectedPosition = -1;
        final var future = ProcessCameraProvider.getInstance(context);
        cameraProvider = future;

    }

    /**
     * Stores the given list itself and mutates it by inserting a blank entry at index 0, so it
     * must be a mutable ArrayList or the cast fails. Each call adds another entry to the list
     * passed in.
     */
    public final void setItems(List<PhotoPickerEntity> items){
        this.items = items;

        ((ArrayList) items).add(0, new PhotoPickerEntity(""));
        notifyDataSetChanged();
    }

    /** The gallery photos under the name the avatar screen uses; see setItems. */
    public final void setPhotos(ArrayList<PhotoPickerEntity> photos) {
        setItems(photos);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the preview; three photos give four items, with types 0, 1, 1, 1.
        return (position == 0) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PhotoPickerEntity item = items.get(i);

        if (holder instanceof PhotoPickerViewHolder) {
            //HANDLE CAMERA PREVIEW
            PhotoPickerViewHolder castedHolder = (PhotoPickerViewHolder)holder;
            castedHolder.previewView.setOnClickListener(new SwitchClickListener(1, this));
            castedHolder.requestTextView.setOnClickListener(new ClickActionListener(5, this));
            // The grant is checked on every bind, so a permission given since the last bind takes
            // effect on rebind.
            boolean cameraPermissionGranted = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            if (cameraPermissionGranted) {
                castedHolder.previewView.setVisibility(View.VISIBLE);
                castedHolder.cameraUnavailableLayout.setVisibility(View.GONE);
                // The runnable runs on the main thread when the provider future completes, or at
                // once if it already has.
                cameraProvider.addListener(new CameraReadyRunnable(10, this, holder), ContextCompat.getMainExecutor(context));

            } else {
                castedHolder.previewView.setVisibility(View.INVISIBLE);
                castedHolder.cameraUnavailableLayout.setVisibility(View.VISIBLE);
            }

            // A new provider future is requested after every preview bind, whether or not
            // permission was granted.
            cameraProvider = ProcessCameraProvider.getInstance(context);

        } else {
            //HANDLE ITEM CARD
            PhotoPickerCardViewHolder castedHolder = (PhotoPickerCardViewHolder)holder;

            // The selected card gets an 8-pixel stroke and every other card 0, so rebinding clears
            // an old highlight.
            if(selectedPosition == i){
                castedHolder.cardView.setStrokeWidth(8);
            }
            else{
                castedHolder.cardView.setStrokeWidth(0);
            }

            castedHolder.imageView.setOnClickListener(new CardClickListener(this, i, holder, item));
            Glide.with(context).load(item.imagePath).into(castedHolder.imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var from = LayoutInflater.from(parent.getContext());

        if(viewType == 0){
            final var photoPickerPreview = from.inflate(R.layout.photo_picker_camera_preview_item_card, parent, false);

            return new PhotoPickerViewHolder(photoPickerPreview);
        }
        else{
            final var photoPickerItem = from.inflate(R.layout.photo_picker_item_card, parent, false);

            return new PhotoPickerCardViewHolder(photoPickerItem);
        }
    }
}
