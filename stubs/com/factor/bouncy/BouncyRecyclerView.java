/*
 * Replacement for BouncyRecyclerView (com.factor:bouncy, not served by any registry): the search
 * screen's list. The app only uses RecyclerView's own members on it (adapter, layout manager,
 * scroll listeners), so it is a plain RecyclerView that layouts can name.
 */
package com.factor.bouncy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BouncyRecyclerView extends RecyclerView {
    public BouncyRecyclerView(Context context) {
        super(context);
    }

    public BouncyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
