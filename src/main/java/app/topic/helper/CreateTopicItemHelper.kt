/*
 * Stores a topic item locally, uploads its local images and then submits the item to the server.
 * addTask writes the DynamicDO and its type rows, then starts the item's UploadHelper, which is
 * kept per itemId. When the upload succeeds, resource URLs are swapped for uploaded ones and
 * create sends the item. Success deletes the local rows, bumps the topic's itemCount and posts
 * event state 12. An upload or create failure flips type rows from 10 to 11 and posts state 11.
 */
package app.topic.helper

import cn.valmeno.manager.topic.TopicDatabase
import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.CreateTopicItemParam
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.DynamicTypeListDO
import cn.valmeno.ui.topic.event.CreateTopicItemEvent
import cn.valmeno.ui.topic.model.CreateTopicItemImgVO
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.ma.MobileAnalysisService
import java.util.Arrays
import java.util.HashMap

/**
 * 话题评论合集上传
 * 包含了本地入库和上传逻辑，，，，
 */
class CreateTopicItemHelper private constructor(private val lander: Lander) {

    companion object {
        @Synchronized
        fun getInstance(lander: Lander): CreateTopicItemHelper {
            try {
                return lander.getService(CreateTopicItemHelper::class.java)!!
            } catch (e: Exception){}
            return lander.register(CreateTopicItemHelper(lander))!!
        }
    }

    private val dynamicDao = TopicDatabase.get(lander).getDynamicDao()

    private val topicManager = TopicManager.getInstance(lander)


    /**
     * Keyed by itemId, so calling addTask again for the same item reuses its UploadHelper instead
     * of building another.
     */
    private var uploadHelperList = HashMap<String, UploadHelper>()

    /**
     * 防止相同数据重复创建
     */
    private var lastCreateTime = 0L
    /**
     * With lastCreateTime, this drops a repeated create for the same itemId within 1000 ms.
     */
    private var lastCreateItemId = ""

    /**
     * PART1,,,本地存储上传任务
     */
    private fun startTask(dynamicDO: DynamicDO) {
        ThreadUtils.postAsyncIfMain {
            dynamicDao.upsertDynamics(Arrays.asList(dynamicDO))
            val typeList = dynamicDao.queryClassListByItemId(dynamicDO.itemId)
            // The first call for an itemId inserts one row with type 10; on a retry, rows at 11
            // are reset to 10 and other rows are left alone.
            if (typeList.isNullOrEmpty()) {
                val dynamicTypeListDO = DynamicTypeListDO(type = 10, itemId = dynamicDO.itemId)
                dynamicDao.insertTypeList(Arrays.asList(dynamicTypeListDO))
            } else {
                typeList.forEach {
                    if (it.type == 11) {
                        it.type = 10
                        dynamicDao.updateTypeList(Arrays.asList(it))
                    }
                }
            }
            // 添加任务列表
            lander.getBus().post(CreateTopicItemEvent(dynamicDO, 10))
        }
    }

    /**
     * 本地存储任务后上传图片
     */
    fun addTask(dynamicDO: DynamicDO) {
        // Serves both new items and retries, since the type-row logic and the helper map let a
        // repeat call for one itemId reuse the existing state.
        startTask(dynamicDO)
        upload(dynamicDO)
    }

    /**
     * 创建话题评论合集 开始上传图片
     */
    private fun upload(dynamicDO: DynamicDO) {
        var uploadHelper = uploadHelperList[dynamicDO.itemId]
        if (uploadHelper == null){
            val chooseImgList = ArrayList<CreateTopicItemImgVO>()
            dynamicDO.resources?.filter { !it.url.startsWith("https://") }
                ?.forEach {
                    val createTopicItemImgVO = CreateTopicItemImgVO()
                    createTopicItemImgVO.path = it.url
                    createTopicItemImgVO.height = it.height
                    createTopicItemImgVO.width = it.width
                    createTopicItemImgVO.type = it.contentType
                    it.id = createTopicItemImgVO.id
                    chooseImgList.add(createTopicItemImgVO)
                }
            uploadHelper = UploadHelper(
                lander.getContext(), lander, chooseImgList,
                object : SimpleCallback<Boolean>() {
                    override fun onSuccess(b: Boolean?) {
                        uploadSuccess(dynamicDO,chooseImgList)
                    }

                    override fun onFailure(e: Exception) {
                        uploadFail(dynamicDO, uploadHelper)
                    }
                })
            // Stored so that createSuccess and createFail can find and cancel this helper later.
            uploadHelperList[dynamicDO.itemId] = uploadHelper
        }
        uploadHelper.start()
    }

