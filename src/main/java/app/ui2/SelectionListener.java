/*
 * Callback invoked when the user picks a search result entry.
 */
package app.ui2;

import app.model2.SearchResultEntity;

public interface SelectionListener {
    void onItemSelected(SearchResultEntity searchModelElement);
}
