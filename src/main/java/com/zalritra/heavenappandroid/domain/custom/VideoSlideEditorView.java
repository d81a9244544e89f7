/*
 * Shows up to seven video thumbnails under a frame whose two draggable handles mark a range, and
 * reports each handle move as a fraction of the track. onDraw places the frames, the outline and
 * the handles from startX and endX, and onTouchEvent changes those two positions. A press on a
 * handle picks which one later moves drag, and a release clears that choice. Positions are view
 * pixels with an 18-pixel inset at each edge.
 */
package com.zalritra.heavenappandroid.domain.custom;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSlideEditorView extends View {
    public final Paint fillPaint;
    public final Paint strokePaint;

    public final Drawable leftHandle;
    public final Drawable rightHandle;
    public float startX;
    /**
     * Centre x of the right handle; -1 means not yet placed, since the width is unknown until the
     * first draw sets it to width - 18.
     */
    public float endX;
    /**
     * Which handle the current gesture moves; set by a press that hits a handle, and both are
     * cleared on release.
     */
    public boolean isDraggingStart;
    public boolean isDraggingEnd;
    public OnHandleDragListener listener;
    public ArrayList<Bitmap> videoFrames;

    public interface OnHandleDragListener {
        void onStartHandleDragged(float fraction);
        void onEndHandleDragged(float fraction);
    }

    public final void setOnHandleDragListener(OnHandleDragListener onHandleDragListener) {
        Intrinsics.checkNotNullParameter(onHandleDragListener, "onHandleDragListener");
        this.listener = onHandleDragListener;
    }

    /**
     * Copies the given thumbnails into the view's own list, replacing the old ones, and requests a
     * redraw.
     */
    public final void setVideoFrames(ArrayList<Bitmap> frames) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        this.videoFrames.clear();
        this.videoFrames.addAll(frames);
        invalidate();
    }

    public VideoSlideEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint();
        fillPaint.setColor(Color.BLUE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#0062DC"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(16f);

        leftHandle = ContextCompat.getDrawable(context, R.drawable.left_blue_rounded_corners);
        rightHandle = ContextCompat.getDrawable(context, R.drawable.right_blue_rounded_corners);

        startX = 18f;
        endX = -1f;

        videoFrames = new ArrayList();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = (float)getWidth();
        float height = (float)getHeight();
        if(this.endX == -1f) {
            this.endX = width - 18f;
        }

        // At most seven frames are drawn across the width.
        int maxCount = Math.min(videoFrames.size(), 7);
        // Each slot is width / count minus 18 / 3.5. For example, width 700 and seven frames give
        // 100 - 5.14, about 94.86 per slot. With no frames the loop below does not run.
        float delta = (width / maxCount) - (18f / 3.5f);
        for (int i = 0; i < maxCount; i++) {
            Bitmap bitmap = videoFrames.get(i);
            Intrinsics.checkNotNullExpressionValue(bitmap, "videoFrames[i]");
            // This local startX is the frame's left edge and hides the handle field; the first
            // frame is pushed right to 36 so it clears the left handle.
            float startX = (i * delta) + (i == 0 ? 18f * 2 : 0.0f);
            canvas.drawBitmap(bitmap, null, new RectF(startX, 8.0F, (i + 1) * delta, height - 8.0F), this.fillPaint);
        }
        // The outline spans from the inner edge of the left handle to the inner edge of the right
        // one.
        canvas.drawRect(new RectF(startX + 18f, 0.0F, endX - 18f, height), this.strokePaint);

        if(leftHandle != null)
            leftHandle.setBounds((int)(startX - 18f), 0, (int)(startX + 18f), (int)height);
        if(leftHandle != null)
            leftHandle.draw(canvas);

        if(rightHandle != null)
            rightHandle.setBounds((int)(endX - 18f), 0, (int)(endX + 18f), (int)height);
        if(rightHandle != null)
            rightHandle.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float currentX = event.getX();
        float currentY = event.getY();
        switch(event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves outside the 18-pixel insets are rejected, which keeps the reported
                // fractions within 0 to 1.
                if(currentX > (float)this.getWidth() - 18f) {
                    return false;
                }
                if(currentX <  18f) {
                    return false;
                }

                // The two handles are kept at least 100 apart.
                if(isDraggingStart) {
                    // For example, with endX 600, x 500 is accepted and x 550 is rejected.
                    if(currentX + 100 > endX) {
                        return false;
                    }
                    startX = currentX;
                    if(listener != null) {
                        // The fraction is (x - 18) / (width - 36). For example, width 736 and x 368
                        // gives 0.5. Because x stays within [18, width - 18], the fraction spans 0 to 1.
                        listener.onStartHandleDragged((currentX - 18.0f) / ((float)getWidth() - 36.0f));
                    }
                } else if(isDraggingEnd) {
                    if(currentX - 100 < startX) {
                        return false;
                    }
                    endX = currentX;
                    if(listener != null) {
                        listener.onEndHandleDragged((currentX - 18.0f) / ((float)getWidth() - 36.0f));
                    }
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_DOWN:
                // The start handle is tested first, so where the two 36-wide hit areas overlap it
                // wins. Returning true keeps the later moves of this gesture coming to this view.
                if (new RectF(startX - 18f, 0.0F, startX + 18f, (float)getHeight()).contains(currentX, currentY)) {
                    startX = currentX;
                    isDraggingStart = true;
                    isDraggingEnd = false;
                    return true;
                } else if (new RectF(endX - 18f, 0.0F, endX + 18f, (float)getHeight()).contains(currentX, currentY)) {
                    endX = currentX;
                    isDraggingStart = false;
                    isDraggingEnd = true;
                    return true;
                }
                // A press off both handles still returns true, so the gesture is consumed, but its
                // moves change nothing while no handle is chosen.
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                isDraggingStart = false;
                isDraggingEnd = false;
                break;
        }
        return super.onTouchEvent(event);
    }
}
