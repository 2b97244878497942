package cn.valmeno.ui.topic.adapter.dynamic

import android.view.View
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.Resource
import cn.valmeno.ui.topic.model.DynamicVO

/**
 * Dynamic callbacks.
 **/
data class ViewCallbackList(
    val onShowMenu: (DynamicVO) -> Unit,
    val onShowCommentMenu: (View, DynamicDO, Comment) -> Boolean,
    val onShowLikeDetail: (DynamicDO) -> Unit,
    val onShowDynamicDetail: (DynamicVO, String?) -> Unit,
    val onShowContentDetail: (CharSequence) -> Unit,
    val onReplayComment: (View, DynamicDO, Comment) -> Unit,
    val onComment: (View, DynamicDO) -> Unit,
    val onShowTopic: (DynamicDO) -> Unit,
    val onShowBigImage: (View, Int, List<String>, List<Resource>) -> Unit,
    val onResendDynamic: (DynamicDO) -> Unit,
    val onCopyContent: (String) -> Unit
)
