/*
 * Pages a calendar one week at a time. The base adapter gets a WeekRange from createRange, which
 * numbers weeks from the start of the week holding min. createView asks getItem(position) for that
 * week's first day and builds a WeekView on it. getWeekIndex maps a view back to its position
 * through the same range, so both depend on the calendar view's current first day of week.
 */
package im.valmeno.function.materialcalendarview;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Internal logic for keeping track of the week pager
 */
public class WeekPagerAdapter extends CalendarPagerAdapter<WeekView> {

    public WeekPagerAdapter(MaterialCalendarView view) {
        super(view);
    }

    @Override
    protected boolean isWeekView(Object object) {
        // Lets the base adapter tell its own page views apart from other objects.
        return object instanceof WeekView;
    }

    @Override
    protected WeekView createView(int position) {
        return new WeekView(calendarView, getItem(position), calendarView.getFirstDayOfWeek(), showOtherDates);
    }

    @Override
    protected int getWeekIndex(WeekView view) {
        CalendarDay firstViewDay = view.getFirstViewDay();
        return getRangeIndex().indexOf(firstViewDay);
    }

    @Override
    protected DateRangeIndex createRange(CalendarDay min, CalendarDay max) {
        return new WeekRange(min, max, calendarView.getFirstDayOfWeek());
    }

    public static class WeekRange implements DateRangeIndex {
        private final CalendarDay startDay;
        private final int weekCount;

        public WeekRange(@NonNull CalendarDay min, @NonNull CalendarDay max, int firstDayOfWeek) {
            this.startDay = getStartOfWeek(min, firstDayOfWeek);
            // Plus one so the week holding max is counted: if max is 20 days after startDay, 20 /
            // 7 = 2 and the range has 3 weeks.
            this.weekCount = countWeeks(startDay, max) + 1;
        }

        @Override
        public int indexOf(CalendarDay day) {
            return countWeeks(startDay, day);
        }

        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public CalendarDay getItem(int index) {
            // Adds index weeks as calendar days, so a daylight-saving change between does not
            // move the day. For example, index 2 is 14 days after startDay.
            Calendar calendar = Calendar.getInstance();
            startDay.copyTo(calendar);
            calendar.add(Calendar.DAY_OF_MONTH, index * 7);
            return CalendarDay.from(calendar);
        }

        /**
         * Adds each day's daylight-saving offset so a span crossing a change still converts to
         * whole days; days are truncated before dividing by 7, so 13 days gives 1.
         */
        private int countWeeks(@NonNull CalendarDay first, @NonNull CalendarDay last) {
            long firstTime = first.getDate().getTime() +
                first.getCalendar().get(Calendar.DST_OFFSET);
            long lastTime = last.getDate().getTime() +
                last.getCalendar().get(Calendar.DST_OFFSET);
            return (int) (TimeUnit.DAYS.convert(lastTime - firstTime, TimeUnit.MILLISECONDS) / 7);
        }

        private CalendarDay getStartOfWeek(@NonNull CalendarDay c, int firstDayOfWeek) {
            Calendar now = Calendar.getInstance();
            c.copyTo(now);
            // Steps back one day at a time; for a firstDayOfWeek between 1 and 7 this ends within
            // six steps.
            while (now.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                now.add(Calendar.DAY_OF_WEEK, -1);
            }
            return CalendarDay.from(now);
        }
    }
}
