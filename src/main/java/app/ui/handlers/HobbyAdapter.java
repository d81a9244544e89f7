/*
 * Shows hobby names as coloured cards in a RecyclerView. colorIndex picks one colour scheme for
 * all cards, and names in the selected list get the solid background instead of the gradient.
 * setData replaces the list, scheme and selection together and redraws every row, while
 * deselectHobby drops one name and redraws only its row. Each bound card gets a HobbyClickListener
 * carrying the adapter, the name and its position.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewUtils;
import app.ui2.StringCallback;
import app.viewholder.HobbyViewHolder;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HobbyAdapter extends RecyclerView.Adapter {
    public final StringCallback onHobbyClick;
    /**
     * The backing list. setData assigns the caller's list by reference, so later changes the
     * caller makes to it show up here.
     */
    public List<String> hobbies;
    /**
     * -1 until setData runs. Values 0, 1 and 2 pick the blue, orange and green drawables, and any
     * other value leaves the card background as it was.
     */
    public int colorIndex;
    /**
     * Names drawn as selected. setData copies the caller's contents into this list rather than
     * keeping the caller's list.
     */
    public final ArrayList selected;

    public HobbyAdapter(StringCallback function1) {
        Intrinsics.checkNotNullParameter(function1, "onHobbyClick");
        this.onHobbyClick = function1;
        this.hobbies = new ArrayList();
        this.colorIndex = -1;
        this.selected = new ArrayList();
    }

    public final void setData(int i, ArrayList data, ArrayList newSelected) {
        this.hobbies = data;
        this.colorIndex = i;
        // Clearing before addAll makes the given selection replace the old one instead of merging
        // with it.
        this.selected.clear();
        this.selected.addAll(newSelected);
        notifyDataSetChanged();
    }

    public final void deselectHobby(String hobby) {
        Intrinsics.checkNotNullParameter(hobby, "name");
        this.selected.remove(hobby);
        // The row is found by name, so a name listed twice refreshes only its first position.
        notifyItemChanged(this.hobbies.indexOf(hobby));
    }

    @Override
    public final int getItemCount() {
        return this.hobbies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        View view;
        int i10;
        Intrinsics.checkNotNullParameter(c0Var, "holder");
        HobbyViewHolder hobbyViewHolder = (HobbyViewHolder) c0Var;
        String str = (String) this.hobbies.get(i);
        int i11 = this.colorIndex;
        // When colorIndex is not 0, 1 or 2, no branch sets a background, so a recycled holder
        // keeps whatever background it had.
        if (i11 != 0) {
            if (i11 != 1) {
                if (i11 == 2) {
                    if (this.selected.contains(str)) {
                        view = hobbyViewHolder.cardView;
                        i10 = R.drawable.hobby_green;
                    } else {
                        view = hobbyViewHolder.cardView;
                        i10 = R.drawable.hobby_green_gradient;
                    }
                    view.setBackgroundResource(i10);
                }
            } else if (this.selected.contains(str)) {
                view = hobbyViewHolder.cardView;
                i10 = R.drawable.hobby_orange;
                view.setBackgroundResource(i10);
            } else {
                view = hobbyViewHolder.cardView;
                i10 = R.drawable.hobby_orange_gradient;
                view.setBackgroundResource(i10);
            }
        } else if (this.selected.contains(str)) {
            view = hobbyViewHolder.cardView;
            i10 = R.drawable.hobby_blue;
            view.setBackgroundResource(i10);
        } else {
            view = hobbyViewHolder.cardView;
            i10 = R.drawable.hobby_blue_gradient;
            view.setBackgroundResource(i10);
        }
        // A new listener is attached on each bind so it carries this row's current name and
        // position.
        hobbyViewHolder.cardView.setOnClickListener(new HobbyClickListener(this, str, i));
        hobbyViewHolder.cardText.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = ViewUtils.inflateView(viewGroup, "parent", R.layout.hobbie_blue_card, viewGroup, false, "from(parent.context).inf…blue_card, parent, false)");
        return new HobbyViewHolder(inflateView);
    }
}
