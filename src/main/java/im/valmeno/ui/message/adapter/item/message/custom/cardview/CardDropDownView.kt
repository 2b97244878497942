/*
 * Shows one dropdown field of a card form and keeps its chosen value in the controller's card
 * cache map, keyed by the component key. Assigning data resets the label to the default value, or
 * to the "please choose" string, then reloads any cached choice. Tapping the label rebuilds the
 * option lists and opens a bottom list dialog. A pick updates the value and label and writes the
 * value back to the cache, and getKeyValue reports the key with that value. The controller has to
 * be set before data with a key arrives, because the load and save steps dereference it with !!.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import im.valmeno.common.utils.ActivityStack
import im.valmeno.common.utils.LogUtils
import im.valmeno.cross.card_message.element.component.DropdownComponent
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView

/**
 * Dropdown form element of a card message; the selected value is cached in the controller.
 */
class CardDropDownView : LinearLayout, FormElementView<DropdownComponent> {

    override var data: DropdownComponent? = null
        set(v) {
            field = v
            // The setter calls initView on every assignment, so tvContent must already be bound,
            // which the constructor does by inflating the layout.
            initView()
        }
    override var controller: ElementView.Controller? = null

    /**
     * contentList and valueList are parallel lists: the same index holds an option's display text
     * and its value.
     */
    private val contentList = mutableListOf<String>()

    private val valueList = mutableListOf<String>()

    var selectedValue: String = ""
        private set
    private var selectedContent: String = ""

    private lateinit var tvContent: TextView


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_card_drop_down_view, this)
            .also {
                tvContent = it.findViewById(R.id.tv_content)
            }
    }

    private fun showSelectBottomDialog() {
        // Clearing first keeps repeated dialog opens from appending the options a second time.
        contentList.clear()
        valueList.clear()
        this.data?.options?.forEach { c ->
            contentList.add(c.text?.content ?: "")
            // A missing text or value becomes "", so both lists stay the same length and the
            // indices stay aligned.
            valueList.add(c.value ?: "")
        }
        DialogFactory.createBottomListDialog(
            ActivityStack.currentActivity(),
            null,
            contentList.toTypedArray(),
            MenuListener(
                context,
                contentList
            ),
            null
        )
            .show()
    }

    inner class MenuListener(
        val context: Context,
        val list: List<String>,
    ) :
        DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, which: Int) {
            // The dialog was built from contentList, so which indexes both lists; for example,
            // which = 1 takes the second option's value and text.
            selectedValue = valueList[which]
            selectedContent = contentList[which]
            tvContent.text = selectedContent
            this@CardDropDownView.saveCurrentState()
            di?.dismiss()
        }

    }

    override fun getKeyValue(): Pair<String, String> {
        // A missing key is reported as "".
        return (this.data?.key ?: "") to selectedValue
    }


    fun initView() {
        this.selectedValue = this.data?.defaultValue ?: ""
        tvContent.text = this.data?.defaultValue ?: context.getString(
            R.string.please_choose
        )
        tvContent.setOnClickListener { showSelectBottomDialog() }
        // When the data has a key, this overwrites the default set above. If the cache holds
        // nothing for that key, the value becomes "" and the label is cleared, unless an option's
        // value is "".
        this.loadCurrentState()
    }

    fun loadCurrentState() {
        this.data?.key?.let { key ->
            this.selectedValue = this.controller!!.getCardCachesMap()[key] as String? ?: ""
            // The label is taken from the first option whose value equals the cached value.
            this.selectedContent = this.data!!.options?.firstOrNull { c ->
                c.value == this.selectedValue
            }?.text?.content ?: ""
            tvContent.text = selectedContent
        }
    }

    fun saveCurrentState() {
        this.data?.key?.let {
            LogUtils.logDebug("save drop down $it = $selectedValue")
            this.controller!!.getCardCachesMap()[it] = selectedValue
        }
    }
}
