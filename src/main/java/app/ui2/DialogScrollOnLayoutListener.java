package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.MessageAdapter;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

/**
 * Keeps the chat list at its newest message while needScroll is set, for a limited number of
 * layout passes.
 */
public final class DialogScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window rootWindow;

    public final xh.BooleanRef needScroll;

    public final xh.IntRef scrollTimes;

    public final ChatDialogFragment fragment;

    public DialogScrollOnLayoutListener(Window window, xh.BooleanRef booleanRef, xh.IntRef intRef, ChatDialogFragment chatDialogFragment) {
        this.rootWindow = window;
        this.needScroll = booleanRef;
        this.scrollTimes = intRef;
        this.fragment = chatDialogFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Window window = this.rootWindow;
        xh.BooleanRef booleanRef = this.needScroll;
        xh.IntRef intRef = this.scrollTimes;
        ChatDialogFragment chatDialogFragment = this.fragment;
        int initMarker = ChatDialogFragment.INIT_MARKER;
        xh.Intrinsics.f(window, "$mRootWindow");
        xh.Intrinsics.f(booleanRef, "$needScroll");
        xh.Intrinsics.f(intRef, "$scrollTimes");
        xh.Intrinsics.f(chatDialogFragment, "this$0");
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        xh.Intrinsics.e(decorView, "mRootWindow.decorView");
        decorView.getWindowVisibleDisplayFrame(rect);
        // Every pass with needScroll set is counted, even past the limit, so scrollTimes keeps
        // growing. Only passes 0 through 19 can scroll.
        if (booleanRef.a) {
            // scroll to the last message during the first 20 layout passes
            if (intRef.a < 20) {
                MessageAdapter messageAdapter = chatDialogFragment.dialogAdapter;
                if (messageAdapter == null) {
                    xh.Intrinsics.l("dialogAdapter");
                    throw null;
                }
                // Lists of two or fewer items are never scrolled, but the pass still counts toward
                // the limit of 20.
                if (messageAdapter.getItemCount() > 2) {
                    RecyclerView recyclerView = chatDialogFragment.dialogRecyclerView;
                    if (recyclerView == null) {
                        xh.Intrinsics.l("dialogRecyclerView");
                        throw null;
                    }
                    MessageAdapter messageAdapter2 = chatDialogFragment.dialogAdapter;
                    if (messageAdapter2 == null) {
                        xh.Intrinsics.l("dialogAdapter");
                        throw null;
                    }
                    // Passes the last position, e.g. 5 items gives 4.
                    recyclerView.d0(messageAdapter2.getItemCount() - 1);
                }
            }
            intRef.a++;
        }
    }
}
