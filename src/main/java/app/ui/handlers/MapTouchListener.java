/*
 * Touch listener with two behaviours chosen by kind. For kind 0, it forwards down, up and move
 * events on a comment list to the comment adapter's listener and lets the touch go on. For any
 * other kind, it makes the map screen's filter button look pressed: elevation drops to 0 and a map
 * snapshot is requested on down, elevation returns on up, and the touch is consumed.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.camera.MultiCallbackAdapter;
import com.google.android.gms.maps.GoogleMap;
import app.model2.UserProfile;
import app.ui2.MapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MapTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MapTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                CommentAdapter adapter = (CommentAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE; other actions such as
                // ACTION_CANCEL are ignored in both cases.
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            adapter.listener.onTouchMove();
                        }
                    } else {
                        adapter.listener.onTouchUp();
                    }
                } else {
                    adapter.listener.onTouchDown();
                }
                // Returning false leaves the event unconsumed, so the comment views beneath still
                // receive it.
                return false;
            default:
                MapFragment fragment = (MapFragment) this.target;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 1) {
                        CardView cardView = fragment.filterBtn;
                        if (cardView != null) {
                            // Only UP brings the elevation back to 16; other actions after DOWN
                            // leave it at 0.
                            cardView.setCardElevation(16.0f);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("filterBtn");
                            throw null;
                        }
                    }
                } else {
                    CardView filterBtn = fragment.filterBtn;
                    if (filterBtn != null) {
                        // Zero elevation makes the button look pressed while the finger is down.
                        filterBtn.setCardElevation(0.0f);
                        GoogleMap map = fragment.googleMap;
                        if (map != null) {
                            MultiCallbackAdapter callback = new MultiCallbackAdapter(7, fragment);
                            // Registration runs on every DOWN.
                            map.snapshot(callback);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterBtn");
                        throw null;
                    }
                }
                break;
        }
        // The map case reports every touch as consumed.
        return true;
    }
}
