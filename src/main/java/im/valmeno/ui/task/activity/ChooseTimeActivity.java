/*
 * Lets the user pick a day on a month calendar, a start time and an optional end time, then posts
 * a ChooseTimeSuccessEvent on the event bus and closes. onCreate calls findView to bind views and
 * click handlers, then initCalendar, which calls initData to read the "time", "endTime" and "date"
 * parameters, selects the initial day and paints both time rows. Tapping either row opens the
 * shared time picker, seeded from that row's Calendar. The start and end listeners store the
 * formatted pick in startTime or endTime and repaint the row. The OK handler rejects a start
 * before now and an end that ReminderOptions.isLaterThan does not accept.
 */
package im.valmeno.ui.task.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.reminder.ReminderOptions;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.pickerview.TimePickerView;
import im.valmeno.views.ui.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/task/choose/time")
public class ChooseTimeActivity extends BaseLoginedActivity {
    
    /**
     * The picker built by the most recent showTimePicker call; the dialog's own OK and Cancel
     * buttons act on whichever instance is stored here.
     */
    TimePickerView timePicker;
    private ImageView backView;           //返回按钮
    private TextView titleView;           //标题
    private TextView okView;              //确定
    private MaterialCalendarView calendarView; // 日历选择器
    
    private RelativeLayout chooseTimeLayout; //设置时间
    private ImageView timeIcon; //设置时间图标
    private TextView timeText; //设置时间的tv
    
    private RelativeLayout endTimeLayout; //设置结束时间
    private ImageView endTimeIcon; //设置结束时间图标
    private TextView endTimeText; //设置结束时间的tv

    /**
     * Each Calendar keeps the time last picked for its row, and showTimePicker re-seeds it from a
     * label before every opening.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    
    /**
     * After initData this is never empty, because a missing "time" parameter is replaced by the
     * current-hour label.
     */
    private String startTime; //开始时间
    /**
     * Null or empty means no end time; the end row then shows a placeholder and the OK handler
     * skips the end check.
     */
    private String endTime; //结束时间
    private CalendarDay initialDay; //选中的天 
    /**
     * One flag drives the highlight of both rows, so picking either time highlights the start row
     * and the end row together.
     */
    private boolean timeSelected = false; //是否选择过当前时间
    @Override
    protected boolean isCanSlide() {
        return false;
    }
    /**
     * The placeholder text depends only on endTime being empty, while the highlight follows the
     * shared timeSelected flag.
     */
    private void updateEndTimeView() {
        if (TextUtils.isEmpty(endTime)) {
            endTimeText.setText(getResources().getString(StringIds.task_end_time_no));
        } else {
            endTimeText.setText(endTime);
        }
        setTextHighlight(endTimeText, timeSelected);
        setIconHighlight(endTimeIcon, timeSelected);
    }

    private void updateStartTimeView() {
        timeText.setText(startTime);
        setTextHighlight(timeText, timeSelected);
        setIconHighlight(timeIcon, timeSelected);
    }
    
