/*
 * Shows a wrap-content popup whose content is a horizontal row of bold, padded text items, each
 * keyed by a view id. setItemText creates an item the first time an id is used and afterwards only
 * updates its text and visibility. Every item forwards its clicks to the shared listener.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.paperdb.R
import util.DimensionUtils

class ActionPopupWindow(val context: Context) : PopupWindow() {

    interface OnItemClickListener {
        fun onItemClick(view: View)
    }

    var offsetY: Int = 0
    var offsetX: Int = 0
    var listener: OnItemClickListener? = null
    var screenWidth = 0

    companion object {
        const val DEFAULT_GRAVITY = Gravity.NO_GRAVITY
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        screenWidth = point.x
        setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.editbox_background))
        val linearLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
        }
        // setItemText casts contentView back to LinearLayout, so replacing it with another view
        // type would make that cast throw.
        contentView = linearLayout
    }

    fun setItemText(textResId: Int, id: Int, isShow: Boolean) {
        val linearLayout = contentView as LinearLayout
        // Looking the item up by id lets repeated calls update the same view instead of adding
        // duplicates; GONE hides it without removing it.
        var item = linearLayout.findViewById<TextView>(id)
        if (item != null) {
            val text = item.context.resources.getString(textResId)
            item.text = text
            item.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        } else {
            // Resolves the theme's selectable-item background to a resource id, or 0 when the
            // attribute is absent; the TypedArray is recycled once the id has been read.
            val attrs = intArrayOf(R.attr.selectableItemBackground)
            val typedArray = context.obtainStyledAttributes(attrs)
            val backgroundResource = typedArray.getResourceId(0, 0)
            typedArray.recycle()
            item = TextView(context).apply {
                setId(id)
                val text = context.resources.getString(textResId)
                setText(text)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setVisibility(if (isShow) View.VISIBLE else View.GONE)
                val padding = DimensionUtils.dpToPx(context, 10).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.BLACK)
                setTypeface(getTypeface(), Typeface.BOLD)
                setBackgroundResource(backgroundResource)
                // The listener is read on each click, so one assigned after the item was added
                // still receives it; with no listener set, the click is ignored.
                setOnClickListener { listener?.onItemClick(it) }
                linearLayout.addView(this)
            }
        }
    }
}
