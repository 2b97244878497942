/*
 * Abstract detail screen for one favorited chat message. It parses the message and its sender
 * name, avatar and send time from the launch parameters, shows them with share and delete actions,
 * and leaves the layout and extra view setup to subclasses. onCreate runs initBusiness, then
 * setContentView, then initViews and setupViews. Deleting goes through a one-time tip dialog, then
 * a confirmation dialog, then a MessageFavoritesFacade request whose LiveData results close the
 * screen.
 */
package im.valmeno.ui.message.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.emoji.ios9.StringIds
import app.emoji.ios9.ViewIds
import im.valmeno.common.AppHelper
import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseLoginedFragmentActivity

/**
 * 消息收藏 - 聊天消息详情页面
 */
abstract class BaseMessageFavoritesDetailActivity : BaseLoginedFragmentActivity() {

    lateinit var messageDO: MessageDO<*>

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same facade instance
     * is returned for as long as the activity's ViewModel store lives.
     */
    val mFacade: MessageFavoritesFacade by lazy {
        val factory = MessageFavoritesFacade.ViewModelFactory(lander)
        ViewModelProvider(this, factory).get(MessageFavoritesFacade::class.java)
    }

    private var progressDialog: Dialog? = null

    private lateinit var fileSenderName: String
    private lateinit var fileSenderAvatar: String
    private lateinit var fileSendTime: String

    /**
     * Fills the lateinit fields, so it must run before initViews or any override that reads them;
     * reading them earlier throws UninitializedPropertyAccessException. The message is rebuilt
     * from the content parameter by converting it and then parsing the result.
     */
    open fun initBusiness() {
        fileSenderName = dataParams.getParam("file_sender_name")
        fileSenderAvatar = dataParams.getParam("file_sender_avatar")
        fileSendTime = dataParams.getParam("file_send_time")
        val content = dataParams.getParam("content")
        val qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(content)
        messageDO = MessageParser.parse(qtMessage)
    }

    /**
     * Only the four listed cmd values show the share button; any other cmd hides it with GONE.
     */
    open fun isCanShare(): Boolean {
        return messageDO.cmd == 1
                || messageDO.cmd == 202
                || messageDO.cmd == 3
                || messageDO.cmd == 203
    }

    abstract fun getLayout(): Int

    /**
     * Order matters: initBusiness must come first because initViews reads the parsed fields, and
     * the layout must be set before initViews calls findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBusiness()
        setContentView(getLayout())
        initViews()
        setupViews()
    }

    open fun initViews() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.tv_title).text = getTitleText()
        val ivSenderAvatar = findViewById<ImageView>(ViewIds.iv_sender_avatar)
        val tvSenderName = findViewById<TextView>(ViewIds.tv_file_sender_name)
        val tvSendTime = findViewById<TextView>(ViewIds.tv_file_send_time)
        AvatarUtil.loadRoundAvatar(this, ivSenderAvatar, fileSenderAvatar)
        tvSenderName.text = fileSenderName
        tvSendTime.text = fileSendTime
        val tvShare = findViewById<TextView>(ViewIds.tv_share_file)
        tvShare.visibility = if (isCanShare()) View.VISIBLE else View.GONE
        tvShare.setOnClickListener {
            startForwardActivity(messageDO)
        }
        val tvDelete = findViewById<TextView>(ViewIds.tv_delete_file)
        tvDelete.setOnClickListener { showDeleteDialog() }
    }

    open fun getTitleText(): CharSequence {
        return resources.getString(StringIds.ui_message_favorites_chat_detail_title)
    }

    open fun setupViews() {}

    private fun showDeleteDialog() {
        val prefs = AppHelper.getAppPrefs(activity.applicationContext)
        // The flag defaults to true, so the tip appears until it has been confirmed once. It is
        // written false only inside the tip's click listener, after which the second dialog
        // follows.
        val needAlert = prefs.preferences.getBoolean("isFirstDeleteMsgFavorite", true)
        if (needAlert) {
            DialogFactory.createOkDialogCancelable(activity, activity.resources.getString(StringIds.ui_message_favorites_first_delete_tips), { _, _ ->
                AppHelper.getAppPrefs(activity.applicationContext).preferences
                    .edit()
                    .putBoolean("isFirstDeleteMsgFavorite", false)
                    .apply()
                showSecondConfirmationDeleteDialog()
            }, true).show()
        } else {
            showSecondConfirmationDeleteDialog()
        }
    }

    private fun showSecondConfirmationDeleteDialog() {
        DialogFactory.createTitledDialog(activity, "", activity.resources.getString(StringIds.ui_message_favorites_delete_tips), activity.resources.getString(StringIds.ok), activity.resources.getString(StringIds.cancel),
            false, { _, _ ->
                delete()
            }, null).show()
    }

    /**
     * Each call registers new observers bound to this activity's lifecycle. A loaded state only
     * hides the progress dialog, and an error hides it and shows a toast. Any value posted to data
     * shows the deleted toast and finishes the activity.
     */
    fun delete() {
        showProgressDialog()
        val listing = mFacade.deleteMessageFavorites(messageDO.msgId)
        listing.state.observe(this, Observer { state ->
            if (state.isLoaded) {
                hideProgressDialog()
            } else if (state.isError) {
                hideProgressDialog()
                QtToast.showToast(this@BaseMessageFavoritesDetailActivity, ErrorMessages.getMessage(state.msg))
            }
        })
        listing.data.observe(this, Observer {
            QtToast.showToast(this, StringIds.ui_message_favorites_delete_marked)
            finish()
        })
    }

    private fun startForwardActivity(messageDO: MessageDO<*>) {
        val urlBuilder = UrlBuilder.of(this, "/message/share")
        // If the share screen is already in the task, the activities above it are closed rather
        // than a second copy being stacked.
        urlBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        initForwardParams(messageDO, urlBuilder)
        urlBuilder.navigate()
    }

    /**
     * Subclasses override this to add parameters; the default passes the message type and its body
     * under the key text.
     */
    open fun initForwardParams(messageDO: MessageDO<*>, urlBuilder: UrlBuilder) {
        urlBuilder.putValue("type", messageDO.type)
        urlBuilder.putString("text", messageDO.body)
    }

    /**
     * The dialog is created once on first use and reused for later calls.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DialogFactory.createCancelableProgress(this, false)
        }
        progressDialog?.show()
    }

    /**
     * Does nothing if showProgressDialog has never run, since the dialog is then still null.
     */
    fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }
}
