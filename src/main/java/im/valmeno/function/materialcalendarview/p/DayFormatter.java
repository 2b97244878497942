package im.valmeno.function.materialcalendarview.p;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * A way for day formatters to do some simple formatting
 */
public interface DayFormatter {

    /**
     * Formatter that simply returns the day of the month
     */
    public static final DayFormatter DEFAULT_FORMATTER = new DefaultDayFormatter();

    /**
     * a way to format days
     *
     * @param calendarDay day to format
     * @return label for the day
     */
    @NonNull
    public String format(@NonNull CalendarDay calendarDay);

}
