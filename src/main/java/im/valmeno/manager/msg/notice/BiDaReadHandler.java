/*
 * Applies read acknowledgements for BiDa messages in one chat session. An acknowledgement whose
 * sender matches the current account clears the session's pending notice and enables the event.
 * The stored message's unread count is then synced, and the message is marked read by the current
 * account if it was not already. The message is saved, and a BiDaEvent posted, only when something
 * changed.
 */
package im.valmeno.manager.msg.notice;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.pluto.protocol.iq.QtReadBiDaIQ;

public class BiDaReadHandler {
	ChatSession chatSession;
	MessageDao messageDao;

	public BiDaReadHandler(ChatSession chatSession, MessageDao messageDao) {
		this.chatSession = chatSession;
		this.messageDao = messageDao;
	}

	public void onReceive(QtReadBiDaIQ st) {
		LogUtils.logDebug("onReceive BiDa ACK.");
		// All exceptions are printed and swallowed, including a NullPointerException from a null
		// sender.
		try {
			String from = st.getFrom();
			handleAck(st, from);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleAck(QtReadBiDaIQ st, String from) {
		if (st == null) {
			return;
		}
		Long msgId = st.getMsg().getMsgId();
		LogUtils.logDebug("onReceive BiDa ACK msgId:" + msgId);

		// Non-positive ids are ignored.
		if (msgId <= 0) {
			return;
		}

		// The value stays -1 if reading the count throws, and that -1 can then be stored as the
		// message's count.
		int unreadCount = -1;
		BiDaEvent biDaEvent = new BiDaEvent();
		biDaEvent.setReqId(msgId);
		boolean isNeedRefresh = false;
		try {
			unreadCount = st.getMsg().getUnreadCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Example: with current account "u1", a sender "u1/phone" matches through startsWith.
		if (isSelfChat(from)) {
			chatSession.clearPendingNotice(msgId);
			biDaEvent.setEnabled(true);
		}
		try {
			MessageDO msgDo = messageDao.getMessage(msgId);
			if (msgDo != null && msgDo.getDetail() instanceof BiDaDetail) {
				// 和之前的不一致才刷新
				if (((BiDaDetail)msgDo.getDetail()).unreadCount != unreadCount) {
					biDaEvent.setType(unreadCount);
					((BiDaDetail)msgDo.getDetail()).unreadCount = unreadCount;
					isNeedRefresh = true;
				}
				if (biDaEvent.enabled && !((BiDaDetail)msgDo.getDetail()).selfRead) {
					// 自己尚未读过时，标记为已读
					LogUtils.logDebug("isOpenBiDaRead");
					chatSession.persistRead(msgDo);
					isNeedRefresh = true;
				}
				// The save is skipped when neither the count nor the read state changed.
				if (isNeedRefresh)
					messageDao.saveMessage(msgDo);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		// The event is still posted when the save threw a DbException after a change was detected.
		if (isNeedRefresh)
			chatSession.getLander().getBus().post(biDaEvent);
	}

	private boolean isSelfChat(String from) {
		return from.endsWith(chatSession.getLander().getId()) || from.startsWith(chatSession.getLander().getId());
	}
}
