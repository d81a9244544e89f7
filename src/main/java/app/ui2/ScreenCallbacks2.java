package app.ui2;

/**
 * Tab and page indices arrive as plain ints; nothing here limits their range.
 */
public interface ScreenCallbacks2 {
    void onTabChanged(int tabIndex);

    void onCancel();

    void onReset();

    void onPageSelected(int position);
}
