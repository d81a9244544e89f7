package app.ui2;

/**
 * Tab and page indices arrive as plain ints; nothing here limits their range.
 */
public interface ScreenCallbacks2 {
    void onTabChanged(int tabIndex);

    void onCancel();

    void onReset();

    void onPageSelected(int position);

    // The filter card's handlers report a new visibility: events to the tab count, users to the
    // page count. They store it in Paper after this call, so the count changes (and the map, which
    // reads Paper, redraws) from the main loop, once the click is done.
    default void onEventVisibilityChanged(int visibility) { later(() -> onTabChanged(visibility)); }

    default void setEventVisibility(int visibility) { later(() -> onTabChanged(visibility)); }

    default void onVisibilityChanged(int visibility) { later(() -> onTabChanged(visibility)); }

    default void onUserVisibilityChanged(int visibility) { later(() -> onPageSelected(visibility)); }

    default void setUserVisibility(int visibility) { later(() -> onPageSelected(visibility)); }

    private static void later(Runnable action) { new android.os.Handler(android.os.Looper.getMainLooper()).post(action); }
}
