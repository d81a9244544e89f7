package app.listeners

import android.view.View
import android.widget.EditText

/**
 * Plain stand-in for the acquiring SDK's internal text-field icon (clear button) that
 * AlphaUpdateListener, AnimatorUpdateHandler and ClickActionListener(1) animate and click: its view,
 * the field it belongs to, and a refresh of the icon after the field changes.
 */
interface AnimatedItem {
    val view: View
    val editText: EditText?
    fun refreshIconState()
}
