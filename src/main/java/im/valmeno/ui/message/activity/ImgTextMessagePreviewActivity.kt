/*
 * Shows a full-screen, swipeable preview of the images or files carried by one serialized message
 * passed in the route parameters, with buttons to save to the album and to share. onCreate runs
 * loadMessages first, which parses the "content" parameter into a MessageDO and then into preview
 * items held in messagePreviewList. After that, initViews and setupViews bind the pager and
 * buttons. nowMessagePreviewVO tracks the item the save, share and event handlers act on, and the
 * page listener updates it. Deletion and recall events either close the screen through a
 * non-cancelable dialog or prune the list.
 */
package im.valmeno.ui.message.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route

import app.emoji.ios9.R

import im.valmeno.common.event.file.DeleteFileEvent
import im.valmeno.common.event.message.ShareSuccessEvent
import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.common.utils.ImageUtils
import im.valmeno.common.utils.QtList
import im.valmeno.manager.msg.RecallMessageManager
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.qtui.widget.viewpager.QTViewPager
import im.valmeno.ui.message.adapter.MessagePreviewAdapter
import im.valmeno.ui.message.facade.MessagePreviewHelper
import im.valmeno.ui.message.model.MessagePreviewVO
import im.valmeno.views.ui.BaseLoginedFragmentActivity

import java.io.IOException
import java.util.Comparator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息预览界面（图片，文件）
 */

@Route(path = "/message/collect/preview/index")
class ImgTextMessagePreviewActivity : BaseLoginedFragmentActivity() {

    lateinit var adapter: MessagePreviewAdapter
    lateinit var messageDO: MessageDO<*>
    /**
     * Built on first access from lander and dataParams, so it must not be touched before
     * super.onCreate has run; loadMessages is the first caller.
     */
    private val messagePreviewFacadeLazy = lazy {
        MessagePreviewHelper(
            lander, dataParams
        )
    }
    private val messagePreviewFacade: MessagePreviewHelper by messagePreviewFacadeLazy

    private lateinit var viewPager: QTViewPager
    private lateinit var saveAndShareLayout: LinearLayout
    private lateinit var saveButton: ImageView
    private lateinit var shareButton: ImageView

    /**
     * Starts as the first preview, not the one at the requested position, and is only replaced
     * when a page is selected.
     */
    var nowMessagePreviewVO: MessagePreviewVO? = null
    private var currentPosition = 0
    private val messagePreviewList = QtList(MessageTimeComparator.instance)


    private fun loadMessages() {
        val msgBody = dataParams.getString("content")
        // The "position" parameter is parsed with toInt() outside the try block, so it must be
        // numeric text; an absent value means page 0.
        currentPosition = dataParams.getString("position")?.toInt() ?: 0
        // 参数少传了
        if (msgBody.isNullOrEmpty()) {
            finish()
            return
        }

        try {
            /*
            * 处理
            * 1. 转换成 QtMessage
            * 2. 转换成 MessageDO
            * 3. 转换成 MessagePreviewVO
            * */
            val qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(msgBody)
            // Parsing goes from the raw string to a QtMessage, then to a MessageDO and then to
            // previews; any exception along the way closes the activity.
            messageDO = MessageParser.parse(qtMessage)
            val messagePreviewVOS: List<MessagePreviewVO> =
                messagePreviewFacade.toPreviews(messageDO)
            // getOrNull keeps this null when the message yields no previews.
            nowMessagePreviewVO = messagePreviewVOS.getOrNull(0)
            messagePreviewList.addAll(messagePreviewVOS)
        } catch (e: Exception) {
            finish()
        }
    }


    private fun initViews() {
        viewPager = findViewById(R.id.vp_my_viewpager)
        saveAndShareLayout = findViewById(R.id.ll_save_and_share)
        saveButton = findViewById(R.id.iv_save_btn)
        shareButton = findViewById(R.id.iv_share_btn)
        // Sharing needs both the global switch and the current item's own permission; saving
        // depends only on the global switch.
        val enableShare = messagePreviewFacade.isShareEnabled && messagePreviewFacade.isShared(nowMessagePreviewVO)
        val enableSave = messagePreviewFacade.isSaveEnabled
        shareButton.visibility = if (enableShare) View.VISIBLE else View.GONE
        saveButton.visibility = if (enableSave) View.VISIBLE else View.GONE
        // The bar hides only when both buttons are hidden; for example, share off and save on
        // leaves the bar visible with just the save button.
        saveAndShareLayout.visibility = if (enableShare || enableSave) View.VISIBLE else View.GONE
    }


