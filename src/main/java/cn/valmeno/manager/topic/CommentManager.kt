/*
 * Fetches pages of a dynamic's comment list through a CommentManager stored per Lander. The
 * companion reuses a registered manager or registers a new one. Each call asks the repository for
 * a data source keyed by dynamic id.
 */
package cn.valmeno.manager.topic

import cn.valmeno.manager.topic.model.server.DynamicCommentListSO
import cn.valmeno.manager.topic.repository.comment.CommentRepositoryImpl
import im.valmeno.common.lander.Lander

internal class CommentManager(val lander: Lander) {

    val repository = CommentRepositoryImpl(lander)

    companion object {
        // A ClassNotFoundException from getService is treated as "not registered yet". In that
        // case a new manager goes to register, and register's result is returned.
        internal fun getCommentManager(lander: Lander): CommentManager {
            return try {
                lander.getService(CommentManager::class.java)
            } catch (e: ClassNotFoundException) {
                lander.register(CommentManager(lander))
            }
        }
    }

    fun getDynamicCommentListData(dynamicId: String, nextIndex: Long): DynamicCommentListSO.Data =
        repository.getDataSource(dynamicId).getDynamicCommentListData(nextIndex)
}
