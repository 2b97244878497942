package im.valmeno.views.ui.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import im.valmeno.views.ui.pickerview.adapter.WheelAdapter;
import im.valmeno.views.ui.pickerview.lib.WheelView;
import im.valmeno.views.ui.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date and time picker in a dialog: one wheel for each of year, month, day, hour, minute and
 * second that setType turns on, each item followed by its label, under the builder's own layout
 * (its ok and cancel buttons, bound by its CustomListener). returnData hands the chosen moment to
 * the OnTimeSelectListener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900, END_YEAR = 2100;

    private final Builder builder;
    private final Dialog dialog;
    private final View root;
    private final WheelView[] wheels = new WheelView[6];

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(builder.bgColor);
        if (builder.layoutRes != 0) {
            layout.addView(LayoutInflater.from(context).inflate(builder.layoutRes, layout, false));
        }
        LinearLayout row = new LinearLayout(context);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (builder.type != null && !builder.type[i]) continue;
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(builder.cyclic);
            wheels[i].setAdapter(new LabelAdapter(i));
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - first(i));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(row);
        root = layout;
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
        dialog = new Dialog(context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(builder.gravity);
        }
    }

    private static int first(int field) {
        return field == 0 ? START_YEAR : field == 2 ? 1 : 0;
    }

    /** The items of one wheel: its numbers, each with its label. */
    private class LabelAdapter implements WheelAdapter<String> {
        private final List<String> items = new ArrayList<>();

        LabelAdapter(int field) {
            int count = field == 0 ? END_YEAR - START_YEAR + 1 : field == 1 ? 12 : field == 2 ? 31 : field == 3 ? 24 : 60;
            String label = builder.labels != null ? builder.labels[field] : "";
            for (int i = 0; i < count; i++) {
                // months count from 0 in Calendar, from 1 on the wheel
                items.add((first(field) + i + (field == 1 ? 1 : 0)) + label);
            }
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(String o) {
            return items.indexOf(o);
        }
    }

    /** Hands the wheels' moment to the listener; a day past the month's end is its last day. */
    public void returnData() {
        Calendar calendar = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = first(i) + wheels[i].getCurrentItem();
            if (i == 2) day = value;
            else calendar.set(FIELDS[i], value);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        builder.listener.onTimeSelect(calendar.getTime(), root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type;
        private String[] labels;
        private Calendar date;
        private boolean cyclic;
        private int bgColor = 0xFFFFFFFF;
        private int gravity = android.view.Gravity.CENTER;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            this.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        // The project's WheelView draws its items in one style: the text, colour, size and spacing
        // settings below leave it as it is (the layout's own buttons carry their text).
        public Builder setCancelText(String text) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setTitleBackgroundColor(int color) {
            return this;
        }

        public Builder setButtonBackgroundColor(int color) {
            return this;
        }

        /** The picker always shows in a dialog. */
        public Builder setDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
