/*
 * Shows a year-month-day picker for a date extend field and saves the date the user picks. show
 * starts the picker at the stored value, or at now when there is none. The picker uses a custom
 * layout whose OK button calls returnData to fire the select listener. That listener passes the
 * picked time, as a millisecond string, to submit. submit sends it on an IO thread and reports the
 * result on the main thread.
 */
package im.valmeno.ui.contacts.activity.field

import android.graphics.Color
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.contact.impl.EnterpriseHelperImpl2
import app.emoji.ios6.ColorRes2
import app.emoji.ios6.LayoutRes2
import app.emoji.ios6.StringIds
import app.emoji.ios6.ViewIds
import im.valmeno.common.utils.LogUtils
import im.valmeno.httpmanager.HttpException
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.sdk.contact.model.MutualDomainInfo
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.activity.LoginedTitleActivity
import im.valmeno.views.ui.pickerview.TimePickerView
import im.valmeno.views.ui.pickerview.listener.CustomListener
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * <des>
 * 选择日期
 */
object SelectDateDialog {
    fun show(activity: LoginedTitleActivity, enterpriseId: String, data: MutualDomainInfo.ExtendFieldBean) {
        // An empty value starts the picker at today; otherwise fieldValue is read as epoch
        // milliseconds, the same form submit writes back.
        val timestamp = if (data.fieldValue.isNullOrEmpty()) {
            System.currentTimeMillis()
        } else {
            data.fieldValue.toLong()
        }
        val cal = Calendar.getInstance()
        cal.time = Date(timestamp)
        // Declared before the builder so the button handlers below can reach the built picker;
        // they read it only when clicked, after build() has assigned it.
        var pvTime: TimePickerView? = null
        pvTime = TimePickerView.Builder(activity,TimePickerView.OnTimeSelectListener { date, v ->
            submit(activity, enterpriseId, data, date.time.toString())
        }).setCancelText("Cancel")
            .setSubmitText("Sure")
            .setContentSize(18)
            .setDividerColor(activity.resources.getColor(ColorRes2.line_color))
            .setTextColorCenter(activity.resources.getColor(ColorRes2.color_100_222222))
            .setTextColorOut(activity.resources.getColor(ColorRes2.color_50_222222))
            .setBgColor(Color.WHITE)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.WHITE)
            .gravity(Gravity.CENTER)
            .setDate(cal)
            .setLayoutRes(LayoutRes2.pickerview_item_dialog, object : CustomListener {
                // OK first pushes the wheel selection to the select listener, which starts submit,
                // then closes the dialog; Cancel only closes it.
                override fun customLayout(v: View) {
                    val tvOk: TextView = v.findViewById(ViewIds.tv_ok)
                    val tvCancel: TextView = v.findViewById(ViewIds.tv_cancel)
                    tvOk.setOnClickListener {
                        pvTime?.returnData()
                        pvTime?.dismiss()
                    }
                    tvCancel.setOnClickListener { pvTime?.dismiss() }
                }
            }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(activity.resources.getString(StringIds.pickerview_year),
                activity.resources.getString(StringIds.pickerview_month),
                activity.resources.getString(StringIds.pickerview_day),
                activity.resources.getString(StringIds.pickerview_hours),
                activity.resources.getString(StringIds.pickerview_minutes),
                activity.resources.getString(StringIds.pickerview_seconds)) //单位
            .setLineSpacingMultiplier(2f) //设置间距倍数
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false) //是否只显示中间的label ，不显示其他的label
            .isCyclic(true) //是否循环
            .build()
        pvTime?.show()
    }

    private fun submit(
        activity: LoginedTitleActivity,
        enterpriseId: String,
        data: MutualDomainInfo.ExtendFieldBean,
        newValue: String
    ) {
        // Runs on the main thread so the progress dialog and toasts touch views there; only the
        // network call moves to IO.
        GlobalScope.launch(Dispatchers.Main) {
            activity.showProgressDialog("")
            try {
                val res = withContext(Dispatchers.IO) {
                    EnterpriseHelperImpl2.create(activity.lander, enterpriseId)
                        .updateExtendField(Pair(data.fieldId, newValue))
                }
                // On success the bus event lets other screens reload the account info; data itself
                // is not changed here.
                if (res.isOk) {
                    QtToast.showToast(activity, StringIds.save_success)
                    activity.lander.bus.post(EnterpriseAccountInfoChangeEvent())
                } else {
                    // A non-ok reply is rethrown as HttpException so it takes the same catch path
                    // as network errors: it is logged, then shown as a toast built by
                    // ErrorMessages.
                    throw HttpException(res.code, res.message)
                }
            } catch (t: Throwable) {
                LogUtils.logWarningThrowable("submit date error", t)
                QtToast.showToast(activity, ErrorMessages.getErrorMessage(t))
            }
            // Placed after the try so the progress dialog closes both after a save and after a
            // caught error.
            activity.dismissProgressDialog()
        }
    }
}
