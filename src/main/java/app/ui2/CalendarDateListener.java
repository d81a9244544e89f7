/*
 * Handles a day picked in the event creation calendar. It writes the date as text into two labels
 * and stores the chosen day on the fragment as visibleDate. Each late-set view it reads must
 * already be assigned, or the listener throws on the first date change.
 */
package app.ui2;

import android.widget.CalendarView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final CreateEventFragment owner;


    public CalendarDateListener(CreateEventFragment createEventFragment) {
        owner = createEventFragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int day) {
        CreateEventFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(calendarView, "view");
        TextView date_text_view = fragment.dateTextView;
        if (date_text_view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTextView");
            throw null;
        }
        // CalendarView months start at 0, so only the text adds one. Day 5 in month 0 of year y
        // becomes "5.1.y", with no zero padding.
        int new_month = month + 1;
        String format_string = day + "." + new_month + "." + year;
        date_text_view.setText(format_string);
        // The same formatted string goes into the start time label as well.
        TextView dateDayTextView = fragment.resultStartTimeTextView;
        if (dateDayTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultStartTimeTextView");
            throw null;
        }
        dateDayTextView.setText(format_string);
        CalendarView calendarView2 = fragment.calendarView;
        if (calendarView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
            throw null;
        }
        // selectedDate takes its year, month and day from the arguments and its time of day from
        // the calendar's millisecond value.
        long day_millis = calendarView2.getDate();
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(day_millis);
        // The 0-based month is passed unchanged here, because Calendar.set uses the same numbering
        // the listener received.
        selected.set(year, month, day);
        fragment.visibleDate = selected.getTime();
    }
}
