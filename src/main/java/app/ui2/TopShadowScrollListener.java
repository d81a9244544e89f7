package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopShadowScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationCenterFragment fragment;

    public TopShadowScrollListener(NotificationCenterFragment notificationCenterFragment) {
        this.fragment = notificationCenterFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        View view;
        int visibility;
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when no item is shown; that value
        // is also not 0, so it shows the shadow.
        if (((LinearLayoutManager) this.fragment.layoutManagerLazy.getValue()).findFirstVisibleItemPosition() != 0) {
            view = this.fragment.topShadow;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topShadow");
                throw null;
            }
            visibility = 0;
        } else {
            view = this.fragment.topShadow;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topShadow");
                throw null;
            }
            visibility = 4;
        }
        view.setVisibility(visibility);
        super.onScrolled(recyclerView, i, i2);
    }
}
