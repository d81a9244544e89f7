package app.ui2;

import app.model2.Event;

/**
 * Event list callbacks. onRetry and onRefresh take no item.
 */
public interface UserActionListener {
    void onItemClicked(Event event);
    void onItemSelected(Event event);
    void onItemDeleted(Event event);
    void onItemLongClicked(Event event);
    void onRetry();
    void onRefresh();
}
