package im.valmeno.function.materialcalendarview;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

/**
 * One page of the week pager: the seven days of the week that holds the given day, from the
 * calendar's first day of the week, each as its day of the month.
 */
public class WeekView extends LinearLayout {
    private final CalendarDay firstViewDay;

    public WeekView(MaterialCalendarView calendarView, CalendarDay day, int firstDayOfWeek, int showOtherDates) {
        super(calendarView.getContext());
        Calendar calendar = Calendar.getInstance();
        day.copyTo(calendar);
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        firstViewDay = CalendarDay.from(calendar);
        for (int i = 0; i < 7; i++) {
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public CalendarDay getFirstViewDay() {
        return firstViewDay;
    }
}
