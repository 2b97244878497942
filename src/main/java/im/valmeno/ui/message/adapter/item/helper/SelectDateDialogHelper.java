/*
 * Shows a bottom sheet with two month calendars, one for a start day and one for an end day, and
 * reports the chosen range as epoch milliseconds through OnSelectDateCallBack. showBottomSheet
 * loads the last confirmed range from SelectDateCacheHelper, builds the views and routes every
 * click and date event back to this object. The two calendars sit side by side in a row twice the
 * screen width, and translationAnimator slides that row to show one of them. Picking a start day
 * slides to the end calendar. The end calendar's latest day is today, pulled in to 180 days after
 * the start when the gap is longer. Confirming caches the range and calls the callback, and every
 * dismissal resets the selection fields so the next showing starts from the cache.
 */
package im.valmeno.ui.message.adapter.item.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

import app.emoji.ios9.R;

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
 * One instance acts as the click, dismiss and date listener for all the views it inflates, telling
 * sources apart by view id.
 */
@SuppressLint("DefaultLocale")
public class SelectDateDialogHelper implements View.OnClickListener, DialogInterface.OnDismissListener, OnDateSelectedListener {

    private BottomSheetDialog mBottomSheetDialog;
    private Context mContext;

    private LinearLayout llTitleRoot;//头 根布局
    private TextView tvStartDate;//头的开始时间
    private TextView tvEndDate;//头的结束时间
    private TextView tvCancel;//头的取消文本

    private LinearLayout llCalendarRoot;//日历 根布局
    private MaterialCalendarView startCalendarView;//选择开始日期的日历
    private MaterialCalendarView endCalendarView;//选择结束日期的日历

    private LinearLayout llBottomRoot;//底部 根布局
    private TextView btnConfirm;//底部 确定按钮

    private CalendarDay startSelcetDate = CalendarDay.today();//选择的开始时间
    private CalendarDay endSelectDate = CalendarDay.today();//选择的结束时间

    private CalendarDay endMinDate = CalendarDay.today();//选择结束时间的日历可点击的最小日期
    /**
     * Stays today unless a start day more than HALF_A_YEAR earlier is picked, which moves it to
     * that start plus 180 days.
     */
    private CalendarDay endMaxDate = CalendarDay.today();//选择结束时间的日历可点击的最大日期
    /**
     * True while the start calendar is on screen. translationAnimator flips it only when a slide
     * finishes, and the two header taps each act in only one of its states.
     */
    private boolean isStartEnable = true;//是否开始可选

    /**
     * Set by initData when a start day was cached, and cleared as soon as a new start is picked.
     * It lets the end calendar open without picking a start first.
     */
    private boolean hasCache = false;//有缓存没
    private boolean startSelected = false;//开始日期选选择了
    private boolean endSelected = false;//结束日期选择了

    private SelectDateCacheHelper cacheHelper;//缓存帮助类

    public SelectDateDialogHelper(Context context) {
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    private void confirmBtnClickResponse() {
        dismiss();

        // time1 and time2 are raw calendar milliseconds used only for the debug log; the reported
        // values come from getTimestamp.
        CalendarDay selectStart = this.startSelcetDate;
        CalendarDay selectEnd = this.endSelectDate;

        long time1 = selectStart.getCalendar().getTimeInMillis();
        long time2 = selectEnd.getCalendar().getTimeInMillis();

        // The start becomes the first millisecond of its day and the end becomes 23:59:59.000. A
        // single day picked as both ends therefore spans 86,399,000 ms.
        long startTime = getTimestamp(startSelcetDate, true);
        long endTime = getTimestamp(endSelectDate, false);

        LogUtils.logDebug("time1:" + time1 + ",time2:" + time2);
        LogUtils.logDebug("startTime:" + startTime + ",endTime:" + endTime);

        // The range is cached only when a callback is registered; without one, the previously
        // cached range is left unchanged.
        if (onSelectDateCallBack != null) {
            cacheHelper.setStartTime(startTime + "");
            cacheHelper.setEndTime(endTime + "");

            onSelectDateCallBack.onSelect(startTime,endTime);
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    private void dismiss() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
    }

    private void endBtnClickResponse() {
        // The end calendar opens only while the start calendar is showing and a start day exists,
        // either cached or picked now. Otherwise a toast asks for the start.
        if (isStartEnable && (hasCache || startSelected)) {
            tvStartDate.setBackgroundResource(R.drawable.btn_white_normal);
            tvEndDate.setBackgroundResource(R.drawable.btn_white_pressed);

            setEndCalendarProperty();

            // Confirm is enabled for an untouched cached pair or when both days were picked now.
            // After a fresh start pick with no end pick, it stays disabled.
            boolean onlyHasCache = hasCache && !startSelected && !endSelected;//只有缓存
            boolean hasBoth = startSelected && endSelected;//两个都有
            if (onlyHasCache || hasBoth) {//只有缓存 或者 两个都有
                btnConfirm.setText(R.string.ok);
                setBtnDisableAndBackground(true);
            } else {
                //首次进来 点击结束时间
                btnConfirm.setText(R.string.select_end_time);
                setBtnDisableAndBackground(false);
            }

            //切换开始 - 结束日历
            translationAnimator(false);
        } else {
            QtToast.showToast(mContext, R.string.select_start_time);
        }
    }

    /**
     * Returns 1 when anchor is after other, 0 when they are equal and -1 otherwise, so -1 means
     * strictly earlier.
     */
    private static int compareTo(CalendarDay anchor, CalendarDay other) {
        if (anchor.isAfter(other)) {
            return 1;
        } else if (anchor.equals(other)) {
            return 0;
        }
        return -1;
    }

    @ColorInt
    private int getColor(@ColorRes int color) {
        return mContext.getResources().getColor(color);
    }

    /**
     * Calendar.MONTH counts from 0, hence month + 1. Fields are not zero-padded, so month index 2
     * and day 7 print as year/3/7.
     */
    private static String getFormatTime(CalendarDay selectDate) {
        Calendar calendar = selectDate.getCalendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return String.format("%d/%d/%d", year, month + 1, day);
    }

    /**
     * Overwrites the time of day on the Calendar obtained from destDate and reads it back as epoch
     * milliseconds. The end time is 999 ms short of the next midnight.
     */
    private static long getTimestamp(CalendarDay destDate, boolean isStartDate) {
        Calendar calendar = destDate.getCalendar();
        if (isStartDate) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 000);
        }
        return calendar.getTime().getTime();
    }

