/*
 * Binds one post (DynamicDO) into a RecyclerView item: author, topic tag, time, expandable text,
 * images, like list, comments and a sending/failed/sent panel. The init block wires every click
 * listener once, and isListView picks the layout: list mode shows the menu bar, clamps text to 6
 * lines and names 20 likers, while detail mode hides the bar, drops the line limit and names 50.
 * bind runs renderDynamic, which stores the post, and then renderStatus, which stores the status.
 * Click handlers read both through getDynamicVO, so taps before the first bind do nothing. Author
 * data and like requests come back from the facade as LiveData, observed with this holder as
 * lifecycle owner.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.valmeno.manager.topic.model.Account
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.R
import cn.valmeno.ui.topic.adapter.ExpandableLinkMovementMethod
import cn.valmeno.ui.topic.facade.dynamic.DynamicItemFacade
import cn.valmeno.ui.topic.model.DynamicVO
import cn.valmeno.ui.topic.view.applyEmojiFilter

import im.valmeno.common.exception.APIServerException
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.ClickThrottle
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView
import im.valmeno.sdk.contact.model.EnterpriseAccountDto
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ErrorMessages
import im.valmeno.views.util.AppLauncher
import im.valmeno.views.util.ClickableLinkMovement
import im.valmeno.views.util.TimeUtil

import kotlinx.android.extensions.LayoutContainer

import java.util.Arrays

/**
 * facade supplies data calls and the current user (getLander), and viewCallbackList carries every
 * user action back to the host. isListView defaults to true and fixes the mode for the holder's
 * whole life.
 */
class DynamicItemViewHolder(override val containerView: View, val facade: DynamicItemFacade, private val viewCallbackList: ViewCallbackList, private val isListView: Boolean = true) : LifecycleViewHolder(containerView), LayoutContainer {
    /**
     * Post last given to renderDynamic; null until then. Every click handler checks it first.
     */
    private var dynamicDO: DynamicDO? = null

    /**
     * Read only in renderDynamic to show or hide the divider R.id.line, so setShowLine must run
     * before that call.
     */
    private var showLine: Boolean = false

    /**
     * Upper bound on names drawn in the like list; init always overwrites it with 20 (list) or 50
     * (detail).
     */
    private var maxOfLikes: Int = 20

    /**
     * Turned off in init when facade.getDynamicType() is 2; in list mode that hides the like list
     * and skips the comment list.
     */
    private var enabledListDetail = true

    /**
     * A var because renderDynamic destroys this adapter and builds a new one on every bind.
     */
    private var imageViewAdapter = ImageViewAdapter(containerView.context, viewCallbackList.onShowBigImage)

    private val commentViewAdapter = CommentViewAdapter(containerView.context, viewCallbackList, isListView)

    /**
     * Copied into each DynamicVO built by getDynamicVO; renderStatus sets it to 10 or 11 when
     * given those values, and to 12 for anything else.
     */
    private var status: Int = 12

    private val textDynamicClickableColor =
            containerView.resources.getColor(R.color.text_dynamic_clickable)
    /**
     * Carries the onShowContentDetail callback; renderDynamic points its dynamic field at the
     * current post on each bind.
     */
    private val lookMoreContentSpan: DynamicContentSpan
    /**
     * Single space whose span draws the like icon; renderLikeList puts it at the start of the
     * liker names.
     */
    private val likeIconSpan: SpannableString

