/*
 * Holds the form state for creating a topic, checks it, and sends it to the server. The caller
 * fills the public fields, checks them with isTopicParamsValid, and then calls createTopic.
 * createTopic sends coverUrl as it stands, so that field has to be set beforehand. On success
 * createTopic stores the returned id and saves a local TopicDO built from the same fields.
 * getEnterpriseList loads the account's enterprises into the shared enterpriseVOS list.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context
import app.emoji.ios4.R
import cn.valmeno.manager.topic.TopicFileUploadTask
import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicDO
import cn.valmeno.ui.topic.model.EnterpriseVO
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.sdk.contact.service.EnterpriseService
import java.io.IOException

class CreateTopicFacade(private val context: Context, private val lander: Lander) {

    private val topicManager = TopicManager.getInstance(lander)
    var topicDO: TopicDO? = null
    /**
     * Set only by createTopic on success, and left empty when the response carries no id.
     */
    var topicId = ""
    var topicName = ""
    var topicDesc = ""
    var coverUrl = ""
    var coverPath = ""
    var domainId = ""
    val enterpriseVOS = mutableListOf<EnterpriseVO>()

    /**
     * Gets EnterpriseService from the router for this lander's id and rebuilds enterpriseVOS on
     * each call. The shared list itself is returned, so a later call changes what an earlier
     * caller holds. On DbException a new empty list is returned instead.
     */
    fun getEnterpriseList(): List<EnterpriseVO> {
        return try {
            val service = QtRouter.getInstance().navigation(
                lander.id,
                EnterpriseService::class.java
            ) as EnterpriseService
            val enterpriseHelper = service.accountEnterpriseHelper
            val enterpriseDoList = enterpriseHelper.enterpriseList
            enterpriseVOS.clear()
            if (enterpriseDoList.size > 0) {
                for (enterpriseDO in enterpriseDoList) {
                    val id = enterpriseDO.id
                    val name = enterpriseDO.name
                    val joinTime = enterpriseDO.joinTime
                    val enterpriseVO = EnterpriseVO(id, name, joinTime)
                    enterpriseVOS.add(enterpriseVO)
                }
            }
            enterpriseVOS
        } catch (e: DbException) {
            e.printStackTrace()
            emptyList()
        }
    }


    /**
     * Checks run in a fixed order, and only the first failing one shows a toast. For example, a
     * set cover with the name "A" fails the length check. An empty description passes.
     */
    fun isTopicParamsValid(): Boolean {
        if (this.coverPath.isEmpty()) {
            QtToast.showToast(context, R.string.choose_topic_cover)
            return false
        }
        if (this.topicName.isEmpty()) {
            QtToast.showToast(context, R.string.topic_no_name_hint)
            return false
        }
        // Both bounds are inclusive: names of 2 or 30 characters pass, while 1 or 31 fail.
        if (this.topicName.length < 2 || this.topicName.length > 30) {
            QtToast.showToast(context, R.string.topic_name_too_long_or_too_short_hint)
            return false
        }
        if (this.topicDesc.length > 150) {
            QtToast.showToast(context, R.string.topic_desc_too_long_hint)
            return false
        }
        if (this.domainId.isEmpty()) {
            QtToast.showToast(context, R.string.choose_one_enterprise)
            return false
        }
        return true
    }

    /**
     * Builds an upload task for the local coverPath under this lander and registers it. Nothing
     * here waits for the task or reads its result.
     */
    fun uploadCover() {
        val fileUploadTask = TopicFileUploadTask(
            lander,
            this.coverPath,
            0
        )
        fileUploadTask.registerTask()
    }


    /**
     * Called only from createTopic's success branch after topicId is set, because the record is
     * keyed by that id. The record sets fansCount and followStatus to 1 and makes the lander the
     * manager.
     */
    private fun saveTopicDO() {
        ThreadUtils.postAsync(Runnable {
            topicDO = TopicDO(topicId)
            topicDO!!.name = topicName
            topicDO!!.domainId = domainId
            topicDO!!.cover = coverUrl
            topicDO!!.summary = topicDesc
            topicDO!!.fansCount = 1
            topicDO!!.followStatus = 1
            topicDO!!.managerAccountId = lander.id
            topicManager.saveOrUpdateTopic(topicDO!!)
        })

    }

    fun createTopic(callBack: SimpleCallback<Any>) {
        try {
            // The server call runs on a background thread, and its result is handled on the main
            // thread, so the callback is always invoked on the main thread.
            ThreadUtils.postAsync(Runnable {
                val createTopicSO =
                    topicManager.createTopic(coverUrl, topicName, topicDesc, domainId)
                ThreadUtils.runOnMain(Runnable {
                    if (createTopicSO == null) {
                        // A null response is reported as an APIServerException built from an empty
                        // string.
                        callBack.onFailure(APIServerException(""))
                    } else {
                        if (createTopicSO.isOk) {
                            // topicId must be assigned before saveTopicDO runs, because that
                            // method builds the record from it.
                            topicId = createTopicSO.data?.topicId ?: ""
                            saveTopicDO()
                            callBack.onSuccess(createTopicSO)
                        } else {
                            callBack.onFailure(APIServerException(createTopicSO))

                        }
                    }
                })
            })
        } catch (e: IOException) {
            callBack.onFailure(e)
        }
    }
}
