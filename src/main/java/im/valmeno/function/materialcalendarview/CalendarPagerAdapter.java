/*
 * Base ViewPager adapter for a calendar. The range index, made once in the constructor, sets the
 * page count and which CalendarDay each position shows; subclasses create the page views and tell
 * week pages apart. Each page's view is added to the container directly and also serves as its key
 * object. After notifyDataSetChanged, getItemPosition lets week pages keep or move to their index
 * and has every other page rebuilt.
 */
package im.valmeno.function.materialcalendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

/**
 * A calendar's pager: one page for each position of the range index that the subclass makes for
 * the calendar's minimum and maximum days (without them, 200 years either side of today).
 */
public abstract class CalendarPagerAdapter<V extends View> extends PagerAdapter {
    protected final MaterialCalendarView calendarView;
    /**
     * This is a copy taken at construction, so later changes on the calendar view do not reach it.
     */
    protected int showOtherDates;
    private final DateRangeIndex rangeIndex;

    protected CalendarPagerAdapter(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
        showOtherDates = calendarView.getShowOtherDates();
        CalendarDay min = calendarView.getMinimumDate();
        CalendarDay max = calendarView.getMaximumDate();
        Calendar calendar = Calendar.getInstance();
        // One Calendar is moved back 200 years and then forward 400, so it ends 200 years ahead of
        // today.
        calendar.add(Calendar.YEAR, -200);
        min = min != null ? min : CalendarDay.from(calendar);
        calendar.add(Calendar.YEAR, 400);
        max = max != null ? max : CalendarDay.from(calendar);
        // createRange runs inside this constructor, before the subclass's field initializers, so
        // overrides must rely only on their arguments.
        rangeIndex = createRange(min, max);
    }

    protected abstract boolean isWeekView(Object object);

    protected abstract V createView(int position);

    protected abstract int getWeekIndex(V view);

    protected abstract DateRangeIndex createRange(CalendarDay min, CalendarDay max);

    public DateRangeIndex getRangeIndex() {
        return rangeIndex;
    }

    public CalendarDay getItem(int position) {
        return rangeIndex.getItem(position);
    }

    @Override
    public int getCount() {
        return rangeIndex.getCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V view = createView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!isWeekView(object)) {
            // POSITION_NONE makes ViewPager destroy the page and create it again.
            return POSITION_NONE;
        }
        int index = getWeekIndex((V) object);
        // A negative week index counts as not found, and the page is rebuilt.
        return index < 0 ? POSITION_NONE : index;
    }
}
