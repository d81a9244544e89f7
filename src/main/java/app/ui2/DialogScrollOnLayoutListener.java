/*
 * Keeps a chat dialog's message list scrolled to the bottom while its window settles. On each
 * global layout pass with the needScroll flag set, it scrolls the list to the last message during
 * the first 20 passes and counts the pass. The flag and the counter are mutable holders passed in,
 * so their values are shared with any code that holds the same references.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.MessageAdapter;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class DialogScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window rootWindow;

    public final BooleanRef needScroll;

    public final IntRef scrollTimes;

    public final ChatDialogFragment fragment;

    public DialogScrollOnLayoutListener(Window window, BooleanRef booleanRef, IntRef intRef, ChatDialogFragment chatDialogFragment) {
        this.rootWindow = window;
        this.needScroll = booleanRef;
        this.scrollTimes = intRef;
        this.fragment = chatDialogFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Window window = this.rootWindow;
        BooleanRef booleanRef = this.needScroll;
        IntRef intRef = this.scrollTimes;
        ChatDialogFragment chatDialogFragment = this.fragment;
        int initMarker = ChatDialogFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(window, "$mRootWindow");
        Intrinsics.checkNotNullParameter(booleanRef, "$needScroll");
        Intrinsics.checkNotNullParameter(intRef, "$scrollTimes");
        // Each of the four arguments must be non-null; a null fails its check at the first layout
        // pass.
        Intrinsics.checkNotNullParameter(chatDialogFragment, "this$0");
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "mRootWindow.decorView");
        decorView.getWindowVisibleDisplayFrame(rect);
        if (booleanRef.element) {
            // scroll to the last message during the first 20 layout passes
            if (intRef.element < 20) {
                MessageAdapter messageAdapter = chatDialogFragment.dialogAdapter;
                if (messageAdapter == null) {
                    // The adapter and the list must be set on the fragment before the first
                    // flagged pass, or UninitializedPropertyAccessException is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                    throw null;
                }
                // With 2 or fewer items nothing scrolls, yet the pass is still counted; with 5
                // items the list scrolls to position 4.
                if (messageAdapter.getItemCount() > 2) {
                    RecyclerView recyclerView = chatDialogFragment.dialogRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogRecyclerView");
                        throw null;
                    }
                    MessageAdapter messageAdapter2 = chatDialogFragment.dialogAdapter;
                    if (messageAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                        throw null;
                    }
                    recyclerView.scrollToPosition(messageAdapter2.getItemCount() - 1);
                }
            }
            // A pass is counted only while the flag is set, so passes with the flag cleared do not
            // use up the 20.
            intRef.element++;
        }
    }
}
