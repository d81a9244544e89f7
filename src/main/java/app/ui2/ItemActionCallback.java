package app.ui2;

import app.model2.HistorySearchEntity;

/**
 * Callbacks for history search items. A selection passes the entity and its list position.
 */
public interface ItemActionCallback {

    void onCancel2();

    void onItemSelected(HistorySearchEntity historySearchEntity, int position);

    /** A touch on the list ends the typing, as a cancel does. */
    default void onItemTouched() {
        onCancel2();
    }
}
