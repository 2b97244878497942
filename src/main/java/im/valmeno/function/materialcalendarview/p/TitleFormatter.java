package im.valmeno.function.materialcalendarview.p;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * A way to drive titles for the calendar view
 */
public interface TitleFormatter {

    /**
     * format the title for a given date
     *
     * @param day the day to get the title for
     * @return the title
     */
    public CharSequence format(CalendarDay day);

}
