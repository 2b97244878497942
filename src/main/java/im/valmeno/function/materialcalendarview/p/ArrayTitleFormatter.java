/*
 * Builds a month title as the label at the day's month number, then a space and the year. The
 * month number is used directly as an array index, so labels must be ordered to match it; the
 * constructor rejects a null array or one with fewer than 12 entries.
 */
package im.valmeno.function.materialcalendarview.p;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class ArrayTitleFormatter implements TitleFormatter {

    private final CharSequence[] labels;

    /**
     * @param labels array of month names. There must be at least 12 elements in the array
     */
    public ArrayTitleFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(labels[day.getMonth()]);
        str.append(" ");
        str.append(String.valueOf(day.getYear()));
        return str;
    }

}