    init {
        containerView.resources.getColor(R.color.color_100_00ACDC)
        // Dimension passed to lookMoreContentSpan along with the clickable color.
        val baseTextSize = containerView.resources
                .getDimension(R.dimen.text_size_dynamic_content_view_all)
        lookMoreContentSpan = DynamicContentSpan(
                textDynamicClickableColor, baseTextSize, viewCallbackList.onShowContentDetail
        )
        val lookMoreText =
                containerView.resources.getText(R.string.topic_dynamic_content_look_more)
        SpannableString(lookMoreText).apply {
            setSpan(lookMoreContentSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // An image span needs at least one character to cover, hence the one space;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the icon.
        likeIconSpan = SpannableString(" ").apply {
            setSpan(
                    VerticalCenteredImageSpan(
                            this@DynamicItemViewHolder.itemView.context,
                            R.drawable.ic_dynamic_item_like_tag
                    ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Menu, like and comment listeners and the card tap are attached only here, so in detail
        // mode the hidden menu bar has no handlers.
        if (isListView) {
            maxOfLikes = 20
            containerView.findViewById<ConstraintLayout>(R.id.cl_menu_bar).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.iv_left_menu)
                    .setOnClickListener { onShowMenu() }
            containerView.findViewById<TextView>(R.id.tv_right_like)
                    .setOnClickListener { onClickLike(it) }
            containerView.findViewById<TextView>(R.id.tv_right_comment)
                    .setOnClickListener { dynamicDO?.apply { viewCallbackList.onComment(it, this) } }
            // Tapping the whole card in list mode opens the detail page with an empty second
            // argument, as do the other detail entry points below.
            containerView.setOnClickListener { getDynamicVO()?.apply { viewCallbackList.onShowDynamicDetail(this, "") } }
            containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                    .setmLimitLines(6)
        } else {
            maxOfLikes = 50
            containerView.findViewById<ConstraintLayout>(R.id.cl_menu_bar).visibility = View.GONE
            containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                    .setmLimitLines(Int.MAX_VALUE)
        }
        // Only type 2 changes anything here; null or any other type leaves enabledListDetail true.
        if (facade.getDynamicType() != null) {
            facade.getDynamicType()?.let {
                if (it == 2) {
                    enabledListDetail = false
                }
            }
        }

        containerView.findViewById<ConstraintLayout>(R.id.cl_comment_view_all)
                .setOnClickListener {
                    getDynamicVO()?.apply { viewCallbackList.onShowDynamicDetail(this, "") }
                }
        containerView.findViewById<TextView>(R.id.tv_topic_name)
                .setOnClickListener { dynamicDO?.apply { viewCallbackList.onShowTopic(this) } }
        containerView.findViewById<TextView>(R.id.tv_retry)
                .setOnClickListener { dynamicDO?.apply { viewCallbackList.onResendDynamic(this) } }
        // Avatar tap opens the account page, passing the post author's accountId under the key
        // "accountId".
        containerView.findViewById<ImageView>(R.id.iv_user_avatar)
                .setOnClickListener {
                    dynamicDO?.let {
                        val routeBuilder = RouteBuilder.of("/account/detail")
                        routeBuilder.putValue("accountId", it.accountId)
                        routeBuilder.navigate()
                    }
                }

        // Both adapters attach to their RecyclerViews here; the image adapter is replaced later
        // per bind, the comment adapter is kept.
        val imgRecycler = containerView.findViewById<RecyclerView>(R.id.rv_img_list)
        imageViewAdapter.init(imgRecycler)
        commentViewAdapter.init(containerView.findViewById(R.id.rv_comment_list))

        containerView.findViewById<ExpandableTextView>(R.id.tv_content).setNeedExpend(true)
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setExpandTextColor(textDynamicClickableColor)
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setCalculatedEndStringWidth(false)

        // The expand label starts with a newline so the look-more text sits on its own line under
        // the clamped content.
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setExpandString("\n${containerView.resources.getString(R.string.topic_dynamic_content_look_more)}")

        // The expand label and, below, taps on the text body both open the same detail page.
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setOnExpandClickListener(
                        ExpandableTextView.OnExpandClickListener {
                            getDynamicVO()?.apply { viewCallbackList.onShowDynamicDetail(this, "") }
                        }, false
                )
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setMovementMethod(
                        ExpandableLinkMovementMethod(object :
                                ExpandableLinkMovementMethod.OnTextClickListener {
                            override fun onClick2() {
                                getDynamicVO()?.apply { viewCallbackList.onShowDynamicDetail(this, "") }
                            }
                        })
                )
        // Without a link movement method, the AccountSpan and LikeDetailSpan placed in this text
        // would not get taps.
        containerView.findViewById<TextView>(R.id.tv_liked_list)
                .movementMethod = ClickableLinkMovement.getInstance()

        // Links found in the content open through AppLauncher.openUrl by way of the shared
        // DynamicLinkClickListener.
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setClickLink(DynamicLinkClickListener)
        containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                .setLinkColorRes(R.color.text_dynamic_clickable)

        containerView.findViewById<ExpandableTextView>(R.id.tv_content).applyEmojiFilter()
        containerView.findViewById<TextView>(R.id.tv_liked_list).applyEmojiFilter()
    }

    /**
     * Builds a new DynamicVO on each call from the stored post and status; null before any bind.
     */
    private fun getDynamicVO(): DynamicVO? {
        return dynamicDO?.let { DynamicVO(it, status) }
    }

    fun onShowMenu() {
        getDynamicVO()?.apply { viewCallbackList.onShowMenu(this) }
    }

    /**
     * ClickThrottle.isClickAllowed gates rapid taps. The tap toggles: isLike is true unless
     * thumbStatus is 1, so a liked post is unliked and any other value likes it.
     */
    private fun onClickLike(view: View) {
        if (dynamicDO != null && ClickThrottle.isClickAllowed()) {
            val isLike = dynamicDO?.thumbStatus != 1
            // Observed with the holder as LifecycleOwner, so callbacks stop when its lifecycle
            // ends.
            facade.likeDynamic(dynamicDO!!, isLike).observe(this, Observer {
                // Server errors 46040 and 46041 show their own message; any other
                // APIServerException shows the message ErrorMessages gives for 500.
                if (it?.exception is APIServerException) {
                    when ((it.exception as APIServerException)
                            .code) {
                        46040, 46041 -> {
                            ToastUtil.show(ErrorMessages.getMessage(it.exception))
                        }
                        else -> {
                            ToastUtil.show(ErrorMessages.getMessage(500))
                        }
                    }
                }
                // The post is changed locally only on a RUNNING emission and only in detail mode;
                // in list mode the button and names change only through a later renderDynamic.
                if (it?.status == NetworkState.Status.RUNNING && getDynamicDO() != null && !isListView) {
                    getDynamicDO()!!.thumbStatus = if (isLike) 1 else 0
                    // Count moves by one each way, e.g. 3 becomes 4 on like and 2 on unlike.
                    getDynamicDO()!!.thumbCount = if (isLike) getDynamicDO()!!.thumbCount + 1
                            else getDynamicDO()!!.thumbCount - 1
                    // After this the list is non-null, so the copy read on the next line is never
                    // null.
                    if (getDynamicDO()!!.thumbAccountList == null) {
                        getDynamicDO()!!.thumbAccountList = ArrayList()
                    }

                    val thumbAccountList = getDynamicDO()!!.thumbAccountList
                    getDynamicDO()!!.thumbAccountList = if (isLike) {
                        // On like, the current user's enterprise account in this post's domain is
                        // fetched through ContactService, and its first entry is appended to a
                        // copy of the likers; an empty or null lookup leaves the list as it was.
                        val enterpriseAccountDOList = RouteNavigator.navigate(
                                facade.getLander().id,
                                ContactService::class.java
                        ).getEnterpriseAccount(
                                Arrays.asList(facade.getLander().id),
                                getDynamicDO()!!.domainId
                        )
                        if (enterpriseAccountDOList != null && enterpriseAccountDOList.size > 0) {
                            ArrayList<Account>().apply {
                                if (thumbAccountList != null) {
                                    addAll(thumbAccountList)
                                }
                                add(
                                        Account(
                                                enterpriseAccountDOList[0].id,
                                                enterpriseAccountDOList[0].name,
                                                enterpriseAccountDOList[0].avatar
                                        )
                                )
                            }
                        } else {
                            thumbAccountList
                        }
                    } else if (thumbAccountList != null) {
                        // On unlike, a copy of the likers is made and entries whose accountId
                        // equals the current user's id are removed by their index in the original
                        // list.
                        ArrayList<Account>().apply {
                            addAll(thumbAccountList)
                            thumbAccountList.forEachIndexed { index, account ->
                                if (account.accountId == facade.getLander().id) {
                                    removeAt(index)
                                }
                            }
                        }
                    } else {
                        null
                    }

                    // Both redraws read the post just changed above.
                    renderLikeButton(getDynamicDO()!!)
                    renderLikeList(getDynamicDO()!!)
                }
            })
        }
    }

    fun getDynamicDO(): DynamicDO? {
        return dynamicDO
    }

    /**
     * Icon is the liked drawable only when thumbStatus is 1. Count text is set only in list mode
     * and is blank for zero, e.g. 0 shows "" and 7 shows "7".
     */
    private fun renderLikeButton(it: DynamicDO) {
        val drawableId = when (it.thumbStatus) {
            1 -> R.drawable.ic_dynamic_item_liked
            else -> R.drawable.ic_dynamic_item_like
        }
        containerView.findViewById<TextView>(R.id.tv_right_like)
                .setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        if (isListView) {
            containerView.findViewById<TextView>(R.id.tv_right_like).text =
                    if (it.thumbCount > 0) "${it.thumbCount}" else ""
        }
    }

    /**
     * The comment block is hidden first so a reused holder never keeps the previous post's
     * comments; list mode shows it again only when detail is enabled and commentList is non-empty.
     */
    private fun renderComment(it: DynamicDO) {
        containerView.findViewById<ConstraintLayout>(R.id.cl_comment_list)
                .visibility = View.GONE

        if (isListView) {
            if (enabledListDetail) {
                commentViewAdapter.setDynamicDO(it)
                val commentList = it.commentList
                commentList?.apply {
                    if (isNotEmpty()) {
                        containerView.findViewById<ConstraintLayout>(R.id.cl_comment_list).visibility =
                                View.VISIBLE
                        commentViewAdapter.notifyData(it)

                        val lookMoreView = containerView.findViewById<ConstraintLayout>(R.id.cl_comment_view_all)
                        // The "view all" row appears when commentList holds more than 7 entries;
                        // its text uses commentCount, e.g. 8 loaded entries with commentCount 30
                        // shows the string formatted with 30.
                        if (this.size > 7) {
                            lookMoreView.visibility = View.VISIBLE
                            containerView.findViewById<TextView>(R.id.tv_comment_view_all).text =
                                    lookMoreView.resources
                                            .getString(R.string.topic_dynamic_more_comments, it.commentCount)
                        } else {
                            lookMoreView.visibility = View.GONE
                        }
                    }
                }
            }
            // Count label is capped: 1200 gives "999+", 5 gives "5", 0 or less gives "".
            containerView.findViewById<TextView>(R.id.tv_right_comment).text =
                    when {
                        it.commentCount > 999 -> {
                            "999+"
                        }
                        it.commentCount > 0 -> {
                            "${it.commentCount}"
                        }
                        else -> {
                            ""
                        }
                    }
        } else {
            // Detail mode always hands the whole post to the comment adapter, with no emptiness
            // check.
            commentViewAdapter.setDynamicDO(it)
            commentViewAdapter.notifyData(it)
        }
    }

    //点赞人围观展示
    private fun renderLikeList(it: DynamicDO?) {
        val thumbCount = it?.thumbCount
        if ((!enabledListDetail && isListView) || thumbCount == null || thumbCount <= 0) {
            containerView.findViewById<ConstraintLayout>(R.id.cl_liked_list)
                    .visibility = View.GONE
        } else {
            val spanString = SpannableStringBuilder().apply {
                append(likeIconSpan)
                append(" ")
            }
            containerView.findViewById<ConstraintLayout>(R.id.cl_liked_list)
                    .visibility = View.VISIBLE
            if (it != null) {
                it.thumbAccountList?.let { accountList ->
                    for (index in accountList.indices) {
                        val accountInfo = accountList[index]
                        // Entries that are null, lack a name or id, or sit at index maxOfLikes or
                        // beyond are skipped, though the loop keeps going.
                        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.name)
                                && !TextUtils.isEmpty(accountInfo.accountId)
                                && index < maxOfLikes
                        ) {
                            val span = SpannableString(accountInfo.name)
                            span.setSpan(
                                    AccountSpan(accountInfo.accountId, textDynamicClickableColor),
                                    0, accountInfo.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spanString.append(span)
                            val size = it.thumbAccountList!!.size
                            // At the last allowed name the total is compared with thumbCount, not
                            // the list size. E.g. with maxOfLikes 20, 25 likers and thumbCount 25:
                            // names 0 to 19, separators after 0 to 18, then the like-detail link
                            // showing 25, then the loop ends.
                            if (index == maxOfLikes - 1 || index == size - 1) {
                                if (thumbCount > maxOfLikes) {
                                    val lookMoreText = itemView.resources.getString(
                                            R.string.topic_dynamic_like_list, it.thumbCount
                                    )
                                    val lookMoreSpan = SpannableString(lookMoreText)
                                    lookMoreSpan.setSpan(
                                            LikeDetailSpan(textDynamicClickableColor, it, viewCallbackList.onShowLikeDetail),
                                            0, lookMoreSpan.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spanString.append(lookMoreSpan)
                                    break
                                }
                            } else if (index in 0 until maxOfLikes) {
                                // Separator "、" follows every drawn name except the last in the
                                // list or the one at index maxOfLikes - 1.
                                spanString.append("、")
                            }
                        }
                    }
                }
            }
            containerView.findViewById<TextView>(R.id.tv_liked_list).text = spanString
        }
    }

    fun setShowLine(showLine: Boolean) {
        this.showLine = showLine
    }

    /**
     * The post is rendered before the status, and the status used by later clicks is the one
     * renderStatus stores here.
     */
    fun bind(data: DynamicVO?) {
        renderDynamic(data?.dynamicDO)
        renderStatus(data?.type)
    }

    /**
     * A null post hides the whole item but leaves the earlier dynamicDO stored.
     */
    fun renderDynamic(it: DynamicDO?) {
        if (it != null) {
            if (showLine) {
                containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            } else {
                containerView.findViewById<View>(R.id.line).visibility = View.GONE
            }
            dynamicDO = it

            lookMoreContentSpan.dynamic = dynamicDO

            // Author lookup is asynchronous; renderUser runs only for a non-empty result, so name
            // and avatar keep their previous values until it arrives.
            facade.findUser(listOf(it.accountId), it.domainId).observe(this, Observer {
                if (it != null && it.isNotEmpty()) {
                    renderUser(it[0])
                }
            })

            containerView.findViewById<TextView>(R.id.tv_topic_name)
                    .apply {
                        if (facade.isShowTopicName()) {
                            visibility = View.VISIBLE
                            // A null topicName still shows the "#" prefix alone.
                            this.text = "#${it.topicName ?: ""}"
                        } else {
                            visibility = View.GONE
                        }
                    }

            containerView.findViewById<TextView>(R.id.tv_time).text =
                    TimeUtil.getTimeShow(itemView.context, dynamicDO?.createTime ?: 0)

            if (TextUtils.isEmpty(it.content)) {
                containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                        .visibility = View.GONE
            } else {
                containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                        .visibility = View.VISIBLE
                val spannable = SpannableStringBuilder(it.content)
                containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                        .setContent(spannable)

                // The long-press listener captures this post; empty content hides the view, and
                // its listener is not replaced.
                containerView.findViewById<ExpandableTextView>(R.id.tv_content)
                        .setOnLongClickListener(ContentLongClickListener(it, this))

            }


            // The old image adapter is destroyed and a fresh one attached before the new resources
            // are loaded.
            containerView.findViewById<RecyclerView>(R.id.rv_img_list)
                    .apply {
                        imageViewAdapter
                                .destroy(this)
                        imageViewAdapter = ImageViewAdapter(containerView.context, viewCallbackList.onShowBigImage)
                        imageViewAdapter
                                .init(this)
                    }
            imageViewAdapter.notifyData(it.resources)


            // The like button is redrawn only in list mode; the like list is redrawn in both
            // modes.
            if (isListView) {
                renderLikeButton(it)
            }
            renderLikeList(it)

            renderComment(it)
        }
        itemView.visibility = if (it == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * A null account leaves avatar and name unchanged but still hides the medal.
     */
    private fun renderUser(it: EnterpriseAccountDto?) {
        if (it != null) {
            AvatarUtil.loadRoundAvatar(itemView.context,
                    containerView.findViewById(R.id.iv_user_avatar), it.avatar)
            containerView.findViewById<TextView>(R.id.tv_user_name).text = it.userName
        }
        containerView.findViewById<ImageView>(R.id.iv_user_medal).visibility = View.GONE
        // The medal is shown only for a non-empty medal value, loaded from the URL
        // facade.getMedalUrl builds.
        if (!TextUtils.isEmpty(it?.medal)) {
            val medalUrl = facade.getMedalUrl(it?.medal!!)
            AvatarUtil.loadMedal(itemView.context,
                    containerView.findViewById(R.id.iv_user_medal), medalUrl)
            containerView.findViewById<ImageView>(R.id.iv_user_medal).visibility = View.VISIBLE
        }
    }

    /**
     * 10 shows only the sending panel, 11 only the failed panel, whose retry calls
     * onResendDynamic. Null or any other value shows the sent panel and stores 12.
     */
    fun renderStatus(it: Int?) {

        if (it != null && it == 10) {
            containerView.findViewById<ConstraintLayout>(R.id.cl_sending).visibility = View.VISIBLE
            containerView.findViewById<ConstraintLayout>(R.id.cl_fail).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.cl_success).visibility = View.GONE
            status = it
        } else if (it != null && it == 11) {
            containerView.findViewById<ConstraintLayout>(R.id.cl_sending).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.cl_fail).visibility = View.VISIBLE
            containerView.findViewById<ConstraintLayout>(R.id.cl_success).visibility = View.GONE
            status = it
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.cl_sending).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.cl_fail).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.cl_success).visibility = View.VISIBLE
            status = 12
        }
    }

    /**
     * Stateless singleton shared by all holders for content link taps.
     */
    object DynamicLinkClickListener : ExpandableTextView.OnLinkClickListener {
        override fun onLinkClick(link: String) {
            AppLauncher.openUrl(link)
        }
    }

    companion object {
    }

    /**
     * Returns false so the long press is not consumed; copies the content through onCopyContent
     * when the captured post and its content are non-null.
     */
    class ContentLongClickListener(private val dynamicDO: DynamicDO?, private val holder: DynamicItemViewHolder) : View.OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {
            dynamicDO?.content?.let { holder.viewCallbackList.onCopyContent.invoke(it) }
            return false
        }

    }
}
