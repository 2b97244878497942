package im.valmeno.function.materialcalendarview.p;

/**
 * {@link WeekdayFormatter} interface that uses an array of custom strings
 */
public class ArrayWeekdayFormatter implements WeekdayFormatter {

    private final CharSequence[] labels;

    /**
     * @param labels array of {@linkplain CharSequence charsequences} to use as labels. This array should have 7 entries
     */
    public ArrayWeekdayFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }

        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }

        // The caller's array is kept by reference, so later edits to it change the labels.
        this.labels = labels;
    }

    @Override
    public CharSequence getLabel(int dayOfWeek) {
        // dayOfWeek follows Calendar.DAY_OF_WEEK, 1 = SUNDAY through 7 = SATURDAY, so labels[0] is
        // the label for Sunday.
        return labels[dayOfWeek - 1];
    }

}
