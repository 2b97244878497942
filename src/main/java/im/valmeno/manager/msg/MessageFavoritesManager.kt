/*
 * Wraps the server's message-favorites endpoints, which add a favorite, delete one and page
 * through saved messages. Each call builds RequestParams, sends it synchronously through the
 * lander's HTTP client and returns the parsed object only when its code is 0. Any other result
 * throws APIServerException carrying that object, which may be null. The suspend methods move the
 * blocking send onto the IO dispatcher. getInstance keeps one manager per lander.
 */
package im.valmeno.manager.msg

import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.HttpClient
import im.valmeno.httpmanager.HttpHandler
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.configs.MessageUrls
import im.valmeno.manager.msg.event.DeleteMessageFavoriteEvent
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.MessageFavoritesSO
import im.valmeno.manager.msg.model.MessageResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageFavoritesManager private constructor(val lander: LanderContainer) {

    /**
     * Resolved on first use, so the lander's client is read once and then reused by every request.
     */
    private val httpManager: HttpClient by lazy {
        lander.httpManager
    }

    suspend fun addMessageFavorites(messageDO: MessageDO<*>, chatType: MessageInfo.ChatType): BaseNewSO {
        return withContext(Dispatchers.IO) {
            // Server message type: 1 for chat, 2 for channel, -1 otherwise
            var type = -1
            if (chatType == MessageInfo.ChatType.chat) {
                type = 1
            } else if (chatType == MessageInfo.ChatType.channel) {
                type = 2
            }
            // sendSync blocks, which is why the whole body runs inside
            // withContext(Dispatchers.IO).
            val httpHandler = httpManager.sendSync(
                    HttpMethod.POST,
                    MessageUrls.getUrls().collect,
                    RequestParams().also {
                        it.addField("from", messageDO.from)
                        it.addField("to", messageDO.to)
                        it.addField("msgType", type)
                        it.addField("msgId", messageDO.msgId)
                    },
                    BaseNewSO::class.java)
            // If parseResponse gives null, the nullable cast lets it through, and the check below
            // throws APIServerException(null).
            val so = httpHandler.parseResponse() as BaseNewSO?
            if (so != null && so.code == 0) {
                so
            } else throw APIServerException(so)
        }
    }

    suspend fun deleteMessageFavorites(msgId:Long): BaseNewSO {
        return withContext(Dispatchers.IO) {
            delete(msgId)
        }
    }

    /**
     * Not a suspend function, so it blocks whichever thread calls it; deleteMessageFavorites is
     * the wrapper that moves it to IO.
     */
    fun delete(msgId:Long): BaseNewSO {
        val httpHandler = httpManager.sendSync(
                HttpMethod.DELETE,
                MessageUrls.getUrls().collect,
                RequestParams().also {
                    it.addField("msgId", msgId)
                },
                BaseNewSO::class.java)
        val so = httpHandler.parseResponse() as BaseNewSO?
        if (so != null && so.code == 0) {
            // The event is posted only after the server returns code 0, with the id as text, for
            // example 42 becomes "42".
            lander.bus.post(DeleteMessageFavoriteEvent(msgId.toString()))
            return so
        } else throw APIServerException(so)
    }

    suspend fun loadMessageFavorites(gmtNext: Long, msgContentType: MessageContentType, keyword: String?): MessageResult {
        return withContext(Dispatchers.IO) {
            val httpHandler: HttpHandler<*> = httpManager.sendSync(
                    HttpMethod.GET,
                    MessageUrls.getUrls().collectList,
                    RequestParams().also {
                        it.addQuery("gmtNext", gmtNext)
                        it.addQuery("msgContentType", msgContentType.type)
                        // Both null and "" skip the keyword query, so the list is not filtered by
                        // keyword.
                        if (keyword?.isNotEmpty() == true) {
                            it.addQuery("keyword", keyword)
                        }
                        // Page size is fixed at 30 for every request.
                        it.addQuery("size", 30)
                    },
                    MessageFavoritesSO::class.java)
            val so = httpHandler.parseResponse() as MessageFavoritesSO?
            val data = so?.data
            // A response with code 0 but no data still throws, so callers always receive a
            // non-null MessageResult.
            if (so != null && data != null && so.code == 0) {
                data
            } else throw APIServerException(so)
        }
    }

    companion object {
        // Returns the manager registered with the lander, registering a new one if none exists
        fun getInstance(lander: LanderContainer): MessageFavoritesManager {
            // A ClassNotFoundException from getService means no manager is registered yet. The
            // value returned by register is then handed back as the instance.
            return try {
                lander.getService<MessageFavoritesManager>(MessageFavoritesManager::class.java)
            } catch (e: ClassNotFoundException) {
                lander.register(MessageFavoritesManager(lander))
            }
        }
    }
}
