/*
 * Routes user actions on a dynamic feed item to screens, dialogs and a DynamicItemFacade: menus,
 * comment and reply input, like and topic pages, the detail page, an image viewer, sharing, saving
 * to the album and copying text. The helper keeps neither the activity nor the facade. It calls
 * the two loader lambdas whenever a handler runs, and most handlers return early when no activity
 * is available. itemViewCallbackList hands the handlers to the item views. Draft storage and image
 * downloads are posted off the main thread through ThreadUtils, and UI results come back through
 * runOnMain. commentY holds the offset passed to scrollY when an input popup opens, so that the
 * reply popup's dismiss can undo the same amount through unScrollY.
 */
package cn.valmeno.ui.topic.fragment.dynamic

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import app.emoji.ios4.StringResources
import app.topic.helper.LoadingViewProvider
import app.topic.helper.ResourceImageLoader

import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.Resource
import cn.valmeno.ui.topic.activity.ComplaintActivity
import cn.valmeno.ui.topic.activity.DynamicDetailActivity
import cn.valmeno.ui.topic.activity.LikeActivity
import cn.valmeno.ui.topic.activity.TopicActivity
import cn.valmeno.ui.topic.adapter.dynamic.ViewCallbackList
import cn.valmeno.ui.topic.facade.dynamic.DynamicItemFacade
import cn.valmeno.ui.topic.model.DynamicVO

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.github.ielse.imagewatcher.ImageWatcherHelper

import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.ClickThrottle
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.ImageUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.views.ui.BaseLoginedSupportActivity
import im.valmeno.views.ui.view.popupwindow.InputPopWindow

import java.io.File
import java.io.IOException

/**
 * 动态item的帮助类，用于处理动态item的相关事件
 */
