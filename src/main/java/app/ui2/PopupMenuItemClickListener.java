/*
 * Returns false for every popup menu item, which tells PopupMenu the click was not handled here;
 * the item id is read but leads to no action.
 */
package app.ui2;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int defaultFlag = com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment.defaultFlag;
        menuItem.getItemId();
        return false;
    }
}
