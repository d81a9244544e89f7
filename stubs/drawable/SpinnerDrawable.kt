package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Plain stand-in for a library's internal spinner drawable, which only a merged animator listener
 * (AnimationListenerWithTarget, mode 2) drives: an arc from startAngle sweeping sweepAngle,
 * turned by rotationAngle.
 */
class SpinnerDrawable : Drawable() {
    var isArcAnimated = true
    var isRotationAnimated = true
    var startAngle = -90f
    var sweepAngle = 0f
    var rotationAngle = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    override fun draw(canvas: Canvas) {
        val box = RectF(bounds).apply { inset(paint.strokeWidth, paint.strokeWidth) }
        canvas.save()
        canvas.rotate(rotationAngle, box.centerX(), box.centerY())
        canvas.drawArc(box, startAngle, sweepAngle, false, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