    private fun setupViews() {

        saveButton.setOnClickListener {
            val filePath = nowMessagePreviewVO?.path
            // TextUtils.isEmpty treats a null path as empty, so a missing preview and a preview
            // without a local file both show the "has not" toast.
            if (TextUtils.isEmpty(filePath)) {
                QtToast.showToast(applicationContext, R.string.chat_save_img_has_not)
                return@setOnClickListener
            }
            try {
                ImageUtils.addImageToAlbum(applicationContext, filePath)
                QtToast.showToast(applicationContext, R.string.chat_save_img_success)
            } catch (e: IOException) {
                e.printStackTrace()
                QtToast.showToast(applicationContext, R.string.chat_save_img_fail)
            }
        }


        /**
         * 转发
         * 根据消息的类型跳转到消息转发界面
         */
        shareButton.setOnClickListener {
            val builder = UrlBuilder.of(this@ImgTextMessagePreviewActivity, "/message/share")
            // CLEAR_TOP lets the share screen reuse an existing instance in the task instead of
            // stacking a new one.
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putShareParams(nowMessagePreviewVO, builder)
            builder.navigate()
        }


        /**
         * 显示图片，文件的控制层
         */
        adapter = MessagePreviewAdapter(this, messagePreviewList, messagePreviewFacade)
        viewPager.adapter = adapter
        // Set after the adapter is attached so the pager can jump to the requested page.
        viewPager.currentItem = currentPosition
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                nowMessagePreviewVO = messagePreviewList[position]
                // Only share visibility follows the selected page; save visibility stays as
                // initViews set it.
                if (messagePreviewFacade.isShareEnabled && messagePreviewFacade.isShared(nowMessagePreviewVO)) {
                    shareButton.visibility = View.VISIBLE
                } else {
                    shareButton.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }


    /**
     * Requires a non-null preview, because mv!! throws NullPointerException otherwise; isOriginal
     * is sent as text, so true becomes "true".
     */
    private fun putShareParams(mv: MessagePreviewVO?, builder: UrlBuilder) = with(mv!!) {
        builder.putValue("type", type)
        builder.putString("text", body)
        builder.putString("url", url)
        builder.putString("path", path)
        builder.putString("contentType", contenttype)
        builder.putString("describe", describe)
        builder.putString("fileName", name)
        builder.putValue("fileLength", length)
        builder.putValue("imageHeight", imageHeight)
        builder.putValue("imageWidth", imageWidth)
        builder.putString("isOriginal", "$isOriginal")
        builder.putValue("domainId", domainId)
        builder.putValue("share", this.share)
        builder.putValue("download", this.download)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 from a launched screen closes this preview with the exit animation.
        if (2 == resultCode) {
            exitWithAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Must come before initViews, because button visibility reads nowMessagePreviewVO and the
        // facade.
        loadMessages()
        setContentView(R.layout.activity_msg_preview)
        initViews()
        setupViews()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFile(event: DeleteFileEvent) {
        if (messagePreviewFacade == null) return
        // Only a deletion matching the URL of the item on screen triggers the dialog; the dialog
        // cannot be cancelled, so the user must press OK, which finishes the activity.
        if (event.path == messagePreviewFacade.getUrl(nowMessagePreviewVO)) {
            val dialog = DialogFactory.createOkDialog(activityHelper!!.activity,
                activityHelper!!.activity.getString(R.string.error_4002),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    activityHelper!!.activity.finish()
                })
            dialog.setCancelable(false)
            dialog.show()
        } else {
            for (model in messagePreviewList) {
                if (event.path == messagePreviewFacade.getUrl(model)) {
                    return
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun onMessageShareSucc(shareSuccessEvent: ShareSuccessEvent?) {
        if (!isDestroyed && isFinishing) return
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecallMessage(event: RecallMessageManager.RecallMessageEvent) {
        // This probe carries only the recalled msgId; the current item and the list are matched
        // against it through MessagePreviewVO equality.
        val model = MessagePreviewVO()
        model.msgId = event.message.msgId
        if (nowMessagePreviewVO == model) {
            val dialog = DialogFactory.createOkDialog(activityHelper!!.activity,
                activityHelper!!.activity.getString(R.string.error_666008),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    activityHelper!!.activity.finish()
                })
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // A recalled item that is not on screen is removed and the adapter refreshed, so the
            // pager drops that page.
            if (messagePreviewList.contains(model)) {
                messagePreviewList.remove(model)
                adapter!!.notifyDataSetChanged()
            }
        }
    }


    internal class MessageTimeComparator private constructor() : Comparator<MessagePreviewVO> {
        override fun compare(lhs: MessagePreviewVO, rhs: MessagePreviewVO): Int {
            // Returns 1 when rhs is the same age or newer and 0 otherwise; with lhs 100 and rhs
            // 200 the result is 1, and with lhs 200 and rhs 100 it is 0.
            return if (rhs.msgTime - lhs.msgTime >= 0) 1 else 0
        }

        companion object {
            /**
             * A single shared instance, since the private constructor blocks creating others.
             */
            val instance = MessageTimeComparator()
        }

    }

    private fun exitWithAnimation() {
        // overridePendingTransition is called right after finish so the given animations apply to
        // this exit.
        finish()
        overridePendingTransition(R.anim.activity_preview_img_exit, R.anim.activity_preview_img_enter)
    }

    companion object


}
