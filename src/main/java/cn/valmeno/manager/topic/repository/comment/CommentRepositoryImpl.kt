/*
 * Assembles the comment paging pipeline for one post: a data source factory feeds a
 * LivePagedListBuilder that loads 20-item pages on the IO pool. The factory's sourceLiveData is
 * switch-mapped so that the Listing exposes the load states of whichever source is current. Retry
 * and refresh act on the current source at the moment they are called.
 */
package cn.valmeno.manager.topic.repository.comment

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cn.valmeno.manager.topic.TopicDatabase
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.repository.Listing
import im.valmeno.common.config.AppConfig
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils

class CommentRepositoryImpl(val lander: Lander) : CommentRepository {
    init {
        TopicDatabase.get(lander)
    }

    private val dynamicAPI = lander.httpManager.createService(AppConfig.apiServer,
            DynamicApi::class.java)

    /**
     * 获取帖子的评论列表.
     */
    override fun commentListOfId(dynamicId: String): Listing<Comment> {
        return getListing(dynamicId)
    }

    private fun getListing(dynamicId: String) : Listing<Comment> {
        val factory = CommentDataSourceFactory(dynamicAPI, dynamicId, ThreadUtils.ioPool)

        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(20)
                .build()

        val commentList = LivePagedListBuilder(factory, pagedListConfig)
                .setFetchExecutor(ThreadUtils.ioPool)
                .build()

        // switchMap re-subscribes whenever the factory posts a new source, so refreshState follows
        // the initialLoad of the source created after each invalidate.
        val refreshState = Transformations.switchMap(factory.sourceLiveData) { it.initialLoad }
        val networkState = Transformations.switchMap(factory.sourceLiveData) { it.networkState }

        // refresh invalidates the current source, which makes the paging library call
        // factory.create() again. Both lambdas do nothing while no source has been posted yet.
        return Listing(
                pagedList = commentList,
                networkState = networkState,
                refreshState = refreshState,
                retry = {
                    factory.sourceLiveData.value?.retryAllFailed()
                },
                refresh = {
                    factory.sourceLiveData.value?.invalidate()
                }
        )
    }

    fun getDataSource(dynamicId: String): PageKeyedCommentIDataSource {
        return PageKeyedCommentIDataSource(dynamicAPI, dynamicId,  ThreadUtils.ioPool)
    }
}