    // 查找控件
    private void findView() {
        backView = findViewById(ResourceIds.iv_back);
        titleView = findViewById(ResourceIds.tv_title);
        okView = findViewById(ResourceIds.tv_ok);

        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText(getResources().getString(StringIds.please_set));
        okView.setText(getResources().getText(StringIds.ok));

        calendarView = findViewById(ResourceIds.calendarView);

        chooseTimeLayout = findViewById(ResourceIds.rl_choose_time);
        timeIcon = findViewById(ResourceIds.iv_time);
        timeText = findViewById(ResourceIds.tv_time);
        endTimeLayout = findViewById(ResourceIds.rl_choose_end_time);
        endTimeIcon = findViewById(ResourceIds.iv_end_time);
        endTimeText = findViewById(ResourceIds.tv_end_time);
        okView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The day is read from the calendar at tap time, so the checks below use whatever
                // day is selected now, not initialDay.
                CalendarDay selectDate = calendarView.getSelectedDate();

                LogUtils.logDebug(selectDate.getCalendar().get(Calendar.YEAR) + "-" + (selectDate.getCalendar().get(Calendar.MONTH) + 1) + "-" + selectDate.getCalendar().get(Calendar.DAY_OF_MONTH) + "-" + startTime);
                // The selected day and startTime together must not lie before the present;
                // otherwise a toast is shown and the screen stays open.
                if (!ReminderOptions.isAtOrAfterNow(selectDate.getDate(), startTime)) {
                    QtToast.showToast(ChooseTimeActivity.this, StringIds.time_nolegal_remind);
                    return;
                }
                // The end check only runs when an end time was chosen or passed in.
                if (!TextUtils.isEmpty(endTime)) {
                    if (!ReminderOptions.isLaterThan(selectDate.getDate(), startTime, endTime)) {
                        QtToast.showToast(ChooseTimeActivity.this, getResources().getString(StringIds.start_end_time_nolegal), 2 * 1000);
                        return;
                    }
                }

                // endTime may still be null or empty here, and listeners receive it as it is.
                ChooseTimeSuccessEvent chooseTimeSuccessEvent = new ChooseTimeSuccessEvent(selectDate.getDate(), startTime, endTime);
                getLander().getEventBus().post(chooseTimeSuccessEvent);

                finish();
            }
        });
        chooseTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(startCalendar, startTime, startTimeListener);
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no end time yet, the picker opens at the next full hour; otherwise it opens
                // at the current end time.
                String defaultEndTime = null;
                if (endTime == null || endTime.isEmpty()) {
                    defaultEndTime = DateUtils2.getNextHourLabel();
                } else {
                    defaultEndTime = endTime;
                }

                showTimePicker(endCalendar, defaultEndTime, endTimeListener);
            }
        });
    }

    // 初始化数据
    private void initData() {
        // Both values are optional parameters supplied by the caller.
        startTime = getDataParams().getString("time");
        endTime = getDataParams().getString("endTime");

        // The highlight starts on only when the caller passed a non-empty start time.
        if (startTime != null && !startTime.isEmpty()) {
            timeSelected = true;
        } else {
            timeSelected = false;
            startTime = DateUtils2.getCurrentHourLabelPadded();
        }

        String dateStr = getDataParams().getString("date");
        if (dateStr != null && !dateStr.isEmpty()) {
            // "date" is parsed as epoch milliseconds, so a non-numeric value throws
            // NumberFormatException and stops initialization.
            long date = Long.parseLong(dateStr);
            initialDay = CalendarDay.from(new Date(date));
        } else {
            initialDay = CalendarDay.today();
        }
    }

    // 初始化日历
    private void initCalendar() {
        // initData must run first because it fills initialDay, startTime and endTime, which the
        // lines below read.
        initData();

        calendarView.setSelectedDate(initialDay);

        MaterialCalendarView.StateBuilder builder = calendarView.state().edit();
        builder.setCalendarDisplayMode(CalendarMode.MONTHS);
        // Days before today cannot be picked on the calendar.
        builder.setMinimumDate(CalendarDay.today());
        builder.commit();
        calendarView.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        calendarView.setTitleAnimationOrientation(1);
        calendarView.setShowOtherDates(7);
        calendarView.setSelectionColor(getResources().getColor(ColorRes2.app_color));

        // The tile height is 40 dp, converted to pixels for the current screen density.
        int height = DensityUtils.dpToPx(this, 40);
        LogUtils.logDebug("height=" + height);
        calendarView.setTileHeight(height);

        // Paints both rows only after initData has filled startTime, endTime and timeSelected.
        updateStartTimeView();
        updateEndTimeView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_choose_time);

        // findView must run before initCalendar, which uses calendarView and the time rows bound
        // there.
        findView();
        initCalendar();
    }

    private void setTextHighlight(TextView tv, boolean highlight) {
        if (highlight) {
            tv.setTextColor(getResources().getColor(ColorRes2.high_text_color));
        } else {
            tv.setTextColor(getResources().getColor(ColorRes2.low_text_color));
        }
    }

    private void setIconHighlight(ImageView iv, boolean highlight) {
        if (highlight) {
            iv.setImageDrawable(getResources().getDrawable(DrawableIds.icn_time_highlight));
        } else {
            iv.setImageDrawable(getResources().getDrawable(DrawableIds.icn_time_normal));
        }
    }

    /**
     * Builds a new picker on every call. A non-empty label is parsed into the given Calendar so
     * the wheels open at that time; an empty label leaves the Calendar at its last value.
     */
    private void showTimePicker(Calendar selected, String defultTime, TimePickerView.OnTimeSelectListener listener) {
        if (!TextUtils.isEmpty(defultTime)) {
            selected.setTime(DateUtils2.parseHourMinute(defultTime));
        }

        TimePickerView.Builder builder = new TimePickerView.Builder(this, listener);
        builder.setCancelText("Cancel");
        builder.setSubmitText("Sure");
        builder.setContentSize(18);
        builder.setDividerColor(getResources().getColor(ColorRes2.line_color));

        builder.setTextColorCenter(getResources().getColor(ColorRes2.color_100_222222));
        builder.setTextColorOut(getResources().getColor(ColorRes2.color_50_222222));
        builder.setLineSpacingMultiplier(4f);
        builder.setBgColor(Color.WHITE);
        builder.setTitleBackgroundColor(Color.WHITE);
        builder.setButtonBackgroundColor(Color.WHITE);
        builder.gravity(Gravity.CENTER);
        builder.setDate(selected);
        // The custom dialog layout supplies its own OK and Cancel buttons. OK calls returnData on
        // the stored picker before dismissing it, and Cancel only dismisses it.
        builder.setLayoutRes(LayoutRes2.item_dialog, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(ResourceIds.tv_ok);
                TextView ivCancel = v.findViewById(ResourceIds.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        });
        builder.setContentSize(18);
        // The six flags follow the same year, month, day, hour, minute, second order as the labels
        // below, so only the hour and minute wheels are shown.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setLabel(getResources().getString(StringIds.pickerview_year), getResources().getString(StringIds.pickerview_month),
                getResources().getString(StringIds.pickerview_day), getResources().getString(StringIds.pickerview_hours), getResources().getString(StringIds.pickerview_minutes),
                getResources().getString(StringIds.pickerview_seconds));
        builder.setLineSpacingMultiplier(2f);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);

        builder.isCenterLabel(false);
        builder.setDialog(true);
        timePicker = builder.build();
        timePicker.show();
    }

    /**
     * A start pick is not validated here; it is only checked against the present when OK is
     * tapped.
     */
    TimePickerView.OnTimeSelectListener startTimeListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {

            // The Calendar is updated together with the label, so the next opening of this row
            // shows the same time.
            startCalendar.setTime(date);
            startTime = DateUtils2.formatHourMinute(date);
            timeSelected = true;

            updateStartTimeView();
        }
    };

    TimePickerView.OnTimeSelectListener endTimeListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {

            // Validates the new end time against the currently selected day and startTime. A
            // rejected pick shows a toast and leaves endTime, endCalendar and the row unchanged.
            if(!ReminderOptions.isLaterThan(calendarView.getSelectedDate().getDate(),startTime, DateUtils2.formatHourMinute(date))){
                QtToast.showToast(ChooseTimeActivity.this, getResources().getString(StringIds.start_end_time_nolegal), 2 * 1000);
            }else{
                endCalendar.setTime(date);
                endTime = DateUtils2.formatHourMinute(date);
                timeSelected = true;

                updateEndTimeView();
            }

        }
    };
}
