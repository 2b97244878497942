/*
 * Formats a day as its day of month with no leading zero, for example 5 rather than 05, using the
 * default locale read once when the formatter is built.
 */
package im.valmeno.function.materialcalendarview.p;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default formatter for day dates. simply the date of month.
 */
public class DefaultDayFormatter implements DayFormatter {

    private final DateFormat formatter = new SimpleDateFormat("d", Locale.getDefault());

    @NonNull
    @Override
    public String format(@NonNull CalendarDay day) {
        return formatter.format(day.getDate());
    }

}
