package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;

/*
 * Stand-in for the camera device library's SurfaceView preview (obfuscated name as the code names it;
 * CameraX is not served): the view and its surface request callback that a merged library case of
 * app.camera.ExecutorTaskRunnable uses.
 */
public final class o_2 {
    /** The view that shows the preview. */
    public final SurfaceView d;
    /** Follows the pending surface request. */
    public final a_2 e = new a_2(this);

    public o_2(SurfaceView view) {
        d = view;
    }

    /** The pending surface request, its target size, and whether a surface was provided for it. */
    public static final class a_2 {
        public final o_2 this$0;
        public Size a;
        public SurfaceRequest b;
        public boolean d;

        a_2(o_2 owner) {
            this$0 = owner;
        }

        /** Drops the previous request. */
        public void a() {
            b = null;
            a = null;
            d = false;
        }

        /** Provides the surface when the view's surface is valid at the target size; true if it did. */
        public boolean b() {
            Surface surface = this$0.d.getHolder().getSurface();
            if (d || b == null || a == null || surface == null || !surface.isValid()) {
                return false;
            }
            Rect frame = this$0.d.getHolder().getSurfaceFrame();
            if (frame.width() != a.getWidth() || frame.height() != a.getHeight()) {
                return false;
            }
            d = true;
            return true;
        }
    }
}
