package com.zalritra.heavenappandroid.ui.screens

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Keyboard helpers of the user search screens. */
object InputHelper {
    /** Focuses editText and opens the soft keyboard on it. */
    @JvmStatic
    fun openKeyboard(editText: EditText, context: Context) {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
