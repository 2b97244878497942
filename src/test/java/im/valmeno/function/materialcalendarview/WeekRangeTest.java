package im.valmeno.function.materialcalendarview;

import static org.junit.Assert.assertEquals;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The week pager's pages: one a week from the week that holds the first day, each starting on the
 * calendar's first day of the week, also across a change of the clocks.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekRangeTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void weeksAcrossTheClocksGoingBackKeepTheirDays() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // Wednesday 21 October 2026 to Monday 2 November; the clocks go back on Sunday 25 October
        WeekPagerAdapter.WeekRange range = new WeekPagerAdapter.WeekRange(CalendarDay.from(2026, Calendar.OCTOBER, 21),
                CalendarDay.from(2026, Calendar.NOVEMBER, 2), Calendar.MONDAY);

        assertEquals(3, range.getCount());
        assertEquals(CalendarDay.from(2026, Calendar.OCTOBER, 19), range.getItem(0));
        assertEquals(CalendarDay.from(2026, Calendar.NOVEMBER, 2), range.getItem(2));
        assertEquals(1, range.indexOf(CalendarDay.from(2026, Calendar.NOVEMBER, 1)));
        assertEquals(2, range.indexOf(CalendarDay.from(2026, Calendar.NOVEMBER, 2)));
    }
}
