package cn.valmeno.ui.topic.fragment.dynamic

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.emoji.ios4.StringResources
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.Resource
import cn.valmeno.ui.topic.facade.dynamic.DynamicItemFacade
import cn.valmeno.ui.topic.model.DynamicVO
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.github.ielse.imagewatcher.ImageWatcher
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.views.ui.view.popupwindow.InputPopWindow

/**
 * The listeners the post and comment actions of DynamicItemHelper hand to the input popup, the
 * menus and the image viewer.
 */

/** Sends a comment written in the input popup, and keeps an unsent one as the post's draft. */
class CommentInputCallBack(
    private val helper: DynamicItemHelper,
    private val dynamicDO: DynamicDO,
    private val activity: FragmentActivity,
    private val view: View?
) : InputPopWindow.InputCallBack {
    override fun send(s: String) {
        helper.getFacade()?.comment(dynamicDO, s)?.observe(activity, NetworkErrorObserver)
        helper.clearCommentDraft(dynamicDO.itemId)
    }

    override fun dismiss(s: String) {
        helper.unScrollY(helper.commentY)
        helper.commentY = 0
        if (!TextUtils.isEmpty(s)) helper.saveOrUpdateCommentDraft(s, dynamicDO)
    }
}

/** Puts the post's draft into the input popup. */
class DraftCallback(private val popWindow: InputPopWindow) : SimpleCallback<String>() {
    override fun onSuccess(draft: String?) {
        if (!TextUtils.isEmpty(draft)) popWindow.setText(draft)
    }
}

/** The menu of a post: delete for its author or the topic's manager, report for the others. */
class MenuObserver(
    private val facade: DynamicItemFacade,
    private val activity: FragmentActivity,
    private val helper: DynamicItemHelper,
    private val dynamicVO: DynamicVO
) : Observer<Boolean?> {
    override fun onChanged(isManager: Boolean?) {
        val item = if (isManager == true || facade.isDynamicAnnouncer(dynamicVO.dynamicDO))
            StringResources.topic_dynamic_menu_delete else StringResources.topic_dynamic_menu_complaint
        val menu = arrayOf(activity.getString(item))
        DialogFactory.createListDialog(activity, menu, helper.DynamicListMenuListener(activity, menu, dynamicVO)).show()
    }
}

/** The menu of a comment: copy, and delete for its author or the topic's manager. */
class CommentMenuObserver(
    private val facade: DynamicItemFacade,
    private val activity: FragmentActivity,
    private val helper: DynamicItemHelper,
    private val dynamicDO: DynamicDO,
    private val comment: Comment
) : Observer<Boolean?> {
    override fun onChanged(isManager: Boolean?) {
        val items = arrayListOf(activity.getString(StringResources.copy))
        if (isManager == true || comment.accountId == facade.getLander().id) items.add(activity.getString(StringResources.delete))
        val menu = items.toTypedArray()
        DialogFactory.createListDialog(activity, menu, helper.CommentListMenuListener(activity, menu, dynamicDO, comment)).show()
    }
}

/** Fetches an image of a post, then shares it to a chat. */
class ShareRunnable(private val helper: DynamicItemHelper, private val resource: Resource) : Runnable {
    override fun run() {
        val activity = helper.getActivity() ?: return
        val file = Glide.with(activity).load(resource.url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        helper.shareImg(resource.url, resource, file)
    }
}

/** A long press on an image in the viewer: send it to a chat, save it, or cancel. */
class PictureLongPressListener(
    private val items: Array<String>,
    private val helper: DynamicItemHelper,
    private val resources: List<Resource>,
    private val urls: List<String>,
    private val position: Int,
    private val view: View
) : ImageWatcher.OnPictureLongPressListener {
    override fun onPictureLongPress(v: ImageView?, uri: Uri?, pos: Int) {
        val activity = helper.getActivity() ?: return
        DialogFactory.createListDialog(activity, items) { dialog, which ->
            when (which) {
                0 -> helper.startShare(resources[pos])
                1 -> helper.saveImg(urls[pos])
            }
            dialog.dismiss()
        }.show()
    }
}

/** Copies a post's text. */
class CopyMenuListener(private val activity: Activity, private val text: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        dialog?.dismiss()
    }
}
