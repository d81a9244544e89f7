package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Overrides nothing, so every scroll callback keeps RecyclerView's empty default behaviour.
 */
public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
}
