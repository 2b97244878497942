/*
 * Bottom sheet for picking a date range in two steps. A start calendar and an end calendar sit
 * side by side in a row twice the screen width, and the row slides horizontally to show one or the
 * other. Picking a start date limits the end calendar to days from that start up to maxEndDay,
 * capped at 180 days after the start, and then slides to the end calendar. Picking an end date
 * enables confirm. Confirm turns the two days into whole-day millisecond bounds, stores them in
 * DateRangeCache and passes them to the listener. The next show reloads that cached range, and
 * dismissal resets the in-memory selection.
 */
package im.valmeno.ui.drive.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.drive.DrawableIds;
import im.valmeno.ui.drive.DriveColorRes;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveStringIds;
import im.valmeno.ui.drive.DriveViewIds;
import im.valmeno.ui.file.views.BottomSheetDialog;

import java.util.Calendar;

public class DateRangeDialog implements View.OnClickListener,
        DialogInterface.OnDismissListener, OnDateSelectedListener {

    private Context context;

    /**
     * A new instance is built on every show call; the field is null until the first one.
     */
    private BottomSheetDialog dialog;

    private MaterialCalendarView startCalendar;
    private MaterialCalendarView endCalendar;

    private TextView startDateView;
    private TextView endDateView;
    private TextView confirmButton;
    private TextView cancelView;

    private LinearLayout titleRoot;
    private LinearLayout rootLayout;
    private LinearLayout bottomRoot;

    /**
     * 已选择的开始日期
     **/
    private CalendarDay startDay = CalendarDay.today();
    /**
     * 已选择的结束日期
     **/
    private CalendarDay endDay = CalendarDay.today();

    /**
     * 开始时间选择后，结束时间选择区间的起始日期，结束时间选择的起始日期是可选择的，也就是说给定开始时间后，
     * 结束时间不能比开始时间早（晚于等于开始时间）
     **/
    private CalendarDay tempStartDay = CalendarDay.today();
    /**
     * 开始时间选择后，结束时间选择区间的结束日期，结束时间选择的结束日期时间是可选择的，也就是说给定开始时间后，
     * 结束时间最多比开始时间晚180天
     **/
    private CalendarDay maxEndDay = CalendarDay.today();

    /* true 设置开始时间，false 设置结束时间*/
    private boolean isStartPhase = true;
    /* 已选择开始时间*/
    private boolean hasStartSelected = false;
    /* 点击开始时间日期已选择*/
    private boolean startPicked = false;
    /* 点击结束时间日期已选择*/
    private boolean endPicked = false;

    /**
     * When this is null, confirm still closes the dialog but neither caches nor reports the range.
     */
    private OnRangeSelectListener listener;

    /**
     * Assigned by restoreSavedRange during show; confirm writes the chosen range back into it.
     */
    private DateRangeCache rangeCache;

    public DateRangeDialog(Context context) {
        this.context = context;
    }

    /**
     * The start and end labels, cancel and confirm all share this handler and are told apart by
     * view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == DriveViewIds.tv_start_date) {
            /* 点击设置开始时间*/
            switchToStartPhase();
        } else if (id == DriveViewIds.tv_end_date) {
            /* 点击设置结束时间*/
            switchToEndPhase();
        } else if (id == DriveViewIds.tv_cancel) {
            /* 点击取消关闭当前 BottomSheetDialog*/
            dismissDialog();
        } else if (id == DriveViewIds.btn_confirm) {
            confirmSelection();
        }
    }

    private void switchToEndPhase() {
        // Leaving the start phase needs a start date, either restored from the cache or picked in
        // this session. Without one, a toast asks for the start time and the panel does not move.
        if (isStartPhase && (hasStartSelected || startPicked)) {
            // 切换到设置结束时间按钮选择
            startDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            endDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            // 更新结束时间键形日期
            updateEndCalendarRange();
            // onlyStartPicked is the restored-range case: a cached range exists and nothing has
            // been picked since, so confirm can be pressed at once. startAndEndPicked covers a
            // fresh pick of both days. A fresh start with no end pick leaves confirm disabled.
            boolean onlyStartPicked = hasStartSelected && !startPicked && !endPicked;
            boolean startAndEndPicked = startPicked && endPicked;
            if (onlyStartPicked || startAndEndPicked) {
                // 已有完整的时间区间，可以确认
                confirmButton.setText(DriveStringIds.ok);
                setConfirmEnabled(true);
            } else {
                // 只选择了开始时间，没有选择结束时间
                confirmButton.setText(DriveStringIds.select_end_time);
                setConfirmEnabled(false);
            }
            animatePanel(false);
        } else {
            QtToast.showToast(context, DriveStringIds.select_start_time);
        }
    }

    private void switchToStartPhase() {
        // Acts only in the end phase. Confirm is disabled again because going back to the start
        // calendar calls for a new start pick.
        if (!isStartPhase) {
            // 已处在到设置结束时间按钮选择，需要切换到设置开始时间按钮选择
            startDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            endDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            // 更新开始时间键形日期
            updateStartCalendarRange();
            confirmButton.setText(DriveStringIds.select_start_time);
            setConfirmEnabled(false);
            animatePanel(true);
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget,
                               @NonNull CalendarDay date, boolean selected) {
        int id = widget.getId();
        // The same listener serves both calendars, so the widget id decides which date was picked.
        if (id == DriveViewIds.start_calendar) {
            // 选择开始日期
            LogUtils.logDebug("选择开始日期");
            startPicked = true;
            endPicked = false;
            // Clearing hasStartSelected drops the restored-range state, so switchToEndPhase now
            // waits for an end pick before enabling confirm.
            hasStartSelected = false;
            startDay = date;
            // 设置结束时间起始日期为开始时间
            int compareDay = compareDays(date, maxEndDay);
            if (compareDay < 0) {
                // 选择的开始日期早于结束时间区间的最晚日期
                tempStartDay = startDay;
                // 设置结束时间
                long l = maxEndDay.getCalendar().getTimeInMillis()
                        - tempStartDay.getCalendar().getTimeInMillis();
                if (l > 180 * 24 * 60 * 60 * 1000L) {
                    // 结束时间最晚到180天之后
                    maxEndDay = shiftDay(tempStartDay, false, 180);
                }
            } else if (compareDay == 0) {
                tempStartDay = startDay;
            }
            // 默认选择的结束时间为结束时间区间的最晚日期
            endDay = maxEndDay;
            confirmButton.setText(DriveStringIds.select_end_time);
            // 修改开始键外观
            startDateView.setBackgroundResource(DrawableIds.btn_white_normal);
            startDateView.setTextColor(Color.parseColor("#333333"));
            startDateView.setText(formatDate(startDay));
            // 修改结束键外观
            endDateView.setBackgroundResource(DrawableIds.btn_white_pressed);
            endDateView.setTextColor(Color.parseColor("#B1B1B1"));
            endDateView.setText(DriveStringIds.endDate);
            // 设置结束日期键形日期
            updateEndCalendarRange();
            // Slides to the end calendar; isStartPhase flips only when the slide ends.
            animatePanel(false);
        } else if (id == DriveViewIds.end_calendar) {
            // 选择结束日期
            LogUtils.logDebug("选择结束日期");
            // An end pick completes the range, so confirm is enabled immediately.
            endPicked = true;
            endDay = date;
            endDateView.setTextColor(Color.parseColor("#333333"));
            endDateView.setText(formatDate(endDay));
            confirmButton.setText(DriveStringIds.ok);
            setConfirmEnabled(true);
        }
    }

    /**
     * The range covers whole days: the start day from 00:00:00.000 and the end day up to
     * 23:59:59.000, as set by toMillis. m1 and m2 are only logged.
     */
    private void confirmSelection() {
        dismissDialog();
        long m1 = startDay.getCalendar().getTimeInMillis();
        long m2 = endDay.getCalendar().getTimeInMillis();
        long startTimeMills = toMillis(startDay, true);
        long endTimeMills = toMillis(endDay, false);
        LogUtils.logDebug("time1:" + m1 + ",time2:" + m2);
        LogUtils.logDebug("startTime:" + startTimeMills
                + ",endTime:" + endTimeMills);
        if (listener != null) {
            // Stored as strings and written only when a listener exists; the next show restores
            // this range from here.
            rangeCache.setStartTime(String.valueOf(startTimeMills));
            rangeCache.setEndTime(String.valueOf(endTimeMills));
            listener.onSelect(startTimeMills, endTimeMills);
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Resets every selection field to its initial value so a later show starts over, except for
     * what restoreSavedRange brings back from the cache.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // 清除已经选择信息
        LogUtils.logDebug("dialog 消失");
        isStartPhase = true;
        hasStartSelected = false;
        startPicked = false;
        endPicked = false;
        startDay = CalendarDay.today();
        endDay = CalendarDay.today();
        tempStartDay = CalendarDay.today();
        maxEndDay = CalendarDay.today();
    }

    /**
     * Receives the start and end as epoch milliseconds computed by toMillis.
     */
    public interface OnRangeSelectListener {

        void onSelect(long start, long end);
    }

    public void setOnRangeSelectListener(OnRangeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * restoreSavedRange must run before createContentView, because initDialogContent reads
     * hasStartSelected, startDay and endDay to fill the labels and calendar ranges. Registering
     * this object as the dismiss listener lets onDismiss reset the state whenever the dialog
     * closes.
     */
    public void show() {
        restoreSavedRange();
        dialog = new BottomSheetDialog(context);
        dialog.setOnDismissListener(this);
        final View contentView = createContentView();
        dialog.setView(contentView);
        dialog.setHeight(-2);
        dialog.setEnterDuration(200);
        dialog.setExitDuration(200);
        dialog.show();
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(context)
                .inflate(DriveLayoutRes.bottom_sheet_dialog_view, null);
        bindViews(contentView);
        initDialogContent();
        return contentView;
    }

    /**
     * A cached start becomes both the selected start and the end calendar's minimum. It also sets
     * hasStartSelected, so the end step can be entered and confirmed without a new pick. maxEndDay
     * is left untouched.
     */
    private void restoreSavedRange() {
        rangeCache = DateRangeCache.getInstance();
        CalendarDay startDay = rangeCache.getStartDay();
        if (startDay != null) {
            this.startDay = startDay;
            tempStartDay = startDay;
            hasStartSelected = true;
        }
        CalendarDay endDay = rangeCache.getEndDay();
        if (endDay != null) {
            this.endDay = endDay;
        }
    }

    private void bindViews(View contentView) {
        titleRoot = contentView.findViewById(DriveViewIds.ll_title_root);
        startDateView = contentView.findViewById(DriveViewIds.tv_start_date);
        endDateView = contentView.findViewById(DriveViewIds.tv_end_date);
        cancelView = contentView.findViewById(DriveViewIds.tv_cancel);
        rootLayout = contentView.findViewById(DriveViewIds.ll_root);
        startCalendar = contentView.findViewById(DriveViewIds.start_calendar);
        endCalendar = contentView.findViewById(DriveViewIds.end_calendar);
        confirmButton = contentView.findViewById(DriveViewIds.btn_confirm);
        bottomRoot = contentView.findViewById(DriveViewIds.ll_bottom_root);
    }

    /**
     * The title and bottom bars are pinned to one screen width so they stay in place while the
     * double-width calendar row slides.
     */
    private void adjustLayoutWidths() {
        titleRoot.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomRoot.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
        // The two calendars stand side by side, each a screen wide; the slide moves them.
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                2 * DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void bindClickListeners() {
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Shows the restored dates in dark text when a cached range exists, otherwise grey placeholder
     * labels.
     */
    private void updateDateLabels() {
        if (hasStartSelected) {
            startDateView.setTextColor(Color.parseColor("#333333"));
            startDateView.setText(formatDate(startDay));
            endDateView.setTextColor(Color.parseColor("#333333"));
            endDateView.setText(formatDate(endDay));
        } else {
            startDateView.setTextColor(Color.parseColor("#B1B1B1"));
            startDateView.setText(DriveStringIds.startDate);
            endDateView.setTextColor(Color.parseColor("#B1B1B1"));
            endDateView.setText(DriveStringIds.endDate);
        }
    }

    private void setupCalendars() {
        setupStartCalendar();
        setupEndCalendar();
    }

    /**
     * Confirm starts disabled whatever was restored. Only switchToEndPhase or an end pick enables
     * it.
     */
    private void initDialogContent() {
        adjustLayoutWidths();
        bindClickListeners();
        updateDateLabels();
        setConfirmEnabled(false);
        setupCalendars();
    }

    private void setupEndCalendar() {
        endCalendar.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        endCalendar.setTitleAnimationOrientation(1);
        endCalendar.setShowOtherDates(7);
        endCalendar.setSelectionColor(getColor3(DriveColorRes.app_color));
        endCalendar.setTileHeight(DensityUtils.dpToPx(context, 40.0F));
        endCalendar.setOnDateChangedListener(this);
        // Without a cached start, the end range is applied only once a start date is picked.
        if (hasStartSelected) {
            updateEndCalendarRange();
        }
    }

    /**
     * Selects endDay and limits the end calendar to the days from tempStartDay to maxEndDay, so no
     * end can come before the start or pass the bound.
     */
    private void updateEndCalendarRange() {
        endCalendar.setSelectedDate(endDay);
        MaterialCalendarView.StateBuilder builderEnd = endCalendar.state().edit();
        builderEnd.setCalendarDisplayMode(CalendarMode.MONTHS);
        builderEnd.setMinimumDate(tempStartDay);
        builderEnd.setMaximumDate(maxEndDay);
        builderEnd.commit();
    }

    private void setupStartCalendar() {
        startCalendar.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        startCalendar.setTitleAnimationOrientation(1);
        startCalendar.setShowOtherDates(7);
        startCalendar.setSelectionColor(getColor3(DriveColorRes.app_color));
        startCalendar.setTileHeight(DensityUtils.dpToPx(context, 40.0F));
        startCalendar.setOnDateChangedListener(this);
        updateStartCalendarRange();
    }

    /**
     * No start date after today can be picked. The minimum is built from a null Calendar.
     */
    private void updateStartCalendarRange() {
        startCalendar.setSelectedDate(startDay);
        MaterialCalendarView.StateBuilder builderStart = startCalendar.state().edit();
        builderStart.setCalendarDisplayMode(CalendarMode.MONTHS);
        builderStart.setMinimumDate(CalendarDay.from((Calendar) null));
        builderStart.setMaximumDate(CalendarDay.today());
        builderStart.commit();
    }

    /**
     * 触发动画时间是500ms，动画结束时触发 {@link AnimatorListenerAdapter#onAnimationEnd(Animator)}
     *
     * @param start true 播放开始时间设置界面动画，false 播放结束时间设置界面界面
     */
    private void animatePanel(boolean start) {
        // Moving translationX from 0 to minus one screen width shows the end calendar in the right
        // half; the reverse move shows the start calendar. Example: on a 1080-pixel-wide screen,
        // the row slides between 0 and -1080. Because the phase flag flips only in onAnimationEnd,
        // clicks during the 500 ms slide still see the old phase.
        int startX = 0;
        int endX = 0;
        if (start) {
            startX = -DensityUtils.getScreenWidth(context);
        } else {
            endX = -DensityUtils.getScreenWidth(context);
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        ObjectAnimator animator = objectAnimator.ofFloat(rootLayout, "translationX",
                new float[]{startX, endX});
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isStartPhase = !isStartPhase;
            }
        });
        animator.start();
    }

    /**
     * Changes only clickability and background; callers set the button text.
     */
    private void setConfirmEnabled(boolean enabled) {
        confirmButton.setClickable(enabled);
        if (enabled) {
            confirmButton.setBackgroundResource(DrawableIds.button_gradient_selector);
        } else {
            confirmButton.setBackgroundResource(DrawableIds.button_disable_corner_8);
        }
    }

    @ColorInt
    private int getColor3(@ColorRes int id) {
        return context.getResources().getColor(id);
    }

    /**
     * Sets the time fields of the day's Calendar to the first or last second of that day, with
     * milliseconds 0 in both cases, and returns that instant in epoch milliseconds.
     */
    private static long toMillis(CalendarDay calendarDay, boolean start) {
        Calendar cal = calendarDay.getCalendar();
        if (start) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        } else {
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal.getTime().getTime();
    }

    /**
     * Calendar.MONTH counts from 0, hence month + 1: a month index of 2 prints as 3. Fields are
     * not zero-padded.
     */
    private static String formatDate(CalendarDay date) {
        Calendar cal = date.getCalendar();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%d/%d/%d", year, month + 1, day);
    }

    /**
     * Rebuilds a CalendarDay from year, month and day first, then lets Calendar.add roll across
     * month and year ends. The sign of day is ignored and the minus flag picks the direction.
     * Example: shiftDay(d, false, 180) is the day 180 days after d.
     */
    private static CalendarDay shiftDay(CalendarDay from, boolean minus, int day) {
        from = CalendarDay.from(from.getYear(), from.getMonth(), from.getDay());
        Calendar c = from.getCalendar();
        int d = Math.abs(day);
        if (minus) {
            c.add(Calendar.DAY_OF_MONTH, -d);
        } else {
            c.add(Calendar.DAY_OF_MONTH, d);
        }
        return CalendarDay.from(c);
    }

    /**
     * 比较两个 CalendarDay之间的大小
     *
     * @return day1 > day2 返回1，day1 = day2 返回 0，day1 < day2 返回-1
     */
    private static int compareDays(CalendarDay day1, CalendarDay day2) {
        if (day1.isAfter(day2)) {
            return 1;
        } else if (day1.equals(day2)) {
            return 0;
        } else {
            return -1;
        }
    }
}