    /**
     * 图片上传好之后，替换资源路径
     */
    private fun uploadSuccess(dynamicDO: DynamicDO, chooseImgList: MutableList<CreateTopicItemImgVO>) {
        dynamicDO.resources?.forEach {
            val picStr = it
            for (imgVO in chooseImgList) {
                if (picStr.id == imgVO.id) {
                    // A null uploaded URL keeps the local path, and resources with no matching VO,
                    // such as those already on https, are left unchanged.
                    picStr.url = imgVO.url ?: picStr.url
                    break
                }
            }
        }
        ThreadUtils.postAsyncIfMain {
            dynamicDao.upsertDynamics(Arrays.asList(dynamicDO))
        }
        // 更新DB，上传话题评论合集
        create(dynamicDO)
    }

    /**
     * 上传话题评论合集，，上报本地数据
     */

    private fun create(dynamicDO: DynamicDO) {
        // For example, a second call for the same itemId 800 ms after the first returns here,
        // while one after 1200 ms or for another itemId goes ahead.
        if (System.currentTimeMillis() - lastCreateTime <= 1000 && dynamicDO.itemId == lastCreateItemId) {
            return
        }
        lastCreateTime = System.currentTimeMillis()
        lastCreateItemId = dynamicDO.itemId
        ThreadUtils.postAsyncIfMain {
            val param = CreateTopicItemParam()

            // 转换数据结构
            param.topicId = dynamicDO.topicId
            // 根据目前构造上传图片的方式，此处添加content
            param.content = dynamicDO.content
            param.resources = dynamicDO.resources
            try {
                val so = topicManager.createTopicItem(param)
                if (so != null && so.isOk) {
                    createSuccess(dynamicDO)
                } else {
                    // A null or non-ok response and a thrown exception both lead to createFail
                    // with the item's helper.
                    createFail(dynamicDO, uploadHelperList[dynamicDO.itemId])
                }
            } catch (e: Exception) {
                createFail(dynamicDO, uploadHelperList[dynamicDO.itemId])
            }
        }
    }

    /**
     * 上传成功
     */
    private fun createSuccess(dynamicDO: DynamicDO) {
        // Removing the helper means a later addTask for this itemId builds a new one.
        uploadHelperList[dynamicDO.itemId]?.cancel()
        uploadHelperList.remove(dynamicDO.itemId)
        // 更新话题评论合集本地计数
        dynamicDao.deleteDynamic(dynamicDO)
        dynamicDao.deleteClassListByItemId(dynamicDO.itemId)
        val topicDO = topicManager.findTopicDO(dynamicDO.topicId)
        topicDO?.let {
            // The local count changes only if the topic is found locally.
            it.itemCount += 1
            topicManager.saveOrUpdateTopic(it)
        }
        lander.getBus().post(CreateTopicItemEvent(dynamicDO, 12))
    }

    /**
     * 将元数据中的字段全部设置为失败
     */
    private fun uploadFail(dynamicDO: DynamicDO, uploadHelper: UploadHelper? = null) {
        ThreadUtils.postAsyncIfMain {
            createFail(dynamicDO, uploadHelper)
        }
    }

    /**
     * Logs the failure and then flips type rows from 10 to 11. If the item has no type rows, it
     * returns before posting the event or cancelling the helper.
     */
    private fun createFail(dynamicDO: DynamicDO, uploadHelper: UploadHelper? = null) {
        // 上传失败上报
        QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("topic_send_fail")
        val typeList = dynamicDao.queryClassListByItemId(dynamicDO.itemId)
        if (typeList.isNullOrEmpty()) {
            return
        }
        typeList.forEach {
            if (it.type == 10) {
                it.type = 11
                dynamicDao.updateTypeList(Arrays.asList(it))
            }
        }
        lander.getBus().post(
            CreateTopicItemEvent(
                dynamicDO,
                11
            )
        )
        // The helper stays in uploadHelperList, so a later addTask calls start on it again.
        uploadHelper?.cancel()
    }
}
