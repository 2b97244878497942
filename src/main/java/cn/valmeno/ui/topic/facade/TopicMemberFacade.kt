/*
 * Gathers data about a topic's members: a formatted member count, a page of members, the manager's
 * and the lander's own profiles, and the enterprise name. The loaders look things up through
 * TopicManager, ContactService or EnterpriseService and report through a SimpleCallback posted
 * with ThreadUtils.runOnMain, so results arrive on the main thread. Every member except
 * loadMemberList and updateFollowStatus reads topicDO, so the caller must assign it first.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicDO
import cn.valmeno.ui.topic.model.TopicMemberVO

import com.alibaba.android.arouter.launcher.QtRouter

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.StringUtils
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.sdk.contact.service.EnterpriseService

import app.emoji.ios4.StringResources

import java.util.Arrays
import java.util.Locale

import kotlin.jvm.internal.Ref

class TopicMemberFacade(private val context: Context, val lander: Lander, private val topicId: String) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var topicDO: TopicDO
    val memberList = mutableListOf<TopicMemberVO>()
    private val topicManager: TopicManager
    private val enterpriseService: EnterpriseService?
    private var startIndex = 0L
    val contactService: ContactService?
    var showManager = true // true：显示管理员；false：不显示管理员

    init {
        topicManager = TopicManager.getInstance(lander)
        // Both services may be null; each use dereferences them with !! inside a try, so a missing
        // service is logged and the callback still fires with default data.
        enterpriseService = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)
        contactService = QtRouter.getInstance().navigation(lander.id, ContactService::class.java)
    }

    /**
     * Only counts strictly above 100,000 are shortened. The count is scaled by 1000 for an English
     * locale and by 10000 otherwise, formatted to one decimal, passed through formatRoundUp and
     * given the ten-thousand suffix. Exactly 100000 stays as plain digits.
     */
    fun getMemberCountText(): String {
        val str: String = if (topicDO.itemCount > (1000 * 100)) {
            // 超过十万
            if (LocaleManager.getOrCreateInstance(context).getLocale().language == Locale.ENGLISH.getLanguage()) {
                "" + StringUtils.formatRoundUp(String.format("%.1f", topicDO.itemCount / 1000f).toDouble(),
                        1) + context.resources.getString(StringResources.topic_item_member_ten_thousand)
            } else {
                "" + StringUtils.formatRoundUp(String.format("%.1f", topicDO.itemCount / 10000f).toDouble(),
                        1) + context.resources.getString(StringResources.topic_item_member_ten_thousand)
            }
        } else {
            topicDO.itemCount.toString()
        }
        return context.resources.getString(StringResources.topic_item_member, str)
    }

    /**
     * Fetches one page from startIndex. A null response fails with an APIServerException built
     * from an empty string. An OK response succeeds only with a non-empty converted list and
     * otherwise fails with a plain Exception. A non-OK response fails with an APIServerException
     * wrapping it.
     */
    fun loadMemberList(callBack: SimpleCallback<List<TopicMemberVO>>) {
        ThreadUtils.postAsyncIfMain(object : Runnable {
            override fun run() {
                try {
                    val response = topicManager.getTopicMember(topicId, startIndex)
                    if (response == null) {
                        ThreadUtils.runOnMain(object : Runnable {
                            override fun run() {
                                callBack.onFailure(APIServerException(""))
                            }
                        })
                    } else if (response.isOk) {
                        val list = JsonUtils.convertList(response.data?.resultList, TopicMemberVO::class.java)
                        ThreadUtils.runOnMain(object : Runnable {
                            override fun run() {
                                if (list != null && list.size > 0) {
                                    callBack.onSuccess(list)
                                } else {
                                    callBack.onFailure(Exception())
                                }
                            }
                        })
                    } else {
                        ThreadUtils.runOnMain(object : Runnable {
                            override fun run() {
                                callBack.onFailure(APIServerException(response))
                            }
                        })
                    }
                } catch (e: Exception) {
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onFailure(Exception())
                        }
                    })
                }
            }
        })
    }

    /**
     * Delivers null when the topic has no manager id. Otherwise it delivers a TopicMemberVO
     * holding the id, with name and avatar taken from the first account found.
     */
    fun loadManager(callBack: SimpleCallback<TopicMemberVO?>) {
        ThreadUtils.postAsyncIfMain(object : Runnable {
            override fun run() {
                if (!topicDO.managerAccountId.isNullOrEmpty()) {
                    val vo = TopicMemberVO(topicDO.managerAccountId!!)
                    try {
                        val list = contactService!!.getEnterpriseAccount(
                            Arrays.asList(topicDO.managerAccountId),
                            topicDO.domainId)
                        if (list != null && list.size > 0) {
                            vo.name = list.get(0).name
                            vo.avatar = list.get(0).avatar
                        }
                    } catch (e: Exception) {
                        LogUtils.logInfo(e.message)
                    }
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onSuccess(vo)
                        }
                    })
                } else {
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            callBack.onSuccess(null)
                        }
                    })
                }
            }
        })
    }

    /**
     * Never delivers null: the object always carries lander.id, even when no account is found.
     */
    fun loadMyInfo(callBack: SimpleCallback<TopicMemberVO>) {
        ThreadUtils.postAsyncIfMain(object : Runnable {
            override fun run() {
                val vo = TopicMemberVO(lander.id)
                try {
                    val list = contactService!!.getEnterpriseAccount(
                        Arrays.asList(lander.id),
                        topicDO.domainId)
                    if (list != null && list.size > 0) {
                        vo.name = list.get(0).name
                        vo.avatar = list.get(0).avatar
                    }
                } catch (e: Exception) {
                    LogUtils.logInfo(e.message)
                }
                ThreadUtils.runOnMain(object : Runnable {
                    override fun run() {
                        callBack.onSuccess(vo)
                    }
                })
            }
        })
    }

    fun updateFollowStatus(status:Int, callBack: SimpleCallback<Boolean>) {
        topicManager.topicFollowSaveData(topicId, status, callBack)
    }

    /**
     * The enterprise lookup runs on the calling thread; only the callback is posted to main. The
     * name stays "" unless getEnterpriseById returns an enterprise.
     */
    fun loadEnterpriseName(callBack: SimpleCallback<String?>) {
        val name = Ref.ObjectRef<String>()
        name.element = ""


        try {
            val helper = enterpriseService!!.getAccountEnterpriseHelper()
            val enterpriseDO = helper.getEnterpriseById(topicDO.domainId)
            if (null != enterpriseDO) {
                name.element = enterpriseDO.name
            }
        } catch (e: Exception) {
            LogUtils.logInfo(e.message)
        }
        // The Ref is read when the runnable runs, so the callback sees the value the lookup left
        // in it.
        ThreadUtils.runOnMain(NameCallbackRunnable(callBack, name))
    }
}
