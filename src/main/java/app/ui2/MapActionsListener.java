/*
 * Callbacks for choosing a history entry on the map and for refreshing.
 */
package app.ui2;

import app.model2.HistoryEntity;

public interface MapActionsListener {
    void onEventSelected(HistoryEntity event);
    void onRefresh();
}