    /**
     * The start calendar always gets its range here. The end calendar gets its range here only
     * with a cached start; otherwise it first gets it in endBtnClickResponse or onDateSelected.
     */
    private void initCalendarProperty() {
        initStartCalendarProperty();
        initEndCalendarProperty();
    }

    private View initContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_view, null);
        // initView must run first, because setupView uses every view field that initView fills.
        initView(contentView);
        setupView();
        return contentView;
    }

    /**
     * A cached start becomes both the selected start and the end calendar's minimum. A cached end
     * alone does not set hasCache, so the headers then still show placeholders.
     */
    private void initData() {
        cacheHelper = SelectDateCacheHelper.getInstance();
        CalendarDay startDate = cacheHelper.getStartTime();
        if (startDate != null) {
            startSelcetDate = startDate;
            endMinDate = startDate;
            hasCache = true;
        }
        CalendarDay endDate = cacheHelper.getEndTime();
        if (endDate != null) {
            endSelectDate = endDate;
        }
    }

    private void initDefaultValue() {
        // When only a start was cached, the end header shows today, which is endSelectDate's
        // unchanged default.
        if (hasCache) {
            tvStartDate.setTextColor(Color.parseColor("#333333"));
            tvStartDate.setText(getFormatTime(startSelcetDate));

            tvEndDate.setTextColor(Color.parseColor("#333333"));
            tvEndDate.setText(getFormatTime(endSelectDate));
        } else {
            tvStartDate.setTextColor(Color.parseColor("#B1B1B1"));
            tvStartDate.setText(R.string.startDate);

            tvEndDate.setTextColor(Color.parseColor("#B1B1B1"));
            tvEndDate.setText(R.string.endDate);
        }
    }

    private void initEndCalendarProperty() {
        endCalendarView.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);
        endCalendarView.setTitleAnimationOrientation(1);
        endCalendarView.setShowOtherDates(7);

        //点击时选择的日期颜色
        endCalendarView.setSelectionColor(getColor(R.color.app_color));
        endCalendarView.setTileHeight(DensityUtils.dp2px(mContext, 40));

        // Both calendars report to onDateSelected, which tells them apart by view id.
        endCalendarView.setOnDateChangedListener(this);
        if (hasCache) {
            setEndCalendarProperty();
        }
    }

    private void initListener() {
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initStartCalendarProperty() {
        startCalendarView.setHeaderTextAppearance(com.cisdi.im.R.style.DateRangeCalendarTitle);

        startCalendarView.setTitleAnimationOrientation(1);
        startCalendarView.setShowOtherDates(7);

        //点击时选择的日期颜色
        startCalendarView.setSelectionColor(getColor(R.color.app_color));
        startCalendarView.setTileHeight(DensityUtils.dp2px(mContext, 40));

        startCalendarView.setOnDateChangedListener(this);
        setStartCalendarProperty();

    }

    private void initView(View contentView) {
        llTitleRoot = (LinearLayout) contentView.findViewById(R.id.ll_title_root);
        tvStartDate = (TextView) contentView.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) contentView.findViewById(R.id.tv_end_date);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        llCalendarRoot = (LinearLayout) contentView.findViewById(R.id.ll_root);
        startCalendarView = (MaterialCalendarView) contentView.findViewById(R.id.start_calendar);
        endCalendarView = (MaterialCalendarView) contentView.findViewById(R.id.end_calendar);

        btnConfirm = (TextView) contentView.findViewById(R.id.btn_confirm);
        llBottomRoot = (LinearLayout) contentView.findViewById(R.id.ll_bottom_root);
    }

    /**
     * The confirm button is gated by clickability rather than enabled state, with the background
     * swapped to match.
     */
    private void setBtnDisableAndBackground(boolean isEnable) {
        btnConfirm.setClickable(isEnable);
        if (isEnable) {
            btnConfirm.setBackgroundResource(R.drawable.button_gradient_selector);
        } else {
            btnConfirm.setBackgroundResource(R.drawable.button_disable_corner_8);
        }
    }

    /**
     * Called again whenever the start changes, so the end calendar's selection and limits follow
     * endMinDate and endMaxDate.
     */
    private void setEndCalendarProperty() {
        endCalendarView.setSelectedDate(endSelectDate);
        MaterialCalendarView.StateBuilder builder = endCalendarView.state().edit();
        builder.setCalendarDisplayMode(CalendarMode.MONTHS);
        builder.setMinimumDate(endMinDate);
        builder.setMaximumDate(endMaxDate);
        builder.commit();
    }

    private void setStartCalendarProperty() {
        startCalendarView.setSelectedDate(startSelcetDate);
        MaterialCalendarView.StateBuilder builder = startCalendarView.state().edit();
        builder.setCalendarDisplayMode(CalendarMode.MONTHS);
        builder.setMinimumDate(CalendarDay.from((Calendar) null));

        CalendarDay calendarDay = CalendarDay.today();
        // Today is the latest selectable start, so future days cannot be picked.
        builder.setMaximumDate(calendarDay);

        builder.commit();
    }

    private void setTitleAndBottomRootLayoutParams() {
        // The title and bottom bars are each fixed to one screen width, while the calendar row
        // below them is twice as wide.
        llTitleRoot.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        llBottomRoot.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The two calendars stand side by side, each a screen wide; translationAnimator moves them.
        llCalendarRoot.setLayoutParams(new LinearLayout.LayoutParams(2 * DensityUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setupView() {
        setTitleAndBottomRootLayoutParams();

        initListener();
        initDefaultValue();

        // Must follow initListener, because setOnClickListener makes a view clickable again and
        // would undo this.
        setBtnDisableAndBackground(false);

        initCalendarProperty();
    }

    @SuppressLint("SetTextI18n")
    private void startBtnClickResponse() {
        // Acts only while the end calendar is showing. It returns to the start calendar and keeps
        // confirm disabled until a start is picked again.
        if (!isStartEnable) {
            tvStartDate.setBackgroundResource(R.drawable.btn_white_pressed);
            tvEndDate.setBackgroundResource(R.drawable.btn_white_normal);

            setStartCalendarProperty();

            btnConfirm.setText(R.string.select_start_time);
            setBtnDisableAndBackground(false);

            translationAnimator(true);
        }
    }

    /**
     * With isRight true the row slides from -screenWidth to 0, revealing the start calendar; with
     * false it slides from 0 to -screenWidth to reveal the end calendar. Until the 500 ms slide
     * ends, isStartEnable still describes the calendar being left.
     */
    private void translationAnimator(boolean isRight) {
        float translation1;
        float translation2;

        if (isRight) {
            translation1 = -DensityUtils.getScreenWidth(mContext);
            translation2 = 0;
        } else {
            translation1 = 0;
            translation2 = -DensityUtils.getScreenWidth(mContext);
        }

        ObjectAnimator leftToRight = new ObjectAnimator();
        leftToRight = ObjectAnimator.ofFloat(llCalendarRoot, "translationX", translation1, translation2);
        leftToRight.setDuration(500);
        leftToRight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isStartEnable = !isStartEnable;
            }
        });
        leftToRight.start();
    }

    /**
     * Shifts a fresh copy of baseDate's year, month and day by the absolute value of days, with
     * isSubtract alone choosing the direction. For example, days -5 with isSubtract false moves 5
     * days forward.
     */
    private static CalendarDay translationDate(CalendarDay baseDate, boolean isSubtract, int days) {
        Calendar baseCalendar = CalendarDay.from(baseDate.getYear(), baseDate.getMonth(), baseDate.getDay()).getCalendar();
        int daysToChange = Math.abs(days);
        if (isSubtract) {
            baseCalendar.add(Calendar.DAY_OF_MONTH, -daysToChange);
        } else {
            baseCalendar.add(Calendar.DAY_OF_MONTH, daysToChange);
        }
        return CalendarDay.from(baseCalendar);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_start_date) {
            startBtnClickResponse();
        } else if (viewId == R.id.tv_end_date) {

            endBtnClickResponse();

        } else if (viewId == R.id.tv_cancel) {
            // Cancel only closes the dialog; nothing is reported or cached.
            dismiss();

        } else if (viewId == R.id.btn_confirm) {
            confirmBtnClickResponse();
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        int calendarViewId = widget.getId();
        if (calendarViewId == R.id.start_calendar) {
            LogUtils.logDebug("选择开始日期");
            // A new start discards the cached state and any earlier end pick, so confirm stays
            // disabled until an end is picked.
            startSelected = true;
            endSelected = false;//有可能是用户点击开始日期 先设置成false

            hasCache = false;
            startSelcetDate = date;

            // Example: with endMaxDate at today and a start 200 days earlier, compare is -1 and
            // endMinDate becomes the start. The 200-day gap exceeds HALF_A_YEAR, so endMaxDate
            // moves to start plus 180 days. A start 30 days earlier leaves endMaxDate at today.
            int compare = compareTo(startSelcetDate, endMaxDate);

            if (compare < 0) {//开始日期 早于 结束日期的最大可选日期
                //先把结束日期的最小可选日期 设置成开始日期
                endMinDate = startSelcetDate;
                long maxTimestamp = endMaxDate.getCalendar().getTimeInMillis();
                long minTimestamp = endMinDate.getCalendar().getTimeInMillis();

                long diffTimestamp = maxTimestamp - minTimestamp;
                if (diffTimestamp > HALF_A_YEAR) {//如果最大最小日期相差大于半年 就重新设置最大日期
                    endMaxDate = translationDate(endMinDate, false, 180);
                }
            } else if (compare == 0) {
                endMinDate = startSelcetDate;
            }

            // The end defaults to the latest allowed day, and setEndCalendarProperty marks it on
            // the end calendar before the slide.
            endSelectDate = endMaxDate;

            btnConfirm.setText(R.string.select_end_time);
            tvStartDate.setBackgroundResource(R.drawable.btn_white_normal);
            tvStartDate.setTextColor(Color.parseColor("#333333"));
            tvStartDate.setText(getFormatTime(startSelcetDate));

            tvEndDate.setBackgroundResource(R.drawable.btn_white_pressed);
            tvEndDate.setTextColor(Color.parseColor("#B1B1B1"));
            tvEndDate.setText(R.string.endDate);

            setEndCalendarProperty();
            translationAnimator(false);
        } else if (calendarViewId == R.id.end_calendar) {
            LogUtils.logDebug("选择结束日期");
            // Picking an end day enables confirm immediately, whatever state the start flags are
            // in.
            endSelected = true;
            endSelectDate = date;

            tvEndDate.setTextColor(Color.parseColor("#333333"));
            tvEndDate.setText(getFormatTime(endSelectDate));

            btnConfirm.setText(R.string.ok);
            setBtnDisableAndBackground(true);
        }
    }

    /**
     * 180 days of 86,400,000 ms each, which is 15,552,000,000 ms. The long literal keeps the
     * product from overflowing int.
     */
    public static final long HALF_A_YEAR = 1000L * 60 * 60 * 24 * 180;//半年时间戳

    public interface OnSelectDateCallBack {
        void onSelect(long startTimeMillis, long endTimeMillis);
    }

    private OnSelectDateCallBack onSelectDateCallBack;

    /**
     * Drops the dialog reference; a later showBottomSheet builds a new dialog.
     */
    public void onDestroy() {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.cancel();
            mBottomSheetDialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.logDebug("dialog 消失");

        //重置 变量
        isStartEnable = true;
        hasCache = false;
        startSelected = false;
        endSelected = false;

        startSelcetDate = CalendarDay.today();//选择的开始时间
        endSelectDate = CalendarDay.today();//选择的结束时间

        endMinDate = CalendarDay.today();//选择结束时间的日历可点击的最小时间
        endMaxDate = CalendarDay.today();//选择结束时间的日历可点击的最大时间
    }

    /**
     * Must be set before confirming for the range to be cached or reported.
     */
    public void setOnSelectDateCallBack(OnSelectDateCallBack onSelectDateCallBack) {
        this.onSelectDateCallBack = onSelectDateCallBack;
    }

    public void showBottomSheet() {
        // Runs before the content view is built, because initDefaultValue and the calendar setup
        // read the fields it fills.
        initData();
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        mBottomSheetDialog.setOnDismissListener(this);
        mBottomSheetDialog.
                contentView(initContentView())
                .heightParam(ViewGroup.LayoutParams.WRAP_CONTENT)
                .inDuration(200).outDuration(200)
                .show();
    }
}
