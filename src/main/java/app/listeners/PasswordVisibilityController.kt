package app.listeners

import android.widget.EditText

/**
 * Plain stand-in for the acquiring SDK's internal password-eye icon of a text field, which
 * ClickActionListener(2) toggles: the field it masks and a refresh of the icon afterwards.
 */
interface PasswordVisibilityController {
    val editText: EditText?
    fun refreshIconState()
}
