/*
 * Supplies the paging library with a new comment data source on each create() call and exposes the
 * most recently created one through sourceLiveData.
 */
package cn.valmeno.manager.topic.repository.comment

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.model.Comment
import java.util.concurrent.Executor

class CommentDataSourceFactory(
        private val dynamicAPI: DynamicApi,
        private val dynamicId: String,
        private val retryExecutor: Executor
) : DataSource.Factory<Long, Comment>() {
    val sourceLiveData = MutableLiveData<PageKeyedCommentIDataSource>()

    override fun create(): DataSource<Long, Comment> {
        return PageKeyedCommentIDataSource(dynamicAPI, dynamicId, retryExecutor).also {
            // postValue is used because create() may run off the main thread; observers then see
            // each newly created source.
            sourceLiveData.postValue(it)
        }
    }
}
