package app.ui.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HobbyClickListener implements View.OnClickListener
{
    public final HobbyAdapter adapter;
    public final String hobby;
    public final int position;

    public HobbyClickListener(HobbyAdapter hobbyAdapter, String hobby, int position) {
        this.adapter = hobbyAdapter;
        this.hobby = hobby;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HobbyAdapter adapter = this.adapter;
        String hobby = this.hobby;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(hobby, "$hobby");
        // The callback fires before the selection changes.
        adapter.onHobbyClick.onHobbyClicked(hobby);
        // keeps at most five selections by dropping the oldest one
        if (adapter.selected.size() > 4 && !adapter.selected.contains(hobby)) {
            // The oldest entry is read and its row refreshed before it is removed. Clicking an
            // already selected hobby skips this step, so the toggle below only deselects it.
            adapter.notifyItemChanged(adapter.hobbies.indexOf((String)adapter.selected.get(0)));
            adapter.selected.remove(0);
        }
        if (adapter.selected.contains(hobby))
            adapter.selected.remove(hobby);
        else
            adapter.selected.add(hobby);
        adapter.notifyItemChanged(position);
    }
}
