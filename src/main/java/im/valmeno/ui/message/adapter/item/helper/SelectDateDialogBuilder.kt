/*
 * Builds a bottom-anchored dialog with a month-mode calendar and reports the chosen date to a
 * callback. Call setDataCallback, and optionally setDefaultDate, before create. create inflates
 * the layout and shows the dialog through DialogManager, then wires the buttons and configures the
 * calendar through initDate. On confirm the selected date goes to the callback as epoch
 * milliseconds, or as null when nothing is selected.
 */
package im.valmeno.ui.message.adapter.item.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import app.emoji.ios5.AnimRes
import app.emoji.ios9.ColorRes2
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import im.valmeno.common.callback.SimpleCallback as CallBack
import im.valmeno.common.utils.DensityUtils
import com.cisdi.im.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import im.valmeno.qtui.widget.dialog.DialogManager
import java.util.Calendar
import java.util.Date

class SelectDateDialogBuilder(val context: Activity) {
    /**
     * Must be set through setDataCallback before confirm is tapped, or reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var dateCallBack: CallBack<Long?>
    /**
     * Assigned in create after the button listeners are attached, which works because the confirm
     * listener reads it only when clicked.
     */
    private lateinit var materialCalendarView: MaterialCalendarView
    /**
     * Stays null unless setDefaultDate receives a non-zero time. initDate reads it once, so later
     * changes do not affect a dialog that was already created.
     */
    private var defaultDate: CalendarDay? = null

    /**
     * Preselects defaultDate, switches the calendar to month display with a null Calendar as the
     * minimum date, and then applies the title style, animation, other-date display, selection
     * color and a 40dp tile height.
     */
    private fun initDate(view: MaterialCalendarView) {
        view.selectedDate = defaultDate
        view.state().edit().apply {
            setCalendarDisplayMode(CalendarMode.MONTHS)
            setMinimumDate(CalendarDay.from(null as Calendar?))
            commit()
        }
        view.setHeaderTextAppearance(R.style.DateRangeCalendarTitle)
        view.setTitleAnimationOrientation(1)
        view.setShowOtherDates(7)
        view.setSelectionColor(context.resources.getColor(ColorRes2.app_color))
        view.setTileHeight(DensityUtils.dpToPx(context, 40f))
    }

    fun create(): Dialog {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = layoutInflater.inflate(LayoutRes2.dialog_select_date_popup, null, false)
        // The dialog is already shown here, and the views inside it are configured afterwards.
        val dialog = DialogManager.getInstance().show(contentView)
        contentView.findViewById<Button>(ViewIds.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // The selected CalendarDay is turned into milliseconds through its Date. With no
        // selection, the callback receives null. The dialog is dismissed after the callback
        // returns.
        contentView.findViewById<Button>(ViewIds.btn_confirm).setOnClickListener {
            val date = materialCalendarView.selectedDate
            dateCallBack.onSuccess(date?.date?.time)
            dialog.dismiss()
        }
        materialCalendarView = contentView.findViewById(ViewIds.calendarView)
        initDate(materialCalendarView)
        // Anchors the window to the bottom at full width with wrap-content height. This is skipped
        // when the dialog has no window.
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(AnimRes.dialog_bottom_anim)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }


    /**
     * Returns this so that calls can be chained before create.
     */
    fun setDataCallback(dateCallBack: CallBack<Long?>): SelectDateDialogBuilder {
        this.dateCallBack = dateCallBack
        return this
    }


    /**
     * Set default date
     */
    fun setDefaultDate(defaultTime: Long?): SelectDateDialogBuilder {
        // Null and 0L both leave any earlier defaultDate in place. For example, setDefaultDate(0L)
        // after setDefaultDate(t) still preselects t.
        if (defaultTime != null && defaultTime != 0L) {
            defaultDate = CalendarDay.from(Date(defaultTime))
        }
        return this
    }
}