class DynamicItemHelper(
    private val activityLoader: () -> FragmentActivity?,
    private val facadeLoader: () -> DynamicItemFacade,
    private val scrollY: (Int) -> Unit,
    val unScrollY: (Int) -> Unit
) {

    /**
     * Bundles bound method references of this instance, so each view event reaches the matching
     * handler below.
     */
    val itemViewCallbackList = ViewCallbackList(
        onShowMenu = this::onShowMenu,
        onShowCommentMenu = this::onShowCommentMenu,
        onShowLikeDetail = this::onShowLikeDetail,
        onShowDynamicDetail = this::onShowDynamicDetail,
        onShowContentDetail = this::onShowContentDetail,
        onReplayComment = this::onReplayComment,
        onComment = this::onComment,
        onShowTopic = this::onShowTopic,
        onShowBigImage = this::showImageWatcher,
        onResendDynamic = this::onResendDynamic,
        onCopyContent = this::onCopyContent
    )

    /**
     * The one progress dialog, created on the first showProgressDialog call and reused after that,
     * so it stays bound to the activity that existed at that moment.
     */
    private var dialog: Dialog? = null

    /**
     * The viewer from the latest showImageWatcher call; each call replaces it, and onBackPressed
     * forwards the back key to it.
     */
    private var iwHelper: ImageWatcherHelper? = null
    /**
     * Invokes the loader on every call, so the result follows the host's current state and can be
     * null.
     */
    internal fun getActivity(): FragmentActivity? {
        return activityLoader.invoke()
    }

    /**
     * Posted to the main thread because shareImg and other callers may run on a background thread.
     */
    private fun dismissDialog() {
        ThreadUtils.runOnMain(Runnable {
            if (dialog?.isShowing!!) {
                dialog?.dismiss()
            }
        })
    }

    /**
     * Creates the dialog lazily and shows it on the main thread; repeated calls reuse the same
     * instance.
     */
    private fun showProgressDialog() {
        ThreadUtils.runOnMain(Runnable {
            if (dialog == null) {
                dialog = DialogFactory.createCancelableProgress(getActivity(), false)
            }
            dialog?.show()
        })
    }

    internal fun getFacade(): DynamicItemFacade? {
        return facadeLoader.invoke()
    }

    /**
     * Returns true only when an opened image viewer consumed the back press. It returns false when
     * no viewer exists or when the viewer throws.
     */
    fun onBackPressed(): Boolean {
        return try {
            return iwHelper?.handleBackPressed() ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    private fun onShowTopic(ddo: DynamicDO) {
        // Drops taps that arrive inside the throttle window, so a double tap cannot open two
        // screens.
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        // Already on a topic screen, so no second topic screen is stacked on top.
        if (getActivity() is TopicActivity) {
            return
        }
        val activity = getActivity() ?: return
        val intent =
            Intent(
                activity,
                TopicActivity::class.java
            ).apply {
                putExtra("topicId", ddo.topicId)
            }
        activity.startActivity(intent)
    }

    private fun onShowContentDetail(s: CharSequence) {
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        val activity = getActivity() ?: return
        // Shows the full text in a bottom dialog on the current activity.
        DialogFactory.createBottomTextDialog(
            activity,
            s.toString()
        ).show()
    }

    /**
     * 动态列表中，显示点赞详情页面
     * */
    private fun onShowLikeDetail(ddo: DynamicDO) {
        if (!ClickThrottle.isClickAllowed()) {
            return
        }

        val activity = getActivity() ?: return
        val intent = Intent(
            activity,
            LikeActivity::class.java
        ).apply {
            // The like screen receives the item id and the item's thumbCount under "likeCount".
            putExtra("itemId", ddo.itemId)
            putExtra("likeCount", ddo.thumbCount)
        }
        activity.startActivity(intent)
    }

    /**
     * 动态底部评论点击
     */
    fun onComment(
        view: View?,
        dynamicDO: DynamicDO
    ) {
        // Only a BaseLoginedSupportActivity gets the input popup; any other host ignores the tap.
        val activity = getActivity() ?: return
        if (activity is BaseLoginedSupportActivity) {
            InputPopWindow(
                activity,
                CommentInputCallBack(this, dynamicDO, activity, view)
            ).apply {
                setHint(
                    activity.resources.getString(StringResources.topic_dynamic_detail_comment_hint)
                )
                showPopup()
                // The stored draft is read off the main thread and handed back on the main thread
                // through DraftCallback. It arrives as an empty string when there is none.
                getCommentDraft(
                    dynamicDO.itemId,
                    DraftCallback(this)
                )
                if (view != null) {
                    val locations = IntArray(2)
                    view.getLocationOnScreen(locations)
                    // The distance from the view's top edge to the bottom of the screen.
                    val screenHeight = DensityUtils.getScreenHeight(activity) - locations[1]
                    // Example: screen 2000px, view top at 1500 gives 500; 55dp at density 3 is
                    // 165; placeholder 600; view height 100 gives 165 + 600 - 500 + 100 = 365,
                    // which is passed to scrollY.
                    val offsetY =
                        DensityUtils.dp2px(activity, 55f) + placeholderViewHeight - screenHeight + view.height
                    commentY = offsetY
                    scrollY(commentY)
                }
            }
        }
    }

    /**
     * The last offset given to scrollY; the reply popup's dismiss passes it to unScrollY and then
     * zeroes it.
     */
    var commentY = 0

    /**
     * 回复评论
     */
    private fun onReplayComment(v: View, ddo: DynamicDO, comment: Comment) {
        val activity = getActivity() ?: return
        if (activity is BaseLoginedSupportActivity) {
            val inputPopWindow = InputPopWindow(
                activity,
                object : InputPopWindow.InputCallBack {
                    // Sends the reply through the facade and observes the result with
                    // NetworkErrorObserver, tied to the activity's lifecycle.
                    override fun send(s: String) {
                        getFacade()?.replayComment(ddo, s, comment)
                            ?.observe(activity, NetworkErrorObserver)
                    }

                    // Reverses the scroll by the same offset before resetting it, so the list
                    // returns to where it was.
                    override fun dismiss(s: String) {
                        unScrollY(commentY)
                        commentY = 0
                        if (!TextUtils.isEmpty(s)) {
                        }
                    }
                }
            )
            // The hint is the localized "replay" text followed by the name of the comment's
            // author.
            inputPopWindow.setHint(
                activity.resources.getString(
                    StringResources.replay
                ) + comment.name
            )
            inputPopWindow.showPopup()
            val locations = IntArray(2)
            v.getLocationOnScreen(locations)
            val screenHeight = DensityUtils.getScreenHeight(activity) - locations[1]
            // Same offset formula as onComment, measured from the tapped comment view.
            val offsetY =
                DensityUtils.dp2px(activity, 55f) + inputPopWindow.placeholderViewHeight - screenHeight + v.height

            commentY = offsetY
            scrollY(commentY)
        }
    }

    /**
     * 显示评论Menu
     */
    private fun onShowCommentMenu(
        v: View,
        ddo: DynamicDO,
        comment: Comment
    ): Boolean {
        // Returns false when there is no activity or facade, so the long press is not consumed.
        // Otherwise it returns true at once, while CommentMenuObserver builds the menu after
        // isTopicManager reports.
        val activity = getActivity() ?: return false
        val f = getFacade() ?: return false
        f.isTopicManager(ddo).observe(
            activity,
            CommentMenuObserver(f, activity, this, ddo, comment)
        )
        return true
    }

    internal fun clearCommentDraft(itemId: String) {
        // Runs the facade's draft clearing off the main thread.
        ThreadUtils.postAsyncIfMain {
            getFacade()?.clearCommentDraft(itemId)
        }
    }

    fun startShare(resource: Resource) {
        // The progress dialog opens first; ShareRunnable then runs off the main thread with this
        // helper and the resource.
        showProgressDialog()
        ThreadUtils.postAsyncIfMain(ShareRunnable( this, resource))
    }

    internal fun shareImg(
        url: String,
        resource: Resource,
        file: File
    ) {
        // Runs on the main thread: it closes the progress dialog and then navigates to the share
        // route, clearing activities above it.
        ThreadUtils.runOnMain(Runnable {
            dismissDialog()
            val builder = RouteBuilder.of(
                getActivity(),
                "/message/share"
            )
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // resource.url must be set before initForwardParams, which reads it for the "url"
            // extra.
            resource.url = url
            initForwardParams(builder, resource, file)
            builder.navigate()
        })
    }

    fun initForwardParams(
        urlBuilder: RouteBuilder,
        resource: Resource,
        file: File
    ) {
        urlBuilder.putString("type", "img")
        urlBuilder.putString("url", resource.url)
        urlBuilder.putString("contentType", resource.contentType)
        urlBuilder.putString("fileName", file.name)
        // File.length() gives 0 when the file does not exist.
        urlBuilder.putValue("fileLength", file.length())
        urlBuilder.putValue("imageHeight", resource.height)
        urlBuilder.putValue("imageWidth", resource.width)
    }

    fun saveImg(url: String) {
        // Glide's downloadOnly().get() blocks until the download ends, so it must run off the main
        // thread.
        ThreadUtils.postAsyncIfMain(Runnable {
            var file: File? = null
            try {
                // A download failure throws here and leaves file null, and then nothing further
                // happens.
                file = Glide.with(getActivity()).load(url)
                    .downloadOnly(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ).get()
            } catch (e: Exception) {}

            if (file != null) {
                val filePath = file.path
                // An empty path shows the failure toast. Otherwise the file is added to the album
                // on the main thread, with the success toast, or the failure toast on IOException.
                if (TextUtils.isEmpty(filePath)) {
                    ThreadUtils.runOnMain(Runnable {
                        QtToast.showToast(
                            getActivity()!!.applicationContext,
                            StringResources.topic_save_img_fail
                        )
                    })
                } else {
                    ThreadUtils.runOnMain(Runnable {
                        try {
                            ImageUtils.addImageToAlbum(
                                getActivity()?.applicationContext,
                                filePath
                            )
                            ToastUtil.show(StringResources.topic_img_success)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            QtToast.showToast(
                                getActivity()!!.applicationContext,
                                StringResources.topic_save_img_fail
                            )
                        }
                    })
                }
            }
        })
    }

    /**
     * 显示菜单
     */
    private fun onShowMenu(
        dynamicVO: DynamicVO
    ) {
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        val activity = getActivity() ?: return
        // Like the comment menu, MenuObserver builds the item menu only after isTopicManager
        // reports, so the options can depend on manager rights.
        val f = getFacade() ?: return
        f.isTopicManager(dynamicVO.dynamicDO).observe(
            activity,
            MenuObserver(f, activity, this, dynamicVO)
        )
    }

    internal fun saveOrUpdateCommentDraft(
        draft: String,
        ddo: DynamicDO
    ) {
        // The draft is stored under the item's itemId off the main thread; exceptions are only
        // logged at debug level.
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val commentDraft =
                    DynamicCommentDraft(ddo.itemId, draft)
                getFacade()?.saveOrUpdateCommentDraft(commentDraft)
            } catch (e: Exception) {
                LogUtils.logDebug("e=$e")
            }
        })
    }

    private fun getCommentDraft(
        itemId: String,
        callback: SimpleCallback<String>
    ) {
        ThreadUtils.postAsyncIfMain(Runnable {
            val commentDraft = getFacade()?.getCommentDraft(itemId)
            ThreadUtils.runOnMain(Runnable {
                // A missing record and an empty draft both give "" to the callback, so the popup
                // always receives a non-null string.
                if (commentDraft == null || TextUtils.isEmpty(commentDraft.draft)) {
                    callback.onSuccess("")
                } else {
                    callback.onSuccess(commentDraft.draft)
                }
            })
        })
    }

    /**
     * 重新发送动态
     */
    fun onResendDynamic(dynamicDO: DynamicDO) {
        // Delegates entirely to the facade; no throttle or activity check applies here.
        getFacade()?.resendDynamic(dynamicDO)
    }

    private fun onShowDynamicDetail(dynamicVO: DynamicVO, commentId: String?) {
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        val activity = getActivity() ?: return
        // Already on the detail page, so the tap does nothing.
        if (activity is DynamicDetailActivity)  //已经在动态详情页面
            return
        val intent = Intent(
            activity,
            DynamicDetailActivity::class.java
        ).apply {
            putExtra("itemId", dynamicVO.dynamicDO.itemId)
            // The whole view object is passed as JSON under "dynamic". commentId is added only
            // when it is non-empty, for jumping to that comment.
            putExtra("dynamic", GsonUtils.toJson(dynamicVO))
            if (!TextUtils.isEmpty(commentId)) {
                putExtra("commentId", commentId)
            }
        }
        activity.startActivity(intent)
    }

    private fun showImageWatcher(
        v: View,
        position: Int,
        originUrlList: List<String>,
        resourceList: List<Resource>
    ) {
        val activity = getActivity()
        if (activity == null) {
            return
        }
        // Order matters: PictureLongPressListener receives these labels as send-to-chat, save,
        // cancel.
        val stringArray = arrayOf<String>(
            getActivity()?.resources?.getString(StringResources.topic_dynamic_send_to_chat)!!,
            getActivity()?.resources?.getString(StringResources.topic_save)!!,
            getActivity()?.resources?.getString(StringResources.cancel)!!
        )
        iwHelper = ImageWatcherHelper.with(
            activity,
            ResourceImageLoader(resourceList)
        )
        iwHelper?.setLoadingUIProvider(LoadingViewProvider())
        iwHelper?.setOnPictureLongPressListener(
            PictureLongPressListener(
                stringArray,
                this@DynamicItemHelper,
                resourceList,
                originUrlList,
                position,
                v
            )
        )
        // Only the tapped position maps to a thumbnail, so only that index has a source view for
        // the opening animation.
        val simpleImageViewArr = SparseArray<ImageView>()
        // v must be an ImageView; any other view makes this cast throw ClassCastException.
        simpleImageViewArr.put(position, v as ImageView)
        val urlArray: MutableList<Uri> = ArrayList()
        // URLs keep their list order, so index i in the viewer matches position i in originUrlList
        // and resourceList.
        for (i in originUrlList.indices) {
            val uri = Uri.parse(originUrlList[i])
            urlArray.add(uri)
        }
        iwHelper?.show(v as ImageView, simpleImageViewArr, urlArray)
    }

    private fun onCopyContent(s: String) {
        val activity = getActivity() ?: return
        val menuArray = arrayOf<String>(
            activity.resources.getString(
                StringResources.copy
            )
        )
        // A one-entry list dialog; CopyMenuListener handles the copy choice.
        DialogFactory.createListDialog(
            activity,
            menuArray,
            CopyMenuListener(activity, s)
        ).show()
    }

    /**
     * Matches the chosen entry by comparing its text with localized strings, so the menu array
     * must hold exactly those strings.
     */
    inner class DynamicListMenuListener(
        private val context: Context,
        private val menuArray: Array<String>,
        private val dynamicVO: DynamicVO
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, position: Int) {
            val item = menuArray[position]
            if (item == context.getString(
                    StringResources.topic_dynamic_menu_delete
                )
            ) {
                val facade = getFacade()
                facade?.deleteDynamic(dynamicVO)
            } else if (item == context.getString(
                    StringResources.topic_dynamic_menu_complaint
                )
            ) {
                val activity = getActivity()
                if (activity != null) {
                    val intent = Intent(
                        activity,
                        ComplaintActivity::class.java
                    )

                    // The complaint screen receives the item id and type 1.
                    intent.putExtra("id", dynamicVO.itemId)
                    intent.putExtra("type", 1)
                    activity.startActivity(intent)
                }
            } else {
                di?.dismiss()
            }
            di?.dismiss()
        }
    }

    /**
     * Delete removes the comment by commentId through the facade, copy puts its content on the
     * clipboard as plain text, and any other label dismisses the dialog.
     */
    inner class CommentListMenuListener(
        private val context: Context,
        private val menuArray: Array<String>,
        private val dynamicDO: DynamicDO,
        private val comment: Comment
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, position: Int) {
            val item = menuArray[position]
            if (item == context.getString(StringResources.delete)) {
                getFacade()?.deleteComment(
                    dynamicDO,
                    comment.commentId
                )
            } else if (item == context.getString(StringResources.copy)) {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is null; only the comment content is copied.
                val data = ClipData.newPlainText(null, comment.content)
                cm.setPrimaryClip(data)
            } else {
                di?.dismiss()
            }
        }
    }
}
