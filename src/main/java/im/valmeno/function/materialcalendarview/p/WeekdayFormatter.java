package im.valmeno.function.materialcalendarview.p;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

/**
 * A way to drive label formatting for the week days
 */
public interface WeekdayFormatter {

    /**
     * A default formatter that uses the current locale and formats weekday days to the short format.
     */
    public static final WeekdayFormatter DEFAULT_WEEKDAY_FORMATTER =
        new CalendarWeekdayFormatter(CalendarUtils.getInstance());

    /**
     * @param dayOfWeek see the values of {@linkplain java.util.Calendar#DAY_OF_WEEK}
     * @return the label to use for the given day
     */
    public CharSequence getLabel(int dayOfWeek);

}
