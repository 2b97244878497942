/*
 * Shows a bottom-sheet dialog with two side-by-side month calendars that picks a start day and
 * then an end day, sliding a double-width row between them. show() reads the last confirmed range
 * from the DateRangeStore singleton, builds the views and opens the dialog. From then on, calendar
 * taps and button clicks drive the phase flags and the minDay/maxDay bounds of the end calendar.
 * Confirming turns the two days into millisecond bounds, saves them in the store when a listener
 * is set, and passes them to the listener. Dismissal resets the days to today and the flags to
 * their initial values, so each show starts again from the store.
 */
package app.calendar.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.ViewIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.file.views.BottomSheetDialog;

import java.util.Calendar;

/**
 * 选择日期范围
 */
public class DateRangeDialog implements View.OnClickListener, DialogInterface.OnDismissListener, OnDateSelectedListener {

    private OnRangeSelectListener listener;
    /**
     * Chosen start and end days; both start as today and onDismiss puts them back to today.
     */
    private CalendarDay startDay = CalendarDay.today();
    private CalendarDay endDay = CalendarDay.today();
    /**
     * Lower and upper limits that updateEndCalendar applies to the end calendar; minDay follows
     * the chosen start, and maxDay is at most 180 days after it.
     */
    private CalendarDay minDay = CalendarDay.today();
    private CalendarDay maxDay = CalendarDay.today();
    private MaterialCalendarView startCalendar;
    private MaterialCalendarView endCalendar;
    private TextView startDateView;
    private TextView endDateView;
    private DateRangeStore rangeStore;
    /**
     * True while the start calendar is on screen; only the end of a slide animation flips it,
     * never its start.
     */
    private boolean isStartPhase = true;
    /**
     * Set when a start date came from the store; any start tap clears it.
     */
    private boolean hasStartDate = false;
    /**
     * startChanged records a start tap in this session and endPicked an end tap after it;
     * onEndDateClicked combines them to decide whether confirm is ready.
     */
    private boolean startChanged = false;
    private boolean endPicked = false;
    private Context context;
    private BottomSheetDialog dialog;
    private LinearLayout rootLayout;
    private LinearLayout bottomRoot;
    private LinearLayout titleRoot;
    private TextView cancelView;
    private TextView confirmView;

    public DateRangeDialog(Context context) {
        this.context = context;
    }

