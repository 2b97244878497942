/*
 * Renders one comment of a dynamic in an ExpandableTextView as the sender's name, an optional
 * reply marker and replied-to name, a colon and the text. The constructor styles the view and
 * wires the tap, long-press and link handlers once, and bind then loads each row's DynamicDO and
 * Comment. The handlers read the comment from a LiveData field and dynamicDO when touched, so they
 * act on the latest binding. setPositionCommentId has to run before bind to affect that binding's
 * initial status.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.ui.topic.R
import cn.valmeno.ui.topic.adapter.ExpandableLinkMovementMethod
import cn.valmeno.ui.topic.model.DynamicVO
import cn.valmeno.ui.topic.model.ExpandableStatus
import cn.valmeno.ui.topic.view.applyEmojiFilter
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView
import im.valmeno.qtui.widget.textview.expandabletextview.StatusType

class CommentViewHolder(
    private val view: ExpandableTextView,
    var dynamicDO:DynamicDO?,
    private val viewCallbackList:ViewCallbackList,
    private val isListView:Boolean
):LifecycleViewHolder(view){
    private var positionCommentId: String? = null
    private val linkTextColor = view.resources.getColor(R.color.text_dynamic_clickable)
    /**
     * Holds the current comment and is shared with lookMoreContentSpan and the listeners, so
     * rebinding needs no new handlers.
     */
    private val comment = MutableLiveData<Comment?>()
    private val lookMoreColor = view.resources.getColor(R.color.text_dynamic_clickable)
    private val lookMoreContentSpan = CommentContentSpan(lookMoreColor, viewCallbackList.onShowContentDetail, comment)


    init {
        view.apply {
            val paddingTopBottom = resources.getDimensionPixelSize(R.dimen.padding_comment_top_bottom)
            // The styled "view full" text is prepared here but not attached to the view.
            val lookMore = SpannableString(this.getResources().getText(R.string.topic_dynamic_comment_view_full)).also {
                it.setSpan(lookMoreContentSpan, 0, it.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_dynamic_content))
            setTextColor(resources.getColor(R.color.high_text_color))
            setPadding(0, DensityUtils.dip2px(context, 3.5f), 0, DensityUtils.dip2px(context, 3.5f))
            setLineSpacing(DensityUtils.dip2px(context, 1.5f).toFloat(), 1f)
            setmLimitLines(6)
            setNeedExpend(true)
            setNeedContract(true)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setExpandTextColor(resources.getColor(R.color.text_dynamic_clickable))
            setExpandString(resources.getString(R.string.topic_dynamic_comment_view_full))
            setContractString("\n${resources.getString(R.string.topic_dynamic_contract_string)}")
            setContractTextColor(resources.getColor(R.color.text_dynamic_clickable))
            // A tap outside links asks the callbacks to reply to the bound comment, but only once
            // both dynamicDO and a comment are set.
            movementMethod = ExpandableLinkMovementMethod(
                object :ExpandableLinkMovementMethod.OnTextClickListener{
                    override fun onClick2() {
                            dynamicDO?.let { dynamicDO->
                                comment.value?.let { comment->
                                    viewCallbackList.onReplayComment(view, dynamicDO, comment)
                                }
                            }
                    }

                })
            setClickLink(LinkClickListener)
            setLinkColorRes(R.color.text_dynamic_clickable)
            // Returns the callback's result; with no dynamicDO or no comment the result is false,
            // so the press is not consumed.
            setOnLongClickListener {
                dynamicDO?.let { dynamicDO ->
                    comment.value?.let { comment ->
                        viewCallbackList.onShowCommentMenu(it, dynamicDO, comment)
                    }
                } ?: false
            }
            (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = this
            }
            this.applyEmojiFilter()
        }
    }

    fun setPositionCommentId(positionCommentId: String?) {
        this.positionCommentId = positionCommentId
    }
    /**
     * A null comment only updates dynamicDO and the LiveData; the text and listeners keep the
     * values from the previous binding.
     */
    fun bind(dynamicDO:DynamicDO?,comment: Comment?) {
        this.dynamicDO = dynamicDO
        LogUtils.logError("Comment:$comment")
        this.comment.value = comment
        comment?.let {
            // In the list, any expand or contract opens the dynamic's detail at this comment,
            // which requires a non-null dynamicDO; elsewhere a no-op listener is installed.
            if(isListView){
                view.setOnStatusChangeListener({
                    viewCallbackList.onShowDynamicDetail(DynamicVO(dynamicDO!!), comment.commentId)
                }, false)
            }else{
                view.setOnStatusChangeListener(EmptyStatusListener, true)
            }
            // Only the comment matching positionCommentId starts in STATUS_CONTRACT; the others
            // get null explicitly because the holder is reused across comments.
            if(positionCommentId != null && positionCommentId == comment.commentId){
                val statusHolder = ExpandableStatus()
                statusHolder.status = StatusType.STATUS_CONTRACT
                view.setStatusListener(statusHolder)
            }else{
                view.setStatusListener(null)
            }
            // Null names are written back to the Comment as empty strings before the spans are
            // built.
            if(comment.name==null) comment.name = ""
            if(comment.refAccountName == null) comment.refAccountName = ""
            val name = comment.name ?: ""
            val spanName = SpannableString(name).apply { setSpan(AccountSpan(comment.accountId,linkTextColor), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // With refCommentId set, name "A", ref "B" and content "hi" give "A" + reply string +
            // "B" + colon string + "hi"; otherwise the result is just "A" + colon + "hi". Each
            // name carries an AccountSpan for its own account id.
            if(comment.refCommentId != null){
                val spanReName = SpannableString(comment.refAccountName).apply { setSpan(AccountSpan(comment.refAccountId,linkTextColor), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }
                view.setContent(
                    SpannableStringBuilder(spanName).apply {
                        this.append(view.resources.getString(R.string.replay))
                            .append(spanReName)
                            .append(view.resources.getString(R.string.symbol_colon))
                            .append(comment.content)
                    }
                )
            }else{
                view.setContent(
                    SpannableStringBuilder(spanName).apply {
                        this.append(view.resources.getString(R.string.symbol_colon))
                            .append(comment.content)
                    }
                )
            }
        }
    }
}
