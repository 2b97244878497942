/*
 * A view model that adds, deletes and pages through the user's favorite messages by delegating to
 * MessageFavoritesManager. The callback-based add and delete run on GlobalScope and report through
 * a main-thread wrapper. The listing-based delete and load run in the view model's own launch and
 * post LOADING, then LOADED with data, or an error state. Loading turns each raw favorite into a
 * parsed message and drops entries that are unsupported or fail to parse. It also tags file-like
 * messages with an error code when the file was deleted or its domain is not one of the user's
 * enterprises.
 */
package im.valmeno.ui.message.facade

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.QtRouter

import im.valmeno.common.callback.MainThreadCallback
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.State
import im.valmeno.common.utils.LogUtils
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.manager.file.FileRecordManager
import im.valmeno.manager.msg.MessageContentType
import im.valmeno.manager.msg.MessageFavoritesManager
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.FileDetail
import im.valmeno.manager.msg.model.detail.ImgDetail
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.manager.msg.model.detail.VideoDetail
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.model.MessageVO

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageFavoritesFacade constructor(val lander:LanderContainer) :BaseViewModel() {

	/**
	 * Ignores modelClass and always builds a MessageFavoritesFacade bound to this lander, so it
	 * must only be used for that type.
	 */
	class ViewModelFactory(private val lander:LanderContainer):ViewModelProvider.Factory {
		override fun <T:ViewModel> create(modelClass:Class<T>):T {
			@Suppress("UNCHECKED_CAST") return MessageFavoritesFacade(lander) as T
		}
	}

	/**
	 * Stays null until the first successful read in hasBeenEnterprise, then is reused for the rest
	 * of the view model's life.
	 */
	private var myEnterpriseDOList:List<EnterpriseDO>? = null

	private val messageFavoritesManager=MessageFavoritesManager.getInstance(lander)
	private val deletedFileManager=FileRecordManager.getInstance(lander)

	private val enterpriseService:EnterpriseService by lazy {
		QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)
	}

	/**
	 * Only file, image, video and image-text details supply a url and domain; any other detail
	 * leaves url null, so the message is returned untagged.
	 */
	private fun filterFileMessage(vo:MessageVO<*>):MessageVO<*> {
		val msgDo=vo.messageDO
		var url:String?=null
		var domainId:String?=null
		when(val detail=msgDo.detail) {
			is FileDetail -> {
				url=detail.url
				domainId=detail.domainId
			}
			is ImgDetail -> {
				url=detail.url
				domainId=detail.domainId
			}
			is VideoDetail -> {
				url=detail.url
				domainId=detail.domainId
			}
			is ImgTextDetail -> {
				// 图文消息取其中第一张图片的地址
				url=detail.msgInfos?.firstOrNull {
					it.msgType==2
				}?.imgDetail?.url
				domainId=detail.enterpriseId
			}
		}
		if(url!=null) {
			// A positive code means the file was deleted, and that code wins: the domain check
			// below is then skipped.
			val errorCode=deletedFileManager.getDeletedCode(url, msgDo.xTime)
			if(errorCode>0) {   //文件已被删除
				vo.setTag("errorCode", errorCode)
			}else if(!TextUtils.isEmpty(domainId)&&!hasBeenEnterprise(domainId!!)) {   //文件已失去合法性
				vo.setTag("errorCode", MessageInfo.ErrorCodes.ERROR_50004)
			}
		}
		return vo
	}

	/**
	 * domainId所对应的enterprise是否是当前登录用户的enterprise
	 */
	private fun hasBeenEnterprise(domainId:String):Boolean {
		if(myEnterpriseDOList==null) {
			// On DbException the field stays null, so this call returns false and the next call
			// tries the read again.
			try {
				myEnterpriseDOList=enterpriseService.accountEnterpriseHelper.enterpriseList
			}catch(e:DbException) {
				e.printStackTrace()
			}
		}
		// A missing list yields false; matching is by exact id equality.
		return myEnterpriseDOList?.any {
			it.id==domainId
		}==true
	}

	/**
	 * 添加消息收藏
	 *
	 * @param messageDO 消息内容dto
	 */
	fun addMessageFavorites(messageDO:MessageDO<*>,chatType:MessageInfo.ChatType,callback:SimpleCallback<*>) {
		// Keeps callback delivery on the main thread whatever thread the manager work finishes on;
		// success always passes null.
		val mainCallBack=MainThreadCallback(callback)
		GlobalScope.launch {
			runCatching {
				messageFavoritesManager.addMessageFavorites(messageDO,chatType)
			}.onSuccess {
				mainCallBack.onSuccess(null)
			}.onFailure { e ->
				mainCallBack.onFailure(e as Exception)
			}
		}
	}

	/**
	 * 删除消息收藏
	 *
	 * @param msgId 消息id
	 */
	fun deleteMessageFavorites(msgId:Long,callback:SimpleCallback<*>) {
		val mainCallBack=MainThreadCallback(callback)
		GlobalScope.launch {
			runCatching {
				messageFavoritesManager.deleteMessageFavorites(msgId)
			}.onSuccess {
				mainCallBack.onSuccess(null)
			}.onFailure { e ->
				mainCallBack.onFailure(e as Exception)
			}
		}
	}

	/**
	 * 删除消息收藏
	 *
	 * @param msgId 消息id
	 */
	fun deleteMessageFavorites(msgId:Long):DataListing<Any> {
		val listing=MutableDataListing<Any>()
		// State goes to LOADING before the call; on success LOADED is posted before the data, and
		// on failure the error is posted with no data.
		this.launch {
			listing.state.postValue(State.LOADING)
			runCatching {
				messageFavoritesManager.deleteMessageFavorites(msgId)
			}.onSuccess { deleteSO ->
				listing.state.postValue(State.LOADED)
				listing.data.postValue(deleteSO)
			}.onFailure { e ->
				listing.state.postValue(State.error(e))
			}
		}
		return listing
	}

	/**
	 * 加载消息收藏
	 */
	fun loadMessageFavorites(
		gmtNext:Long=System.currentTimeMillis(),
		msgContentType:MessageContentType,
		keyword:String?=null
	):DataListing<Pair<Boolean,List<MessageFavoritesVO>>> {
		val listing=MutableDataListing<Pair<Boolean,List<MessageFavoritesVO>>>()
		launch {
			listing.state.postValue(State.LOADING)
			runCatching {
				// gmtNext defaults to the time of the call, so omitting it asks for the newest
				// page; keyword is optional.
				messageFavoritesManager.loadMessageFavorites(gmtNext,msgContentType,keyword)
			}.onSuccess { loadMessageFavorites ->
				val hasMore=loadMessageFavorites.hasMore
				// Any exception while parsing an entry, including in its highlight, is only logged
				// and that entry becomes null, so one bad item never fails the whole page.
				val list=loadMessageFavorites.list.mapNotNull {
					var msgVO:MessageFavoritesVO?=null
					try {
						MessageParser.parse(QtMsgManagerImpl.getInstance().convert2QtMessage(it.content))?.apply {
							if(this.type!=MessageInfo.Type.nonsupport.name) {
								// The highlight is parsed the same way as the main content and
								// stays null when absent or unparsable.
								val highLightMDO=it.highLightContent?.let { content ->
									QtMsgManagerImpl.getInstance().convert2QtMessage(content)?.let { message ->
										MessageParser.parse(message)
									}
								}
								// The message is passed through filterFileMessage here, so any
								// deleted or foreign-domain error tag is set before observers
								// receive it.
								msgVO=MessageFavoritesVO(
									messageVO=filterFileMessage(MessageVO(this)),
									domainList=it.domainIdList,
									from=it.from,
									gmtCreate=it.gmtCreate,
									id=it.id,
									msgTime=it.msgTime,
									msgType=it.msgType,
									to=it.to,
									highLightMessageDO=highLightMDO
								)
							}
						}
					}catch(e:Exception) {
						LogUtils.logInfo("Parser Message Error,detail:${e.message}")
					}
					msgVO
				}.toList()
				// The first value is the manager's hasMore flag, not derived from the filtered
				// list, which can be shorter than the page returned.
				listing.state.postValue(State.LOADED)
				listing.data.postValue(Pair(hasMore,list))
			}.onFailure { e ->
				listing.state.postValue(State.error(e))
			}
		}
		return listing
	}
}
