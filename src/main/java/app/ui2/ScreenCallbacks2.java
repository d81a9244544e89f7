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
    // page count.
    default void onEventVisibilityChanged(int visibility) { onTabChanged(visibility); }

    default void setEventVisibility(int visibility) { onTabChanged(visibility); }

    default void onVisibilityChanged(int visibility) { onTabChanged(visibility); }

    default void onUserVisibilityChanged(int visibility) { onPageSelected(visibility); }

    default void setUserVisibility(int visibility) { onPageSelected(visibility); }
}
