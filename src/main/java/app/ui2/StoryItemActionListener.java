package app.ui2;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Callbacks for changes to a list of MessageEntity items: load, attach, show, hide, move, update,
 * removal, clearing and refresh.
 */
public interface StoryItemActionListener {
    void onDataChanged();

    void onItemAttached(app.model2.MessageEntity messageEntity, ViewGroup viewGroup);

    void onItemHidden(app.model2.MessageEntity messageEntity);

    void onItemMoved(app.model2.MessageEntity messageEntity);

    void onItemRemoved(app.model2.MessageEntity messageEntity);

    void onItemShown(app.model2.MessageEntity messageEntity);

    void onItemUpdated(app.model2.MessageEntity messageEntity, String str);

    void onItemsLoaded(String str, ArrayList arrayList, app.model2.MessageEntity messageEntity, String str2);

    void onListCleared();

    void onPositionChanged(int position);

    void onRangeChanged(int start, int end);

    void onRefreshRequested();
}
