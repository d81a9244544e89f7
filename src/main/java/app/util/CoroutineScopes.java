package app.util;

import android.content.Context;
import com.zalritra.heavenappandroid.R;
import java.util.Date;

/**
 * The relative time text of a comment ("Now", "5 minutes ago", "Yesterday", "2 weeks ago"), in
 * the steps the notification list uses.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static String formatRelativeTime(Date now, Date time, Context context) {
        long diffInMillis = now.getTime() - time.getTime();
        int allDays = (int) (diffInMillis / (1000L * 60 * 60 * 24));
        int hours = (int) ((diffInMillis / (1000L * 60 * 60)) % 24);
        int minutes = (int) ((diffInMillis / (1000L * 60)) % 60);
        int weeks = allDays / 7;
        if (weeks > 4) {
            return context.getString(R.string.weeks_ago, weeks);
        } else if (weeks >= 2) {
            return context.getString(R.string._2_4_weeks_ago, weeks);
        } else if (weeks == 1) {
            return context.getString(R.string.week_ago);
        } else if (allDays >= 5) {
            return context.getString(R.string._5_6_days_ago, allDays);
        } else if (allDays >= 2) {
            return context.getString(R.string._2_4_days_ago, allDays);
        } else if (allDays == 1) {
            return context.getString(R.string.yesterday);
        } else if (hours >= 21) {
            return context.getString(R.string._21_23_hours_ago, hours);
        } else if (hours > 4) {
            return context.getString(R.string.hours_ago, hours);
        } else if (hours >= 2) {
            return context.getString(R.string._2_4_hours_ago, hours);
        } else if (hours == 1) {
            return context.getString(R.string.hour_ago);
        } else if (minutes > 4) {
            return context.getString(R.string.minutes_ago, minutes);
        } else if (minutes >= 2) {
            return context.getString(R.string._2_4_minutes_ago, minutes);
        } else if (minutes == 1) {
            return context.getString(R.string.minute_ago);
        }
        return context.getString(R.string.now);
    }
}
