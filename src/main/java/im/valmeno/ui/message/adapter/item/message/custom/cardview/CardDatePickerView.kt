/*
 * Shows a tappable date field for a DatetimePickerComponent and keeps the picked date in the
 * controller's card cache map, so the date is restored when data is assigned again. Setting data
 * parses defaultValue into defaultDate and then runs initView. InitView shows that default, wires
 * taps to a date dialog and calls loadCurrentState, which reads the cached value under the
 * component's key and overwrites the text. A successful dialog choice updates both dates and
 * writes them back through saveCurrentState. When the key is non-null, the controller must be set
 * before data.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import im.valmeno.common.callback.SimpleCallback as CallBack
import im.valmeno.common.utils.ActivityStack
import im.valmeno.cross.card_message.element.component.DatetimePickerComponent
import im.valmeno.ui.message.adapter.item.helper.SelectDateDialogBuilder
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView
import im.valmeno.views.util.DateUtils2

class CardDatePickerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    FormElementView<DatetimePickerComponent> {
    override var data: DatetimePickerComponent? = null
        set(value) {
            field = value
            // This must come before initView, because initView reads defaultDate.
            defaultDate = value?.defaultValue?.toLong()
            initView()
        }
    override var controller: ElementView.Controller? = null

    private var selectedDate: Long? = null

    private var defaultDate: Long? = null

    private var datePickerDialog: Dialog? = null

    private var tvDate: TextView

    init {
        tvDate = LayoutInflater.from(context)
            .inflate(LayoutRes2.layout_card_date_picker_view, this)
            .findViewById(ViewIds.tv_date)
    }

    private fun showDatePickerDialog() {
        val activity = ActivityStack.currentActivity()
        datePickerDialog =
            SelectDateDialogBuilder(activity).setDefaultDate(defaultDate)
                .setDataCallback(SelectDateCallBack()).create()

        datePickerDialog?.show()
    }

    override fun getKeyValue(): Pair<String, String?> {
        // Once loadCurrentState has run with a key, selectedDate is non-null (0 when nothing is
        // cached). So defaultDate is used only while selectedDate is still null.
        return Pair(
            data!!.key ?: "",
            "${selectedDate ?: defaultDate}"
        )
    }

    fun getSelectDate(): Long {
        return selectedDate ?: 0L
    }

    fun initView() {
        defaultDate?.let {
            tvDate.text = DateUtils2.formatMonthDayOrYear(context, it)
        }
        tvDate.setOnClickListener {
            showDatePickerDialog()
        }
        loadCurrentState()
    }

    fun loadCurrentState() {
        data?.key?.let {
            // A missing cache entry gives 0, which is then formatted as a timestamp in place of
            // the default text.
            selectedDate = controller!!.getCardCachesMap()[it]?.toLong() ?: 0L
            tvDate.text =
                DateUtils2.formatTimestampString(context, selectedDate.toString())
        }
    }

    fun saveCurrentState() {
        data?.key?.let {
            controller!!.getCardCachesMap().put(it, selectedDate.toString())
        }
    }

    inner class SelectDateCallBack : CallBack<Long?>() {
        override fun onSuccess(selectedTime: Long?) {
            // A null result leaves the text, both dates and the cache unchanged.
            selectedTime?.let {
                tvDate.text = DateUtils2.formatMonthDayOrYear(context, it)
                defaultDate = selectedTime
                selectedDate = selectedTime
                saveCurrentState()
            }
        }
    }
}
