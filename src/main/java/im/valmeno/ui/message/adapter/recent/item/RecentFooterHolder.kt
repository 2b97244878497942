/*
 * Footer row of the recent-message list that shows, per tab, either a seven-day tip or a
 * full-height empty message, plus a read-all button on the pending tab. initView must run before
 * bindRecent, because it assigns the lateinit views and wires the button. bindRecent reads the
 * footer data's tab type and empty flags to set each view's visibility, then sizes the empty view.
 * Tapping read-all opens a confirm dialog whose OK calls the message-box facade, with failures
 * shown as a toast.
 */
package im.valmeno.ui.message.adapter.recent.item

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.ActivityStack
import im.valmeno.common.utils.DensityUtils
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.message.R
import im.valmeno.ui.message.facade.MessageBoxFacade
import im.valmeno.ui.message.facade.MessageBoxTabType
import im.valmeno.ui.message.facade.RecentChatManager
import im.valmeno.ui.message.model.RecentVO
import im.valmeno.views.ErrorMessages

/**
 * 列表Footer提示holder，展示提示语和一键已阅按钮
 */
class RecentFooterHolder(val builder: RecentItemBuilder) :
    RecentItemHolder(builder, R.layout.footer_recent_fragment) {

    val facade: RecentChatManager = builder.facade
    /**
     * Built lazily, so the facade is only created the first time the user confirms read-all.
     */
    val messageBoxFacade by lazy { MessageBoxFacade(facade.hostContext) }


    /**
     * Assigned in initView; touching these views before it runs throws.
     */
    lateinit var tvReadAll: TextView
    lateinit var tv7DayTip: TextView
    lateinit var tvEmptyView: TextView


    override fun initView() {
        super.initView()
        tvReadAll = itemView.findViewById(R.id.tv_read_all) // 一键已阅
        tv7DayTip = itemView.findViewById(R.id.tv_7_day_tip) // 7天提示文字
        tvEmptyView = itemView.findViewById(R.id.tv_empty) // 消息为空界面
        tvReadAll.setOnClickListener { showReadAllPendingMsgDialog() }

    }

    override fun bindRecent(recentVO: RecentVO?) {
        // The cast throws if recentVO is null or is not a footer item, so this holder must only be
        // bound to footer data.
        val data = (recentVO as RecentVO.FooterRecentVO)
        when (data.tabType) {
            MessageBoxTabType.AT -> {
                // @Tab，显示7天提示，当没有@消息时，显示没有@消息提示
                tv7DayTip.visibility = if (data.isAtEmpty) View.GONE else View.VISIBLE
                tvEmptyView.visibility = if (data.isAtEmpty) View.VISIBLE else View.GONE
                tvReadAll.visibility = View.GONE
                tvEmptyView.setText(R.string.ui_message_not_at_msg_tip)
            }
            MessageBoxTabType.BIDA -> {
                // Bida Tab，显示7天提示，当没有Bida消息时，显示没有Bida消息提示
                tv7DayTip.visibility = if (data.isBidaEmpty) View.GONE else View.VISIBLE
                tvEmptyView.visibility = if (data.isBidaEmpty) View.VISIBLE else View.GONE
                tvReadAll.visibility = View.GONE
                tvEmptyView.setText(R.string.ui_message_not_bida_msg_tip)
            }
            // Unlike the other tabs, the seven-day tip is always hidden here.
            MessageBoxTabType.PENDING -> {
                // Pending Tab，没有消息时显示无待办消息提示，其他显示“一键已阅”
                tv7DayTip.visibility = View.GONE
                tvEmptyView.visibility = if (data.isPendingEmpty) View.VISIBLE else View.GONE
                tvReadAll.visibility = if (data.isPendingEmpty) View.GONE else View.VISIBLE
                tvEmptyView.setText(R.string.ui_message_not_pending_msg_tip)
            }
            else -> itemView.visibility = View.GONE
        }
        // Runs for every tab, including the else branch where the whole row is hidden.
        setEmptyViewHeight()
    }

    fun setEmptyViewHeight() {
        val params = tvEmptyView.layoutParams
        // Example: a 2400px screen with a 100px status bar and 200dp at density 3 (600px) gives
        // 2400 − 100 − 600 = 1700px.
        val height = DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(context, 200f)
        params.height = height
        tvEmptyView.layoutParams = params
    }

    fun showReadAllPendingMsgDialog() {
        val sureName = context.getString(R.string.ok)
        val cancelName = context.getString(R.string.cancel)
        val desc = context.getString(R.string.ui_message_confirm_mark_all_read)
        val currentActivity = ActivityStack.currentActivity()
        // The title is an empty string; only the OK listener triggers the bulk read, and the
        // cancel listener does nothing.
        DialogFactory.createTitledDialog(currentActivity, "", desc, sureName,
                cancelName,
                true,
                DialogInterface.OnClickListener { _, _ ->
                    messageBoxFacade.readAllPendingMsg(object : SimpleCallback<Any>() {
                        override fun onFailure(e: Exception?) {
                            // The exception is mapped to a string resource before toasting.
                            QtToast.showToast(context, ErrorMessages.getErrorStringRes(e))
                        }

                        // Nothing happens on success.
                        override fun onSuccess(data: Any?) {
                        }
                    })
                }, DialogInterface.OnClickListener { _, _ -> }
        ).show()
    }

    companion object

}
