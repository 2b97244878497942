/*
 * Formats a title as the full stand-alone month name and the four-digit year, through one
 * SimpleDateFormat whose default locale is fixed when the formatter is built.
 */
package im.valmeno.function.materialcalendarview.p;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default month formatter. Just the month name and the year
 */
public class MonthTitleFormatter implements TitleFormatter {

    private final DateFormat formatter;

    public MonthTitleFormatter() {
        formatter = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return formatter.format(day.getDate());
    }

}
