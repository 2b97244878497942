package im.valmeno.views.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/** Limits on what an input field takes. */
public final class TextFieldUtils {

    private TextFieldUtils() {
    }

    /** Keeps the field's text at most maxLength characters long, beside the filters it has. */
    public static void addLengthFilter(EditText field, int maxLength) {
        InputFilter[] filters = field.getFilters();
        InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = new InputFilter.LengthFilter(maxLength);
        field.setFilters(more);
    }
}
