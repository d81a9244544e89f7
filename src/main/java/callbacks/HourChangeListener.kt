package callbacks

import app.ui2.CreateEventFragment
import com.shawnlin.numberpicker.NumberPicker

/** The start-time hour picker of event creation: shows the chosen time as "HH:mm". */
class HourChangeListener(val kind: Int, private val fragment: CreateEventFragment) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        fragment.startTimeTextView.text =
            String.format("%02d:%02d", newVal, fragment.startTimeMinutesPicker.value)
    }
}
