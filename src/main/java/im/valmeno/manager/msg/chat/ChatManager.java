/*
 * A one-to-one chat session built on ChatSession. The constructor resolves the contact and
 * executives services through the router for this lander and persists a chat-id record. Creating,
 * persisting, receiving and sending messages each go through the parent first and then save a
 * "msg" contact score for the target. The target's AccountDO is cached in a field that can be
 * filled in three ways: a background fetch during message creation, a blocking fetch on friend
 * deletion, or AccountUpdateEvent. Friend-delete messages are broadcast and can stop further
 * handling. Voice-call messages with status 2 are tracked by id.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.manager.msg.event.MessageContentUpdateEvent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.helper.AccountSecurityHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;
import im.valmeno.pluto.protocol.im.QtVoiceCallMsg;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.ExecutivesService;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class ChatManager extends ChatSession {
	private ContactService contactService;
	private ExecutivesService executivesService;

	/**
	 * Cached account of the chat target. It can be null until one of the fills described above
	 * completes, or if a fetch fails.
	 */
	AccountDO accountDO;


	public ChatManager(LanderContainer lander, String targetId) {
		super(lander, targetId, MessageInfo.ChatType.chat, "");
		contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
		executivesService = QtRouter.getInstance().navigation(lander.getId(), ExecutivesService.class);

		// The chat id is read back from the record that is saved for this target id and chat-type
		// name.
		chatId = ChatIDDO.newBuilder(targetId, getChatType().name()).build().save(lander).getChatId();

		// Permission lookups are skipped when the target is the current account itself or the
		// literal "system" target.
		if (!TextUtils.equals(lander.getId(), targetId) && !TextUtils.equals("system", targetId)) {
			//请求下权限
			requestExecutivePermission();
		}
	}

	private void requestExecutivePermission() {
		// Runs on a named background thread, so the constructor does not wait on network I/O. An
		// IOException is only printed.
		ThreadUtils.runOnNamedThread("async_executives_permission", new Runnable() {
			@Override
			public void run() {
				try {
					executivesService.getPermissionById(targetId);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected boolean isRemindCmd(NotifyDetail detail) {
		// Command 0x0200 never reminds, 0x0202 and 0x0203 always do, and every other command falls
		// back to the parent's rule.
		switch (detail.getCMD()) {
		case 0x0200: return false;
		case 0x0202:
		case 0x0203: return true;
		default: return super.isRemindCmd(detail);
		}
	}

	@Override
	protected MessageDO createMessageDO(QtMessage qtMessage) throws DbException, ParserMessageException {
		// The fetch is started on the I/O executor and not awaited, so accountDO can still be null
		// after this call returns. Each call made while it is null starts another fetch.
		if (accountDO == null) {
			AppHelper.executeIo(new Runnable() {
				@Override
				public void run() {
					try {
						accountDO = contactService.getAccountById(targetId);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
		}
		MessageDO mdo = toMessageDO(qtMessage);
		// The count is set before saveAndDispatch, so the copy that is stored and dispatched
		// already carries an unread count of 1.
		if (mdo.detail instanceof BiDaDetail && isFromSelf(mdo)) {
			// 必达消息，初始未读数为1
			((BiDaDetail)mdo.detail).unreadCount = 1;
		}
		saveAndDispatch(mdo, true);
		return mdo;
	}

	@Override
	@NonNull
	public QtMessage toQtMessage(MessageDO mdo) throws ParserMessageException {
		// Link details are attached before the parent serializes the message. The type is then
		// overwritten with the first entry of the chat type's type array.
		LinkAnalyzer.getInstance(lander).attachLinkDetail(mdo);
		QtMessage qtMessage = super.toQtMessage(mdo);
		qtMessage.setType(MessageInfo.ChatType.chat.type[0]);
		return qtMessage;
	}

	@Override
	public void persistNew(MessageDO msg) throws DbException, ParserMessageException {
		super.persistNew(msg);
		// The score is saved only after the parent persists without throwing.
		contactService.saveContactScore(getTargetId(), "msg");
	}

	@Override
	public void persistOld(MessageDO mdo) throws DbException {
		super.persistOld(mdo);
		contactService.saveContactScore(getTargetId(), "msg");
	}

	@Subscribe
	public void onUserUpdate(AccountUpdateEvent event) {
		// Updates for accounts other than this target are ignored.
		if (targetId.equals(event.account.id)) {
			this.accountDO = event.account;
		}
	}

	@Override
	@NonNull
	public RecentDO toRecent() {
		RecentDO rdo = super.toRecent();
		// Building the recent entry has side effects: a permission refresh keyed by rdo.id and,
		// when the helper is enabled, a security check that receives this session.
		if (!TextUtils.equals(lander.getId(), targetId) && !TextUtils.equals("system", targetId)) {
			//刷新外部人员信息
			ExecutivePermissionManager.getInstance(lander).requestPermission(rdo.id);
		}

		if (AccountSecurityHelper.isEnabled()) {
			//检测安全
			AccountSecurityHelper.getInstance(lander).startCheck(getTargetId(), this);
		}
		return rdo;
	}

	@Override
	protected void onVoiceCall(QtVoiceCallMsg st) {
		LogUtils.logDebug("onReceiveVoice:" + st);
		// The id is recorded before the parent's voice-call handling runs.
		if(st.getMsg().getStatus()==2){
			long id = st.getId();
			LogUtils.logDebug("cancel Voice msgid:" + id);
			cancelledVoiceIds.add(id);
		}
		super.onVoiceCall(st);
	}
	/**
	 * Ids of voice-call messages reported with status 2. No code here ever removes an entry.
	 */
	public volatile Set<Long> cancelledVoiceIds = new HashSet<>();
	/**
	 * Ids of call messages whose call is connected but not yet ended.
	 */
	public volatile Set<Long> pendingMsgIds = new HashSet<>();

	/**
	 * Tells the chat screens that a message saved again (e.g. a call's new status) has changed.
	 */
	public void updateMessage(MessageDO msg) {
		// The event carries this session along with the changed message.
		lander.getBus().post(new MessageContentUpdateEvent(this, msg));
	}

	@Override
	public void handleMessage(QtMessage qtMessage) {
		// The event's flag is true when the current account sent the deletion. In that case a
		// missing account is fetched synchronously. If that account is known and is not a
		// colleague, the method returns before the parent's handling and before the score update.
		// If the fetch fails, normal handling continues.
		if (qtMessage instanceof QtFriendDeleteMsg) {
			String from = ((QtFriendDeleteMsg) qtMessage).getFrom();
			lander.getBus().post(new FriendDeleteEvent(targetId, lander.getId().equals(from)));
			if (lander.getId().equals(from)) {
				if (accountDO == null) {
					try {
						accountDO = contactService.getAccountById(targetId);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				AccountDO account = accountDO;
				if (account != null && !account.isColleague) {
					//自己将对方从外部人员中移除，不处理后续操作
					LogUtils.logDebug("自己主动解除关系，且没有其他关系。");
					return;
				}
			}
		}
		super.handleMessage(qtMessage);
		contactService.saveContactScore(getTargetId(), "msg");
	}

	@Override
	public MessageDO send(MessageDO msg) {
		super.send(msg);

		// The same msg object passed in is returned; the parent's return value is not used.
		executivesService.directAuthorize(msg.to);
		contactService.saveContactScore(getTargetId(), "msg");
		return msg;
	}

	@Override
	public MessageDO toMessageDO(QtMessage message) throws ParserMessageException {
		return super.toMessageDO(message);
	}

	@Override
	protected MessageDO setFromTo(final MessageDO msg, QtMessage message) {
		// The recipient is always the other side. Example: with accountId "a" and target "b", a
		// message from "a" gets to "b", and one from "b" gets to "a".
		String from = message.getFrom();
		msg.setFrom(from);
		if (accountId.equals(from)) {
			msg.setTo(targetId);
		} else {
			msg.setTo(accountId);
		}
		return msg;
	}
}
