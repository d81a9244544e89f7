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
}
