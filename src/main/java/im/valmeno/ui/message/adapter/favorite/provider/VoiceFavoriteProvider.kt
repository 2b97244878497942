/*
 * Shows favorited voice messages of item type 66 using its own VoiceHolder. It keeps one
 * VoiceFacade per message id for playback. createViewHolder builds the holders, and bindItem
 * records each holder and renders it. Taps on the voice bar go to the holder through
 * bindVoiceViewHolder. Opening the detail page stops all playback first. release stops and
 * releases every facade and destroys every recorded holder, so it is the teardown step once the
 * list is done.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.view.ViewGroup
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.ui.message.facade.chat.ApplyChatFacade
import im.valmeno.ui.message.facade.chat.GroupChatFacade
import im.valmeno.ui.message.facade.item.VoiceFacade
import im.valmeno.views.adapter.ViewInflater
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider

class VoiceFavoriteProvider(facade: MessageFavoritesFacade, isLocalMode: Boolean) :
    BaseMessageFavoritesProvider(facade, isLocalMode) {
    /**
     * Every holder that has been bound is kept here so that release can call onDestroy on each
     * one. Being a set, a rebound holder is stored only once.
     */
    private val voiceHolders = hashSetOf<VoiceHolder>()
    /**
     * Facades are cached by msgId, so rebinding a message reuses its playback state and does not
     * create a new facade.
     */
    private val voiceFacades = mutableMapOf<Long, VoiceFacade>()

    init {
        // Clicks on the voice bar are registered as child clicks, and these are routed to
        // bindVoiceViewHolder.
        addChildClickViewIds(ViewIds.ll_voice_bar)
    }

    override fun getItemType(): Int = 66

    override val layoutId: Int get() = LayoutRes2.provider_item_voice_view

    override fun bindItem(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.bindItem(helper, item)
        // The cast is valid because createViewHolder only produces VoiceHolder. A holder of any
        // other kind would throw ClassCastException here.
        val holder = helper as VoiceHolder
        voiceHolders.add(holder)
        holder.renderView(item, isSelfMessage())
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        VoiceHolder(facade, this, ViewInflater.inflate(parent, layoutId))

    /**
     * Before the base class recycles the holder, it is told it has been detached, so it can react
     * to leaving the window.
     */
    override fun recycleViewHolder(holder: BaseViewHolder) {
        (holder as? VoiceHolder)?.onViewDetachedFromWindow()
        super.recycleViewHolder(holder)
    }

    override fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onItemClick(helper, view, data, position)
        ActivityStack.currentActivity()?.apply {
            // Playback of every cached facade is stopped so that no audio keeps playing behind the
            // detail page.
            stopAllFacades()
            openDetail(this, data, "/message/collect/voice/detail/index")
        }
    }

    override fun bindVoiceViewHolder(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        // The safe cast skips holders that are not a VoiceHolder, and the click is passed on along
        // with its position.
        super.bindVoiceViewHolder(helper, view, data, position)
        (helper as? VoiceHolder)?.onChildClick(view, data, position)
    }

    /**
     * Facades are stopped and released first, and then each recorded holder is destroyed and the
     * set is cleared.
     */
    override fun release() {
        super.release()
        releaseAllFacades()
        if (voiceHolders.isNotEmpty()) {
            voiceHolders.forEach {
                it.onDestroy()
            }
            voiceHolders.clear()
        }
    }

    /**
     * Returns the cached facade for this message's msgId, or builds one and caches it. Later calls
     * for the same msgId return that same instance.
     */
    fun getVoiceFacade(item: MessageFavoritesVO): VoiceFacade {
        val facadeKey = item.messageVO.messageDO.msgId
        var voiceFacade = voiceFacades[facadeKey]
        if (voiceFacade == null) {
            // A msgType equal to 2 wraps a GroupChatFacade, and any other value wraps an
            // ApplyChatFacade. Both are built from facade.lander and the recipient id, which is an
            // empty string when `to` is null.
            voiceFacade = if (item.msgType == 2) {
                VoiceFacade(
                    GroupChatFacade(
                        facade.lander,
                        item.to?.id ?: ""
                    ),
                    null
                )
            } else {
                VoiceFacade(
                    ApplyChatFacade(
                        facade.lander,
                        item.to?.id ?: ""
                    ),
                    null
                )
            }
            voiceFacades[facadeKey] = voiceFacade
        }
        return voiceFacade
    }

    private fun stopAllFacades() {
        for (item in voiceFacades.values) {
            item.stopPlaying()
        }
    }

    private fun releaseAllFacades() {
        for (item in voiceFacades.values) {
            item.stopPlaying()
            item.release()
        }
    }

    /**
     * Stops every cached facade except the one for excepMsgId. For example, with facades for ids 5
     * and 9, passing 5 stops only 9.
     */
    fun stopOtherFacades(excepMsgId: Long) {
        // filter builds a new map, so the cache itself is left unchanged.
        val newMap = voiceFacades.filter {
            return@filter it.key != excepMsgId
        }
        for (item in newMap.values) {
            item.stopPlaying()
        }
    }
}
