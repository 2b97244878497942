/*
 * Shows a list of favorited messages, using a separate row provider for each kind of message. An
 * item's type is the cmd of its message, and each provider reports its own type number through
 * getType. All thirteen providers are built in init with the same facade and highlight flag, so
 * they share them. onDestroy passes teardown on to every registered provider once the list is no
 * longer needed.
 */
package im.valmeno.ui.message.adapter.favorite

import androidx.core.util.valueIterator
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesCardProvider
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesFileProvider
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesImageProvider
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesLinkProvider
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesSystemProvider
import im.valmeno.ui.message.adapter.favorite.provider.MessageFavoritesTextProvider
import im.valmeno.ui.message.adapter.favorite.provider.RecallMessageProvider
import im.valmeno.ui.message.adapter.favorite.provider.BidaTextFavoriteProvider
import im.valmeno.ui.message.adapter.favorite.provider.VoiceFavoriteProvider
import im.valmeno.ui.message.adapter.favorite.provider.PlainTextFavoriteProvider
import im.valmeno.ui.message.adapter.favorite.provider.MultiImageTextMessageProvider
import im.valmeno.ui.message.adapter.favorite.provider.VisitingCardMessageProvider
import im.valmeno.ui.message.adapter.favorite.provider.LocationMessageProvider
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.adapter.BaseProviderMultiAdapter

/**
 *@Description Message 消息收藏列表
 *
 */
class MessageFavoritesAdapter(
    facade: MessageFavoritesFacade,
    needHighLight: Boolean = false,
    data: MutableList<MessageFavoritesVO>? = null
) : BaseProviderMultiAdapter<MessageFavoritesVO>(data) {

    /**
     * 计算类型
     */
    override fun getItemType(data: List<MessageFavoritesVO>, position: Int): Int {
        // Items whose messageVO has no messageDO get -1 here, so they are not typed by a real cmd;
        // the entity's own getItemType has no such fallback.
        return data[position].messageVO.messageDO?.cmd ?: -1
    }

    /**
     * Each provider receives the same facade and needHighLight value given to the adapter, so
     * highlighting is switched on or off for the whole list at once rather than per row kind.
     */
    init {
        addItemProvider(RecallMessageProvider(facade, needHighLight))
        addItemProvider(BidaTextFavoriteProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesImageProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesFileProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesCardProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesSystemProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesLinkProvider(facade, needHighLight))
        addItemProvider(VoiceFavoriteProvider(facade, needHighLight))
        addItemProvider(MessageFavoritesTextProvider(facade, needHighLight))
        addItemProvider(PlainTextFavoriteProvider(facade, needHighLight))
        addItemProvider(MultiImageTextMessageProvider(facade, needHighLight))
        addItemProvider(VisitingCardMessageProvider(facade, needHighLight))
        addItemProvider(LocationMessageProvider(facade, needHighLight))
    }

    /**
     * 销毁适配器
     */
    fun onDestroy() {
        // valueIterator from androidx.core walks the values of the providers SparseArray, so
        // onDestroy runs once for each registered provider whatever its key.
        for (provider in getItemProviders().valueIterator()) {
            provider.onDestroy()
        }
    }
}
