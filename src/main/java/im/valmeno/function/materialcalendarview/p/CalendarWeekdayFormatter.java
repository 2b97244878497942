package im.valmeno.function.materialcalendarview.p;

import java.util.Calendar;
import java.util.Locale;

/**
 * {@link WeekdayFormatter} that uses a {@linkplain Calendar} to get the weekday names
 * <p>
 * The weekday names are gotten by setting the calendar to the given weekday and getting
 * the display name with
 * {@linkplain Calendar#getDisplayName(int, int, java.util.Locale) calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())}
 * </p>
 */
public class CalendarWeekdayFormatter implements WeekdayFormatter {

    private final Calendar calendar;

    /**
     * @param calendar the calendar object for gotten the day name. It can be gregorian or Hebrew, etc.
     */
    public CalendarWeekdayFormatter(Calendar calendar) {
        // Reading a field makes the calendar compute all its fields now, so that later
        // set(DAY_OF_WEEK) calls resolve against a complete date.
        calendar.get(Calendar.DAY_OF_WEEK);
        this.calendar = calendar;
    }

    @Override
    public CharSequence getLabel(int dayOfWeek) {
        // Each call moves the held calendar to the requested weekday. The instance keeps state,
        // and the static default one is shared by every caller.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

}
