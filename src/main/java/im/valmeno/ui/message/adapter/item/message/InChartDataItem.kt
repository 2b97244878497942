/*
 * Shows a received chart-data chat message as a tappable block whose text and icon come from the
 * message's detail, and tapping it opens the detail URL through AppLauncher. When the view is
 * created, initViewWidth runs before the base creation step. findView then fills the lateinit view
 * fields, and bindAllEvent and render read them, so either would throw
 * UninitializedPropertyAccessException if it ran before findView. initForwardParams copies the
 * detail fields and the body into a RouteBuilder for forwarding.
 */
package im.valmeno.ui.message.adapter.item.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide

import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.DensityUtils
import im.valmeno.manager.msg.model.detail.ChartDataDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.model.MessageVO
import im.valmeno.views.util.AppLauncher

open class InChartDataItem : BaseItem<ChartDataDetail> {
    lateinit var tvChartTitle: TextView
    lateinit var tvChartDesc: TextView
    lateinit var ivChartIcon: ImageView
    lateinit var chartDataContentLayout : RelativeLayout

    constructor(inflater: LayoutInflater?, parent: ViewGroup?) : super(R.layout.item_chat_receive_chart_data, inflater, parent)
    /**
     * A layout passed here must still contain every id that findView looks up, or the casts and
     * lateinit assignments fail.
     */
    constructor(resourceId: Int, inflater: LayoutInflater?, parent: ViewGroup?) : super(resourceId, inflater, parent)

    override fun bindAllEvent() {
        super.bindAllEvent()
        // The URL is read from messageVO when the tap happens, not when it is bound, and the
        // detail!! assertion throws if that message has no detail.
        chartDataContentLayout.setOnClickListener { AppLauncher.launch(activity, messageVO.detail!!.detailUrl) }
        chartDataContentLayout.setOnLongClickListener(this)
    }

    override fun findView() {
        super.findView()
        tvChartTitle = findViewById(R.id.item_chat_chart_data_title) as TextView
        tvChartDesc = findViewById(R.id.item_chat_chart_data_desc) as TextView
        ivChartIcon = findViewById(R.id.item_chat_chart_data_icon) as ImageView
        chartDataContentLayout = findViewById(R.id.rl_chat_content)

    }

    /**
     * Each detail field goes under its own string key, and the body goes in through putValue
     * rather than putString.
     */
    override fun initForwardParams(messageVO: MessageVO<ChartDataDetail>, urlBuilder: RouteBuilder) {
        super.initForwardParams(messageVO, urlBuilder)
        urlBuilder.putString("dataTitle", messageVO.detail.title)
        urlBuilder.putString("dataDesc", messageVO.detail.desc)
        urlBuilder.putString("shareInfo", messageVO.detail.shareInfo)
        urlBuilder.putString("iconUrl", messageVO.detail.iconUrl)
        urlBuilder.putString("detailUrl", messageVO.detail.detailUrl)
        urlBuilder.putValue("body", messageVO.body)
    }

    /**
     * Open so subclasses can change the sizing. When the screen is not wider than 500dp, the
     * layout params are left untouched.
     */
    protected open fun initViewWidth() {
        val contentLayout = findViewById<LinearLayout>(R.id.view_chat_content)
        val lp = contentLayout.layoutParams
        val width = DensityUtils.getScreenWidth(context)
        //屏幕宽度超过500dp时,内容区域宽度设为屏幕宽度的一半
        if (width > DensityUtils.dp2px(context, 500F)) {
            lp.width = width / 2
            contentLayout.layoutParams = lp
        }
    }

    override fun onCreateView(): BaseItem<*>? {
        // The width is adjusted before the base class's own creation step runs.
        initViewWidth()
        return super.onCreateView()
    }

    override fun render(messageVO: MessageVO<ChartDataDetail>) {
        super.render(messageVO)
        val title = messageVO.detail?.title
        val desc=messageVO.detail?.desc
        val shareInfo=messageVO.detail?.shareInfo
        val iconUrl=messageVO.detail?.iconUrl
        tvChartTitle.text = desc
        tvChartDesc.text = shareInfo
        // A null iconUrl skips the Glide load, so ivChartIcon keeps whatever image it already
        // held.
        if (iconUrl != null) {
            Glide.with(activity).load(iconUrl).into(ivChartIcon)
        }
    }
}
