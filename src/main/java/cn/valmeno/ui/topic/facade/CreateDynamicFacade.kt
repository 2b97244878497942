/*
 * Keeps the state of a dynamic post being composed: the chosen topic, the text, the picked images
 * and a grid list of those images. The grid list is the image list plus one trailing add-button
 * drawable id. It is rebuilt when pictures are added and patched when one is removed.
 * buildDynamicDO turns the current state into a DynamicDO, and submitDynamic hands that object to
 * CreateTopicItemHelper as a task.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context

import app.emoji.ios4.DrawableIds
import app.topic.helper.CreateTopicItemHelper
import cn.valmeno.manager.topic.TopicDatabase
import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.Resource
import cn.valmeno.ui.topic.model.CreateTopicItemImgVO
import im.valmeno.common.AppHelper
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.JsonUtils
import im.valmeno.views.ui.chooseimage.PictureModel

import java.util.Collections

class CreateDynamicFacade(
        private val context: Context,
        private val lander: Lander,
        var topicId: String,
        private val createMode: Boolean,
        var domainId: String,
        var topicName: String
) {
    /**
     * Ordered images to post; moveImage reorders it and buildDynamicDO turns it into resources.
     */
    val images: MutableList<CreateTopicItemImgVO> = ArrayList()
    /**
     * Grid source: the image objects followed by at most one DrawableIds.bg_create_add entry.
     */
    val items: MutableList<Any> = ArrayList()
    var description = ""
        set(value) {
            field = value
        }

    init {
        TopicManager.getInstance(lander)
        TopicDatabase.get(lander).getDynamicDao()
    }

    val imageSize: Int
        get() {
            val space = DensityUtils.dpToPx(context, 4f)
            // Fits three cells in a row after six 4dp gaps; with a 1080px width and 12px gaps this
            // gives (1080 - 72) / 3 = 336.
            val imageSize = (DensityUtils.getScreenWidth(context) - 6 * space) / 3
            return if (imageSize > 500) 500 else imageSize
        }

    val isEmpty: Boolean
        get() {
            // In create mode an unset topic also counts toward emptiness; otherwise only the text
            // and images are checked.
            return if (createMode) topicId.isEmpty() && description.isEmpty() && images.size == 0 else description.isEmpty() && images.size == 0
        }

    /**
     * True only when a topic is set and there is text or at least one image.
     */
    fun hasContent(): Boolean {
        if (topicId.isEmpty()) {
            return false
        }
        return if (description.isEmpty()) {
            images.size != 0
        } else {
            true
        }
    }

    /**
     * 拖动图像位置
     */
    fun moveImage(from: Int, to: Int) {
        // Adjacent swaps move the image at from to to and shift the ones in between by one; from 0
        // to 2 turns [A, B, C] into [B, C, A].
        if (from < to) {
            var i = from
            while (i < to) {
                Collections.swap(images, i, i + 1)
                i++
            }
        } else if (from >= to + 1) {
            var i = from
            while (i >= to + 1) {
                Collections.swap(images, i, i - 1)
                i--
            }
        }
    }

    /**
     * 用当前的图片和文字生成动态对象
     */
    fun buildDynamicDO(): DynamicDO {
        val resource = images.map {
            // A null image type is stored as an empty string.
            Resource(it.type ?: "", it.height, it.path, it.width)
        }
        val id = generateId()
        return DynamicDO(
                id,
                lander.id,
                0,
                null,
                description,
                AppHelper.getCurrentTime(),
                domainId,
                resource.toList(),
                null,
                0L,
                0,
                topicId,
                topicName
        )
    }

    @Synchronized
    private fun generateId(): String =
        (System.currentTimeMillis() * -1 * (1.0 + Math.random())).toString()


    fun addPictures(images: List<PictureModel>) {
        val vos = JsonUtils.convertList(images, CreateTopicItemImgVO::class.java)
        this.images.addAll(vos)

        for (vo in this.images) {
            // Zero sizes on any image, not only the new ones, fall back to the screen size.
            if (vo.height == 0L) vo.height = DensityUtils.getScreenHeight(context).toLong()
            if (vo.width == 0L) vo.width = DensityUtils.getScreenWidth(context).toLong()
        }

        // 不满9张图片时在末尾加上“+”号
        this.items.clear()
        this.items.addAll(this.images)

        // The add button is appended whenever the grid does not hold exactly nine entries.
        if (this.items.size != 9) {
            addAddButton()
        }
    }

    fun removeImage(image: CreateTopicItemImgVO) {
        images.remove(image)
        items.remove(image)
        // 当前移除图片数量和插入图片总量
        // 表示还没有排上“+“号，那麽刷新就可以
        if (this.images.size == 8 && this.items.size == 8) {
            addAddButton()
        }
    }

    fun addAddButton() {
        items.add(DrawableIds.bg_create_add)
    }

    fun submitDynamic(dynamicDO: DynamicDO) {
        CreateTopicItemHelper.getInstance(lander).addTask(dynamicDO)
    }

}
