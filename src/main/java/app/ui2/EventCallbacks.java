package app.ui2;

import app.model2.PhotoPickerEntity;

/**
 * Implemented by a host to hear cancel, confirm, refresh and a picked PhotoPickerEntity.
 */
public interface EventCallbacks {
    void onCancel();

    void onConfirm();

    void onItemSelected(PhotoPickerEntity photoPickerEntity);

    void onRefresh();

    // The names the account screens give the same picker actions; they route the four calls
    // above to these: camera, app settings, a picked photo, and the picker closed or cleared.
    default void openCamera() {
    }

    default void openAppSettings() {
    }

    default void onPhotoSelected(PhotoPickerEntity photo) {
    }

    default void hidePhotoPicker() {
    }

    default void onPickerClosed() {
    }
}
