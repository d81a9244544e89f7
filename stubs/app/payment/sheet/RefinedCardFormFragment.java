// Stand-in for a view of the Tinkoff Acquiring SDK (not served) that the first commit names under this
// name in app/payment/sheet: a box with an icon and a text that grow with an animated factor. It is a
// payment service: no payment through it succeeds.
package app.payment.sheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

public class RefinedCardFormFragment extends View {
    public int boxWidth;
    public int boxHeight;
    public int maxSize;
    public float iconFactor;
    public int iconSize;
    public Drawable iconDrawable;
    public int iconCenterX;
    public int iconCenterY;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float baseTextSize;
    public float textFactor;
    public float progress;

    public RefinedCardFormFragment(Context context) {
        super(context);
    }

    /** Moves the icon to the centre of the box after a size change. */
    public void updateLayout() {
        iconCenterX = boxWidth / 2;
        iconCenterY = boxHeight / 2;
        requestLayout();
    }

    public void updateProgress(float factor) {
        progress = factor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(boxWidth, boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconDrawable != null) {
            iconDrawable.draw(canvas);
        }
    }
}
