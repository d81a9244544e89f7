package app.ui2;

/**
 * Callback for selecting a page by index and for resetting the selection.
 */
public interface PageChangeListener {
    void onPageSelected(int index);
    void onReset();
}
