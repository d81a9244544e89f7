package pickers

import app.ui2.CreateEventFragment
import com.shawnlin.numberpicker.NumberPicker

/** The start-time minutes picker of event creation: shows the chosen time as "HH:mm". */
class MinutesChangeListener(private val fragment: CreateEventFragment) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        fragment.startTimeTextView.text =
            String.format("%02d:%02d", fragment.startTimeHourPicker.value, newVal)
    }
}