    /**
     * Dismisses first, then converts startDay to the first millisecond of its day and endDay to
     * 23:59:59.000 of its day; for a one-day range the two values differ by 86,399,000 ms. The
     * range is written to the store only when a listener is registered, and time1/time2 are only
     * logged.
     */
    private void confirm() {
        dismissDialog();
        long time1 = startDay.getCalendar().getTimeInMillis();
        long time2 = endDay.getCalendar().getTimeInMillis();
        long startTime = toMillis(startDay, true);
        long endTime = toMillis(endDay, false);
        LogUtils.logDebug("time1:" + time1 + ",time2:" + time2);
        LogUtils.logDebug("startTime:" + startTime + ",endTime:" + endTime);
        if (listener != null) {
            rangeStore.setStartTime(String.valueOf(startTime));
            rangeStore.setEndTime(String.valueOf(endTime));
            listener.onSelect(startTime, endTime);
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onEndDateClicked() {
        // Moves to the end calendar only from the start phase and only when a start exists, either
        // restored (hasStartDate) or tapped this session (startChanged); in every other case,
        // including when the end calendar is already showing, a toast asks for a start time.
        if (isStartPhase && (hasStartDate || startChanged)) {
            startDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            endDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            updateEndCalendar();
            // Confirm is ready for an untouched restored range (b1) or after a new start and then
            // an end were tapped (b2); a new start with no end leaves it disabled.
            boolean b1 = hasStartDate && !startChanged && !endPicked;
            boolean b2 = startChanged && endPicked;
            if (b1 || b2) {
                // 完成
                confirmView.setText(StringResources.ok);
                setConfirmEnabled(true);
            } else {
                confirmView.setText(StringResources.select_end_time);
                setConfirmEnabled(false);
            }
            animateSlide(false);
        } else {
            QtToast.showToast(context, StringResources.select_start_time);
        }
    }

    private void initCalendars() {
        setupStartCalendar();

        setupEndCalendar();
    }

    private View createView() {
        // Inflated with no parent; bindViews must run before setupViews because every later step
        // uses the bound fields.
        View viewRoot = LayoutInflater.from(context).inflate(LayoutRes2.bottom_sheet_dialog_view, null);
        bindViews(viewRoot);
        setupViews();
        return viewRoot;
    }

    private void restoreSavedDates() {
        // A saved start also becomes minDay, so the end calendar cannot go before it, while maxDay
        // stays today. Without a saved start the days stay today and hasStartDate stays false, so
        // the labels show placeholders.
        rangeStore = DateRangeStore.getInstance();
        CalendarDay startDate = rangeStore.getStartDate();
        if (startDate != null) {
            startDay = startDate;
            minDay = startDate;
            hasStartDate = true;
        }
        CalendarDay endDate = rangeStore.getEndDate();
        if (endDate != null) {
            endDay = endDate;
        }
    }

    private void updateDateLabels() {
        // Either both saved dates are shown or both placeholder strings, each pair with its own
        // text color.
        if (hasStartDate) {
            startDateView.setTextColor(Color.parseColor("#333333"));
            startDateView.setText(formatDate(startDay));
            endDateView.setTextColor(Color.parseColor("#333333"));
            endDateView.setText(formatDate(endDay));
        } else {
            startDateView.setTextColor(Color.parseColor("#B1B1B1"));
            startDateView.setText(StringResources.startDate);
            endDateView.setTextColor(Color.parseColor("#B1B1B1"));
            endDateView.setText(StringResources.endDate);
        }
    }

    private void setupEndCalendar() {
        endCalendar.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        endCalendar.setTitleAnimationOrientation(1);
        endCalendar.setShowOtherDates(7);
        endCalendar.setSelectionColor(getColor2(ColorRes2.app_color));
        endCalendar.setTileHeight(DensityUtils.dp2px(context, 40f));
        endCalendar.setOnDateChangedListener(this);
        // Bounds are applied here only for a restored start; otherwise the first start tap or
        // end-button press sets them.
        if (hasStartDate) {
            updateEndCalendar();
        }
    }

    private void bindClickListeners() {
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void setupStartCalendar() {
        startCalendar.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        startCalendar.setTitleAnimationOrientation(1);
        startCalendar.setShowOtherDates(7);
        startCalendar.setSelectionColor(getColor2(ColorRes2.app_color));
        startCalendar.setTileHeight(DensityUtils.dp2px(context, 40f));
        startCalendar.setOnDateChangedListener(this);
        resetStartCalendar();
    }

    private void updateEndCalendar() {
        // Callers update endDay, minDay and maxDay first; this selects endDay and limits the end
        // calendar to minDay..maxDay in month mode.
        endCalendar.setSelectedDate(endDay);
        MaterialCalendarView.StateBuilder builder = endCalendar.state().edit();
        builder.setCalendarDisplayMode(CalendarMode.MONTHS);
        builder.setMinimumDate(minDay);
        builder.setMaximumDate(maxDay);
        builder.commit();
    }

    private void resetStartCalendar() {
        // Re-selects startDay and caps the start calendar at today, so no future start can be
        // tapped.
        startCalendar.setSelectedDate(startDay);
        MaterialCalendarView.StateBuilder builder1 = startCalendar.state().edit();
        builder1.setCalendarDisplayMode(CalendarMode.MONTHS);
        builder1.setMinimumDate(CalendarDay.from((Calendar) null));
        builder1.setMaximumDate(CalendarDay.today());
        builder1.commit();
    }

    private void applyLayoutWidths() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        titleRoot.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomRoot.setLayoutParams(params2);
        // The two calendars stand side by side, each a screen wide; animateSlide moves them.
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(2 * DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setupViews() {
        applyLayoutWidths();

        bindClickListeners();

        updateDateLabels();

        // Confirm starts disabled even when a saved range is shown; the end button can enable it.
        setConfirmEnabled(false);

        initCalendars();
    }

    private void onStartDateClicked() {
        // Acts only from the end phase; going back always disables confirm until an end is chosen
        // again or the end button allows it.
        if (!isStartPhase) {
            startDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            endDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            resetStartCalendar();
            confirmView.setText(StringResources.select_start_time);
            setConfirmEnabled(false);
            animateSlide(true);
        }
    }

    public void show() {
        // Runs before createView because the views are filled from the restored fields; a new
        // dialog is built on every call.
        restoreSavedDates();
        dialog = new BottomSheetDialog(context);
        dialog.setOnDismissListener(this);
        dialog.setView(createView());
        dialog.setHeight(-2);
        dialog.setEnterDuration(200);
        dialog.setExitDuration(200);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; cancel only dismisses, without telling the listener or touching
        // the store.
        int id = v.getId();
        if (id == ViewIds.tv_start_date) {
            onStartDateClicked();
        } else if (id == ViewIds.tv_end_date) {
            onEndDateClicked();
        } else if (id == ViewIds.tv_cancel) {
            dismissDialog();
        } else if (id == ViewIds.btn_confirm) {
            confirm();
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Both calendars report here and the widget id tells them apart. A start tap drops any
        // restored state, recomputes the end bounds, preselects the end at the upper bound and
        // slides to the end calendar; an end tap records the end and enables confirm.
        int id = widget.getId();
        if (id == ViewIds.start_calendar) {
            LogUtils.logDebug("选择开始日期");
            startChanged = true;
            endPicked = false;
            hasStartDate = false;
            startDay = date;
            // Example with maxDay today: a start 200 days ago spans more than 180 days
            // (15,552,000,000 ms, computed in long), so maxDay becomes 20 days ago; a start 30
            // days ago keeps maxDay at today.
            int compare = compareDays(date, maxDay);
            if (compare < 0) {
                // 选中日期比最大日期小
                minDay = startDay;
                long duration = maxDay.getCalendar().getTimeInMillis() - minDay.getCalendar().getTimeInMillis();
                if (duration > 180L * 24 * 60 * 60 * 1000) {
                    // 二者间隔大于180天
                    maxDay = shiftDay(minDay, false, 180);
                }
            } else if (compare == 0) {
                // 选中日期与最大日期距离0天
                minDay = startDay;
            }
            // The end defaults to the upper bound, while its label returns to the placeholder
            // until an end is tapped.
            endDay = maxDay;
            confirmView.setText(StringResources.select_end_time);
            startDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            startDateView.setTextColor(Color.parseColor("#333333"));
            startDateView.setText(formatDate(startDay));
            endDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            endDateView.setTextColor(Color.parseColor("#B1B1B1"));
            endDateView.setText(StringResources.endDate);
            updateEndCalendar();
            animateSlide(false);
        } else if (id == ViewIds.end_calendar) {
            LogUtils.logDebug("选择结束日期");
            // No slide and no change of bounds here; confirm becomes clickable at once.
            endPicked = true;
            endDay = date;
            endDateView.setTextColor(Color.parseColor("#333333"));
            endDateView.setText(formatDate(endDay));
            confirmView.setText(StringResources.ok);
            setConfirmEnabled(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.logDebug("dialog 消失");
        // Resets all state on any dismissal the dialog reports; the store is left alone, so the
        // next show restores the last confirmed range.
        isStartPhase = true;
        hasStartDate = false;
        startChanged = false;
        endPicked = false;
        startDay = CalendarDay.today();
        endDay = CalendarDay.today();
        minDay = CalendarDay.today();
        maxDay = CalendarDay.today();
    }

    public void setOnRangeSelectListener(OnRangeSelectListener listener) {
        this.listener = listener;
    }

    private void bindViews(View viewRoot) {
        // The layout must contain these ids with these view types, or the casts fail or later
        // calls meet null.
        titleRoot = (LinearLayout) viewRoot.findViewById(ViewIds.ll_title_root);
        startDateView = (TextView) viewRoot.findViewById(ViewIds.tv_start_date);
        endDateView = (TextView) viewRoot.findViewById(ViewIds.tv_end_date);
        cancelView = (TextView) viewRoot.findViewById(ViewIds.tv_cancel);
        rootLayout = (LinearLayout) viewRoot.findViewById(ViewIds.ll_root);
        startCalendar = (MaterialCalendarView) viewRoot.findViewById(ViewIds.start_calendar);
        endCalendar = (MaterialCalendarView) viewRoot.findViewById(ViewIds.end_calendar);
        confirmView = (TextView) viewRoot.findViewById(ViewIds.btn_confirm);
        bottomRoot = (LinearLayout) viewRoot.findViewById(ViewIds.ll_bottom_root);
    }

    /**
     * 在两个日历之间左右切换
     */
    private void animateSlide(boolean toStart) {
        // Translation 0 shows the start calendar and minus one screen width shows the end calendar
        // in the double-width row.
        final int from;
        final int to;
        if (toStart) {
            from = -DensityUtils.getScreenWidth(context);
            to = 0;
        } else {
            from = 0;
            to = -DensityUtils.getScreenWidth(context);
        }
        ObjectAnimator an = new ObjectAnimator();
        an = ObjectAnimator.ofFloat(rootLayout, "translationX", from, to);
        an.setDuration(500);
        an.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each slide toggles the phase once, and clicks during the 500 ms slide still see
                // the old phase.
                DateRangeDialog.this.isStartPhase = !DateRangeDialog.this.isStartPhase;
            }
        });
        an.start();
    }

    private void setConfirmEnabled(boolean enabled) {
        // Disabling only blocks clicks and swaps the background; callers set the text.
        confirmView.setClickable(enabled);
        confirmView.setBackgroundResource(enabled ? DrawableIds.button_gradient_selector : DrawableIds.button_disable_corner_8);
    }

    @ColorInt
    private int getColor2(@ColorRes int resId) {
        return context.getResources().getColor(resId);
    }

    private static String formatDate(CalendarDay day) {
        Calendar calendar = day.getCalendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from zero, hence the +1; there is no zero padding, so month index
        // 2 and day 5 print as year/3/5.
        return String.format("%d/%d/%d", year, month + 1, date);
    }

    /**
     * true表示减，false表示加
     */
    private static CalendarDay shiftDay(CalendarDay day, boolean subtract, int step) {
        // 在CalendarDay的副本上加减step天
        Calendar c = CalendarDay.from(day.getYear(), day.getMonth(), day.getDay()).getCalendar();
        // true表示向前推
        int duration = Math.abs(step);
        // The sign of step is ignored and only subtract sets the direction; Calendar.add carries
        // across month and year ends.
        if (subtract) {
            c.add(Calendar.DAY_OF_MONTH, -duration);
        } else {
            c.add(Calendar.DAY_OF_MONTH, duration);
        }

        return CalendarDay.from(c);
    }

    private static int compareDays(CalendarDay old, CalendarDay day) {
        // Comparator-style result: 1 if old is after day, 0 if equal, otherwise -1.
        if (old.isAfter(day)) {
            return 1;
        } else if (old.equals(day)) {
            return 0;
        } else {
            return -1;
        }
    }

    private static long toMillis(CalendarDay day, boolean isStart) {
        // Uses the Calendar's own time zone; the end value is one second before the next midnight.
        Calendar c = day.getCalendar();
        if (isStart) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        } else {
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 000);
        }
        return c.getTime().getTime();
    }

    public void release() {
        // Cancels and drops the dialog so the next show builds a new one; a second call does
        // nothing.
        if (null != dialog) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Receives the start day's first millisecond and the end day's 23:59:59 value.
     */
    public interface OnRangeSelectListener {

        void onSelect(long fromTime, long toTime);

    }

}
