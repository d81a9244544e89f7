package app.ui2

import android.text.Editable
import android.text.TextWatcher

/** Sends every change of the city field to the city search of the fragment. */
class CitySearchTextWatcher(private val fragment: SelectCityFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModelLazy.search(editable?.toString() ?: "")
    }
}
