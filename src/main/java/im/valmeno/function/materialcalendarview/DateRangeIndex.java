package im.valmeno.function.materialcalendarview;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Maps the days between a pager's first and last day onto its page positions.
 */
public interface DateRangeIndex {

    int getCount();

    int indexOf(CalendarDay day);

    CalendarDay getItem(int index);
}
